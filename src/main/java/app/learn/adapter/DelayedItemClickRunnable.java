package app.learn.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Delivers a click 500 ms after it happened. The callback and holder.getAdapterPosition() are read when this runs,
 * not at the tap.
 */
public final class DelayedItemClickRunnable implements Runnable {
    public final DelayedItemClickListener listener;

    public DelayedItemClickRunnable(DelayedItemClickListener delayedItemClickListener) {
        this.listener = delayedItemClickListener;
    }

    @Override
    public final void run() {
        DelayedItemClickListener delayedItemClickListener = this.listener;
        JigsawAdapter.JigsawHolder alphabetItemHolder = delayedItemClickListener.holder;
        Function2 itemClickListener = alphabetItemHolder.adapter.itemClickListener;
        if (itemClickListener != null) {
            Unit unit = (Unit) itemClickListener.invoke(delayedItemClickListener.item, Integer.valueOf(alphabetItemHolder.getAdapterPosition()));
        }
    }
}
