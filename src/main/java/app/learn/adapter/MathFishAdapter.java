/*
 * Binds NumberChoose items to fish rows that pulse without end, each with a bubble background, a
 * cross mark and a tap handler. The adapter-wide fields itemSize and fishImage apply to every row
 * on its next bind. MathFishClick marks an item chosen and asks for that row to be rebound, which
 * removes its bubble. Each holder keeps a handle on its own running pulse, so a rebind replaces
 * the animation rather than stacking a second one.
 */
package app.learn.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import app.ui.BaseListAdapter;
import app.ui.BaseViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import net.sellevex.kids.education.entity.NumberChoose;
import net.sellevex.kids.vietnames.R;
import app.util.AndroidUtils;
public final class MathFishAdapter extends BaseListAdapter<NumberChoose> {
    /**
     * Receives the tapped item and the tapped view, before the item is marked chosen.
     */
    public Function2<? super NumberChoose, ? super View, Unit> onFishClick;
    /**
     * Passed to AndroidUtils.setSize as both width and height; 0 (the default) or less keeps the
     * layout's size.
     */
    public int itemSize;
    /**
     * Drawn on every row; change it and rebind to swap the fish image.
     */
    public int fishImage = R.drawable.fish_math1;

    public MathFishAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new MathFishHolder(viewGroup);
    }

    public final class MathFishHolder extends BaseViewHolder {
        // outer adapter, read by the click callback
        final MathFishAdapter adapter = MathFishAdapter.this;
        private YoYo.YoYoString pulse;

        public MathFishHolder(ViewGroup viewGroup) {
            super(viewGroup, R.layout.row_number_math_fish);
        }

        /**
         * Calls the base bind first, then restyles the row from the item's isChoose and isMinus
         * flags on every bind, since rows are recycled.
         */
        @Override
        public void bindWithParent(Object obj, ViewGroup viewGroup) {
            int i;
            NumberChoose numberChoose = (NumberChoose) obj;
            Intrinsics.checkNotNullParameter(numberChoose, "item");
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
            super.bindWithParent(numberChoose, viewGroup);
            if (MathFishAdapter.this.itemSize > 0) {
                View view = this.itemView;
                Intrinsics.checkNotNullExpressionValue(view, "itemView");
                int i2 = MathFishAdapter.this.itemSize;
                AndroidUtils.setSize(view, i2, i2);
            }
            // The bubble shows only for an item that is neither chosen nor minus; the other branch
            // clears it with resource 0.
            if (numberChoose.isChoose() || numberChoose.isMinus()) {
                View view2 = this.itemView;
                Intrinsics.checkNotNullExpressionValue(view2, "itemView");
                ((AppCompatImageView) view2.findViewById(R.id.imageFish)).setBackgroundResource(0);
            } else {
                View view3 = this.itemView;
                Intrinsics.checkNotNullExpressionValue(view3, "itemView");
                ((AppCompatImageView) view3.findViewById(R.id.imageFish)).setBackgroundResource(R.drawable.bg_bubble);
            }
            View view4 = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view4, "itemView");
            ((AppCompatImageView) view4.findViewById(R.id.imageFish)).setImageResource(MathFishAdapter.this.fishImage);
            View view5 = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view5, "itemView");
            ImageView imageView = (AppCompatImageView) view5.findViewById(R.id.imageCross);
            Intrinsics.checkNotNullExpressionValue(imageView, "itemView.imageCross");
            // The cross is VISIBLE (0) for a minus item and GONE (8) otherwise.
            imageView.setVisibility(numberChoose.isMinus() ? 0 : 8);
            // Staggers the pulse start by position mod 4. Position 6 gives 2 and a 1000 ms delay;
            // position 7 gives 1500 ms. A position of -1 gives -1, which falls to the else branch
            // and starts at once.
            int position = getAdapterPosition() % 4;
            if (position == 1) {
                i = 500;
            } else if (position == 2) {
                i = 1000;
            } else if (position == 3) {
                i = 1500;
            } else {
                i = 0;
            }
            // repeat(-1) pulses without end in 5-second cycles. Each bind stops the previous
            // animation on this item view before starting another.
            if (pulse != null) {
                pulse.stop(true);
            }
            pulse = YoYo.with(Techniques.Pulse).duration(5000).delay((long) i).repeat(-1).playOn(this.itemView);
            View view6 = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view6, "itemView");
            AndroidUtils.setOnClick(view6, new MathFishClick(this, numberChoose));
        }
    }
}
