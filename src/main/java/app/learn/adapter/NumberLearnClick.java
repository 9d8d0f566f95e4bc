/*
 * Handles a tap on a number row by passing the bound number value and the row's current adapter
 * position to onNumberClick; when that callback is null, the tap does nothing.
 */
package app.learn.adapter;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NumberLearnClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final NumberLearnAdapter.NumberLearnHolder holder;
    /**
     * Holds the number value given at bind time, not an adapter position; the position is read
     * separately, at tap time.
     */
    public final int position;

    @Override
    public Unit invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Function2<? super Integer, ? super Integer, Unit> function2 = this.holder.adapter.onNumberClick;
        if (function2 != null) {
            function2.invoke(Integer.valueOf(this.position), Integer.valueOf(this.holder.getAdapterPosition()));
        }
        return Unit.INSTANCE;
    }

    public NumberLearnClick(NumberLearnAdapter.NumberLearnHolder viewHolder, int i) {
        super(1);
        this.holder = viewHolder;
        this.position = i;
    }
}
