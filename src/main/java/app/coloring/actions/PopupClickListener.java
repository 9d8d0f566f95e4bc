/*
 * Click handler for the buttons of a PopupDialogFragment; the owner is stored as Object and cast
 * to PopupDialogFragment on each click, so any other owner type fails with ClassCastException.
 */
package app.coloring.actions;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Index 0 dismisses the popup, index 1 notifies the confirm listener and dismisses it. */
public final class PopupClickListener implements View.OnClickListener {

    public final Object owner;
    public final int index;

    public PopupClickListener(int i, Object obj) {
        this.index = i;
        this.owner = obj;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0 :
                ((PopupDialogFragment) this.owner).dismiss();
                return;
            case 1 :
                // The confirm listener runs before dismiss, and a null listener still leads to the
                // dismiss.
                Function1<? super Unit, Unit> actionCallbacks = ((PopupDialogFragment) this.owner).confirmListener;
                if (actionCallbacks != null) {
                    actionCallbacks.invoke(Unit.INSTANCE);
                }
                ((PopupDialogFragment) this.owner).dismiss();
                return;
            default :
                // Any index other than 0 and 1 throws NullPointerException on click.
                throw null;
        }
    }
}
