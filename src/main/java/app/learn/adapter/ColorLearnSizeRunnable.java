/*
 * Sizes one colour cell and its image to a fixed fraction of the parent's area, once the parent
 * has been measured.
 */
package app.learn.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import app.util.AndroidUtils;
import net.sellevex.kids.vietnames.R;

public final class ColorLearnSizeRunnable implements Runnable {
    public final ColorLearnAdapter.ColorLearnHolder holder;
    public final ViewGroup group;

    public ColorLearnSizeRunnable(ColorLearnAdapter.ColorLearnHolder holder, ViewGroup group) {
        this.holder = holder;
        this.group = group;
    }

    @Override
    public final void run() {
        // Each cell gets half the parent's width and a fifth of its measured height. For example,
        // a 1080 by 2000 parent gives 540 by 400. Until both values are positive nothing is
        // changed.
        int itemHeight = this.group.getMeasuredHeight() / 5;
        int itemWidth = this.group.getWidth() / 2;
        if (itemWidth > 0 && itemHeight > 0) {
            View view = this.holder.itemView;
            AndroidUtils.setSize(view, itemWidth, itemHeight);
            view = this.holder.itemView;
            AppCompatImageView imageColor = (AppCompatImageView) view.findViewById(R.id.imageColor);
            AndroidUtils.setSize(imageColor, itemWidth, itemHeight);
        }
    }
}
