package unnamed;

import android.view.View;

import app.learn.adapter.AlphabetCardAdapter;

/**
 * Forwards a click on an alphabet card to one of the adapter's callbacks, passing the card's item
 * cast to String. Index 0 uses alphabetClickListener and index 1 uses cardClickListener.
 */
public final class ActivityClickForwarder extends e1.l.b.f implements e1.l.a.b_2<View, e1.h> {
    public final int index;
    public final Object holder;
    public final Object item;

    public ActivityClickForwarder(int i, Object obj, Object obj2) {
        super(1);
        this.index = i;
        this.holder = obj;
        this.item = obj2;
    }

    @Override
    public final Object e(Object p1) {
        switch (this.index) {
            case 0:
                View view = (View) p1;
                e1.l.b.e.e(view, "it");
                e1.l.a.c alphabetClickListener = ((AlphabetCardAdapter.AlphabetCardHolder) this.holder).adapter.alphabetClickListener;
                // An unset callback makes the click a no-op. Any index other than 0 or 1 throws a
                // NullPointerException.
                if (alphabetClickListener != null) {
                    alphabetClickListener.d(view, (String) this.item);
                }
                return e1.h.a;
            case 1:
                View view2 = (View) p1;
                e1.l.b.e.e(view2, "it");
                e1.l.a.c cardClickListener = ((AlphabetCardAdapter.AlphabetCardHolder) this.holder).adapter.cardClickListener;
                if (cardClickListener != null) {
                    cardClickListener.d(view2, (String) this.item);
                }
                return e1.h.a;
            default:
                throw null;
        }
    }
}
