/*
 * Touch handler for a farming row that forwards the bound item value and the row's current
 * position to the adapter's onFarmingClick.
 */
package app.learn.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class FarmingTouchListener extends Lambda<Unit> implements Function1<Object, Unit> {
    public final FarmingAdapter.FarmingHolder holder;
    public final int position;

    @Override
    public Unit invoke(Object it) {
        Function2<? super Integer, ? super Integer, Unit> callback = this.holder.getParentAdapter().onFarmingClick;
        if (callback != null) {
            // The position field holds the bound item value. The second argument is the adapter
            // position read at touch time.
            callback.invoke(this.position, this.holder.getAdapterPosition());
        }
        return Unit.INSTANCE;
    }

    public FarmingTouchListener(FarmingAdapter.FarmingHolder holder, int position) {
        super(1);
        this.holder = holder;
        this.position = position;
    }
}
