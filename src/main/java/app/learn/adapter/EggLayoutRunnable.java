/*
 * Sizes a practice row after layout has run: it gives the holder's item view a sixth of the
 * parent's measured width and a fifth of its measured height, then shows the egg image. It reads
 * measured sizes, so it only has an effect when run after the parent has been measured.
 */
package app.learn.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import net.sellevex.kids.vietnames.R;
import app.util.AndroidUtils;
public final class EggLayoutRunnable implements Runnable {
    public final AlphaPracticeAdapter.AlphaPracticeHolder holder;
    public final ViewGroup parent;

    public EggLayoutRunnable(AlphaPracticeAdapter.AlphaPracticeHolder holder, ViewGroup parent) {
        this.holder = holder;
        this.parent = parent;
    }

    @Override
    public final void run() {
        int maxValX = this.parent.getMeasuredWidth() / 6;
        int maxValY = this.parent.getMeasuredHeight() / 5;
        // Both parts must be positive, which needs a parent at least 6 pixels wide and 5 pixels
        // high; for example, a 600 by 500 parent gives 100 by 100 cells.
        if (maxValX > 0 && maxValY > 0) {
            View itemView = this.holder.itemView;
            AndroidUtils.setSize(itemView, maxValX, maxValY);


            // The visibility change is posted on the item view's queue, so it runs after the size
            // set above, and only when sizing took place.
            this.holder.itemView.post(new Runnable() {
                @Override
                public final void run() {
                    View itemView = EggLayoutRunnable.this.holder.itemView;
                    ImageView eggView = (AppCompatImageView) itemView.findViewById(R.id.imageEgg1);
                    eggView.setVisibility(View.VISIBLE);
                }
            });
        }

    }
}
