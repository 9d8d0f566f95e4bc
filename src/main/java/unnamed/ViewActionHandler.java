/*
 * Forwards a click or long click on a shape card to the adapter that owns the view holder, passing
 * the clicked view and the card's item string. Action 0 uses the adapter's onItemClick callback
 * and action 1 uses its onItemLongClick callback.
 */
package unnamed;

import android.view.View;

import app.learn.adapter.ShapeCardAdapter;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewActionHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final int actionId;
    public final Object holder;
    public final Object item;

    /**
     * holder must be a ShapeCardAdapter.ShapeCardViewHolder and item a String, or the casts in
     * invoke throw ClassCastException.
     */
    public ViewActionHandler(int i, Object holder, Object item) {
        super(1);
        this.actionId = i;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final Unit invoke(View p) {
        switch (this.actionId) {
            case 0: {
                View view = (View) p;
                Intrinsics.checkNotNullParameter(view, "it");
                // The callback is read from the holder's enclosing adapter at click time, so a
                // callback set after binding is still used; when it is null the click does
                // nothing.
                Function2 onItemClick = ((ShapeCardAdapter.ShapeCardViewHolder) this.holder).this$0.onItemClick;
                if (onItemClick != null) {
                    onItemClick.invoke(view, (String) this.item);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                View view = (View) p;
                Intrinsics.checkNotNullParameter(view, "it");
                // This is the same as the click branch, but it uses the long-click callback.
                Function2 onItemLongClick = ((ShapeCardAdapter.ShapeCardViewHolder) this.holder).this$0.onItemLongClick;
                if (onItemLongClick != null) {
                    onItemLongClick.invoke(view, (String) this.item);
                }
                return Unit.INSTANCE;
            }
            default:
                // Any other actionId throws a NullPointerException.
                throw null;
        }
    }
}
