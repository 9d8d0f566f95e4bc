/*
 * Handles a tap on a NumberPracticeAdapter row by passing the int stored at construction, together
 * with the tapped view, to that adapter's onItemClick.
 */
package app.learn.adapter;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PositionClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final NumberPracticeAdapter.NumberViewHolder h;
    public final int position;

    @Override
    public Unit invoke(View it) {
        View it2 = it;
        Intrinsics.checkNotNullParameter(it2, "it");
        // Read at tap time; a null callback makes the tap a no-op that still returns Unit.
        Function2<? super Integer, ? super View, Unit> function2 = this.h.adapter.onItemClick;
        if (function2 != null) {
            function2.invoke(Integer.valueOf(this.position), it2);
        }
        return Unit.INSTANCE;
    }

    public PositionClick(NumberPracticeAdapter.NumberViewHolder numberViewHolder, int i) {
        super(1);
        this.h = numberViewHolder;
        this.position = i;
    }
}
