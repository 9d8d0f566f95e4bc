/*
 * Click handler for one ColorLearnAdapter cell; it passes the cell's name and position to the
 * adapter's onColorClick.
 */
package app.learn.adapter;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ColorLearnClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final ColorLearnAdapter.ColorLearnHolder holder;
    public final String item;

    @Override
    public Unit invoke(View it) {
        ColorLearnAdapter.ColorLearnHolder colorHolder = this.holder;
        Function2<? super String, ? super Integer, Unit> callback = colorHolder.getParentAdapter().onColorClick;
        if (callback != null) {
            // The position is taken at tap time rather than at bind time, so it reflects moves
            // since binding. It can be -1 if the holder is no longer attached to a position.
            callback.invoke(this.item, colorHolder.getAdapterPosition());
        }
        return Unit.INSTANCE;
    }

    public ColorLearnClickListener(ColorLearnAdapter.ColorLearnHolder holder, String item) {
        super(1);
        this.holder = holder;
        this.item = item;
    }
}
