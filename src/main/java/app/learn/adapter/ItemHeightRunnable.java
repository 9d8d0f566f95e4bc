/*
 * Sizes a farming cell from the parent's measured size and the item count.
 */
package app.learn.adapter;

import android.view.View;
import android.view.ViewGroup;

import app.util.AndroidUtils;
public final class ItemHeightRunnable implements Runnable {
    public final FarmingAdapter.FarmingHolder holder;
    public final ViewGroup group;

    @Override
    public final void run() {
        // Items are laid out in two rows
        int columnCount = (int) Math.ceil((double) this.holder.getParentAdapter().getItemCount() / 2);
        // For 7 items, ceil(7 / 2.0) = 4 columns. A 1000 by 600 parent then gives cells of 250 by
        // 300. The double cast keeps the half from being truncated before ceil.
        int itemWidth = this.group.getMeasuredWidth() / columnCount;
        int itemHeight = this.group.getMeasuredHeight() / 2;
        if (itemWidth > 0 && itemHeight > 0) {
            View view = this.holder.itemView;
            AndroidUtils.setSize(view, itemWidth, itemHeight);
        }
    }

    public ItemHeightRunnable(FarmingAdapter.FarmingHolder holder, ViewGroup group) {
        this.holder = holder;
        this.group = group;
    }
}
