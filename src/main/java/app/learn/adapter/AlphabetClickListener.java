/*
 * Forwards a tap on an AlphabetAdapter row to the adapter's onItemClick with the bound letter and
 * the tapped view. The callback is read at tap time, a tap is dropped while it is null, and the
 * call returns Unit.INSTANCE either way.
 */
package app.learn.adapter;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AlphabetClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final AlphabetAdapter.AlphabetViewHolder holder;
    public final String item;

    public AlphabetClickListener(AlphabetAdapter.AlphabetViewHolder holder, String item) {
        super(1);
        this.holder = holder;
        this.item = item;
    }

    @Override
    public Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        Function2 onItemClick = this.holder.adapter.onItemClick;
        if (onItemClick != null) {
            Unit unit = (Unit) onItemClick.invoke(item, view);
        }
        return Unit.INSTANCE;
    }
}
