package unnamed;

import android.view.View;

import app.learn.adapter.ColorCardPagerAdapter;

/**
 * Forwards a click on a color card to one of the adapter's callbacks, passing the card's item cast
 * to String. Index 0 uses onColorClick and index 1 uses onCardClick.
 */
public final class NavigationClickForwarder extends e1.l.b.f implements e1.l.a.b_2<View, e1.h> {
    public final int index;
    public final Object holder;
    public final Object item;

    public NavigationClickForwarder(int i, Object obj, Object obj2) {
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
                e1.l.a.c onColorClick = ((ColorCardPagerAdapter.ColorCardHolder) this.holder).adapter.onColorClick;
                // An unset callback makes the click a no-op. Any index other than 0 or 1 throws a
                // NullPointerException.
                if (onColorClick != null) {
                    onColorClick.d(view, (String) this.item);
                }
                return e1.h.a;
            case 1:
                View view2 = (View) p1;
                e1.l.b.e.e(view2, "it");
                e1.l.a.c onCardClick = ((ColorCardPagerAdapter.ColorCardHolder) this.holder).adapter.onCardClick;
                if (onCardClick != null) {
                    onCardClick.d(view2, (String) this.item);
                }
                return e1.h.a;
            default:
                throw null;
        }
    }
}
