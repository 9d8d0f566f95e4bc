package unnamed;

import android.view.View;

import app.learn.adapter.ShapeCardAdapter;

import e1.l.a.b_2;

/**
 * Callback for a shape card. Action 0 goes to the adapter's item-click listener and action 1 to
 * its long-click listener. Both pass the view and the card's String item.
 */
public final class ViewActionHandler extends e1.l.b.f implements b_2<View, e1.h> {
    public final int actionId;
    public final Object holder;
    public final Object item;

    public ViewActionHandler(int i, Object holder, Object item) {
        super(1);
        this.actionId = i;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final Object e(Object p) {
        switch (this.actionId) {
            case 0: {
                View view = (View) p;
                e1.l.b.e.e(view, "it");
                // The listener is read from the adapter on every call, so one assigned later still
                // applies. A null listener makes the tap do nothing.
                e1.l.a.c onItemClick = ((ShapeCardAdapter.ShapeCardViewHolder) this.holder).this$0.onItemClick;
                if (onItemClick != null) {
                    onItemClick.d(view, (String) this.item);
                }
                return e1.h.a;
            }
            case 1: {
                View view = (View) p;
                e1.l.b.e.e(view, "it");
                e1.l.a.c onItemLongClick = ((ShapeCardAdapter.ShapeCardViewHolder) this.holder).this$0.onItemLongClick;
                if (onItemLongClick != null) {
                    onItemLongClick.d(view, (String) this.item);
                }
                return e1.h.a;
            }
            default:
                throw null;
        }
    }
}
