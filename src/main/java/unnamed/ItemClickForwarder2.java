/*
 * Forwards a click on a food card to one of two optional callbacks on the holder's adapter,
 * passing the clicked view and the item cast to String. The variant set at construction picks the
 * callback: 0 uses onCardClick and 1 uses onCardSelected. A null callback turns the click into a
 * no-op.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.learn.adapter.FoodCardAdapter;

public final class ItemClickForwarder2 extends Lambda<Unit> implements Function1<View, Unit> {
    // Selects which adapter callback receives the click.
    public final int variant;
    public final Object holder;
    public final Object item;

    public ItemClickForwarder2(int variant, Object holder, Object item) {
        super(1);
        this.variant = variant;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final Unit invoke(View it) {
        if (variant != 0) {
            if (variant != 1) {
                // Any variant other than 0 or 1 throws a NullPointerException, since throwing null
                // raises one in Java.
                throw null;
            }
            Function2 onCardSelected = ((FoodCardAdapter.FoodCardHolder) holder).adapter.onCardSelected;
            if (onCardSelected != null) {
                onCardSelected.invoke(it, (String) item);
            }
            return Unit.INSTANCE;
        }
        Function2 onCardClick = ((FoodCardAdapter.FoodCardHolder) holder).adapter.onCardClick;
        if (onCardClick != null) {
            onCardClick.invoke(it, (String) item);
        }
        return Unit.INSTANCE;
    }
}
