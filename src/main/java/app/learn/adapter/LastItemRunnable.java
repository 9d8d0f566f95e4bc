/*
 * After a farming row binds, reports through onFarmingSelect when that row is the last one in the
 * adapter.
 */
package app.learn.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LastItemRunnable implements Runnable {
    public final FarmingAdapter.FarmingHolder holder;

    @Override
    public final void run() {
        // Only the row at position count - 1 fires the callback, and it fires again each time that
        // row is bound.
        if (this.holder.getAdapterPosition() == this.holder.getParentAdapter().getItemCount() - 1) {
            Function1<? super Unit, Unit> callback = this.holder.getParentAdapter().onFarmingSelect;
            if (callback != null) {
                callback.invoke(Unit.INSTANCE);
            }
        }

    }

    public LastItemRunnable(FarmingAdapter.FarmingHolder holder) {
        this.holder = holder;
    }
}
