/*
 * Click handler for a FlashCardViewHolder item that passes the clicked view and a stored text to
 * the adapter's callbacks. Mode 0 calls onItemClick and mode 1 calls onItemLongClick. Each
 * callback is read from the holder's adapter at click time, so a null callback does nothing and a
 * newly assigned one is used from then on.
 */
package unnamed;

import android.view.View;

import app.learn.adapter.FlashCardAdapter.FlashCardViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final int mode;
    /**
     * Cast to FlashCardViewHolder in both handled modes.
     */
    public final Object activity;
    /**
     * Cast to String when passed on, so it must be a String or null.
     */
    public final Object text;

    @Override
    public final Unit invoke(final View view) {
        switch (this.mode) {
            case 1: {
                Intrinsics.checkNotNullParameter(view, "it");
                final Function2 onItemLongClick = ((FlashCardViewHolder)this.activity).getAdapter().onItemLongClick;
                if (onItemLongClick != null) {
                    // The callback's result is cast to Unit, so a callback returning another
                    // object fails here with ClassCastException.
                    final Unit result = (Unit)onItemLongClick.invoke(view, (String)this.text);
                }
                return Unit.INSTANCE;
            }
            case 0: {
                Intrinsics.checkNotNullParameter(view, "it");
                final Function2 onItemClick = ((FlashCardViewHolder)this.activity).getAdapter().onItemClick;
                if (onItemClick != null) {
                    final Unit result = (Unit)onItemClick.invoke(view, (String)this.text);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Any mode other than 0 or 1 throws a NullPointerException.
                throw null;
            }
        }
    }

    public ViewClickHandler(final int mode, final Object activity, final Object text) {
        // The 1 passed to Lambda is the arity, matching Function1.
        super(1);
        this.mode = mode;
        this.activity = activity;
        this.text = text;
    }
}
