package app.learn.adapter;

import kotlin.jvm.functions.Function2;

/**
 * Fires the difference adapter's onItemClick with the target's picture. holder.getAdapterPosition() is read when
 * run() executes, not when the runnable is created.
 */
public final class DeferredClick implements Runnable {
    public final DelayedClickAction target;

    @Override
    public final void run() {
        DelayedClickAction target2 = this.target;
        DifferencePictureAdapter.DifferenceViewHolder holder = target2.holder;
        Function2 function2 = holder.adapter.onItemClick;
        if (function2 != null) {
            function2.invoke(target2.picture, holder.getAdapterPosition());
        }
    }

    public DeferredClick(DelayedClickAction delayedClickAction) {
        this.target = delayedClickAction;
    }
}
