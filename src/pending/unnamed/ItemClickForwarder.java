package unnamed;

import android.view.View;

import app.learn.adapter.AnimalCardAdapter;

/**
 * Forwards a click on an animal card to one of the adapter's callbacks, passing the card's item
 * cast to String. Index 0 uses onAnimalClick and index 1 uses onNameClick.
 */
public final class ItemClickForwarder extends e1.l.b.f implements e1.l.a.b_2<View, e1.h> {
    public final int index;
    public final Object holder;
    public final Object item;

    public ItemClickForwarder(int i, Object obj, Object obj2) {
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
                e1.l.a.c onAnimalClick = ((AnimalCardAdapter.AnimalCardHolder) this.holder).adapter.onAnimalClick;
                // An unset callback makes the click a no-op. Any index other than 0 or 1 throws a
                // NullPointerException.
                if (onAnimalClick != null) {
                    onAnimalClick.d(view, (String) this.item);
                }
                return e1.h.a;
            case 1:
                View view2 = (View) p1;
                e1.l.b.e.e(view2, "it");
                e1.l.a.c onNameClick = ((AnimalCardAdapter.AnimalCardHolder) this.holder).adapter.onNameClick;
                if (onNameClick != null) {
                    onNameClick.d(view2, (String) this.item);
                }
                return e1.h.a;
            default:
                throw null;
        }
    }
}
