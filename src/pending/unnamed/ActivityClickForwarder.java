/*
 * Forwards a click on an alphabet card to one of the adapter's callbacks, passing the clicked view
 * and this card's item as a String. Index 0 calls alphabetClickListener and index 1 calls
 * cardClickListener; when the chosen callback is null, the click is dropped.
 */
package unnamed;

import android.view.View;

import app.learn.adapter.AlphabetCardAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityClickForwarder extends Lambda<Unit> implements Function1<View, Unit> {
    public final int index;
    public final Object holder;
    /**
     * Fixed per card at construction, and cast to String only when a callback exists.
     */
    public final Object item;

    public ActivityClickForwarder(int i, Object obj, Object obj2) {
        super(1);
        this.index = i;
        this.holder = obj;
        this.item = obj2;
    }

    @Override
    public final Unit invoke(View p1) {
        switch (this.index) {
            case 0:
                View view = (View) p1;
                Intrinsics.checkNotNullParameter(view, "it");
                // Read from the adapter at click time, not when the forwarder was built.
                Function2 alphabetClickListener = ((AlphabetCardAdapter.AlphabetCardHolder) this.holder).adapter.alphabetClickListener;
                if (alphabetClickListener != null) {
                    alphabetClickListener.invoke(view, (String) this.item);
                }
                return Unit.INSTANCE;
            case 1:
                View view2 = (View) p1;
                Intrinsics.checkNotNullParameter(view2, "it");
                Function2 cardClickListener = ((AlphabetCardAdapter.AlphabetCardHolder) this.holder).adapter.cardClickListener;
                if (cardClickListener != null) {
                    cardClickListener.invoke(view2, (String) this.item);
                }
                return Unit.INSTANCE;
            default:
                // Other indices throw a NullPointerException.
                throw null;
        }
    }
}
