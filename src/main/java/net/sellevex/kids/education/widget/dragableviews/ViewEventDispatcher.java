/*
 * Forwards drag-enter and drag-exit events from a DragDropListener to the owning AGDragContainer.
 * Mode 0 calls getOnDragEntered and mode 1 calls getOnDragExited. Each call looks up the current
 * callback, so a null callback does nothing and a replaced one is used from then on.
 */
package net.sellevex.kids.education.widget.dragableviews;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewEventDispatcher extends Lambda<Unit> implements Function1<View, Unit> {
    public final int mode;
    /**
     * Cast to AGDragContainer in both handled modes, so a container of another type fails at the
     * first event.
     */
    public final Object dragContainer;

    @Override
    public final Unit invoke(final View view) {
        // The view argument must be non-null in both handled modes. Any other mode ends in throw
        // null, which raises a NullPointerException.
        switch (this.mode) {
            case 1: {
                Intrinsics.checkNotNullParameter(view, "p1");
                final Function1<View, Unit> onDragExited = ((AGDragContainer)this.dragContainer).getOnDragExited();
                if (onDragExited != null) {
                    final Unit result = onDragExited.invoke(view);
                }
                return Unit.INSTANCE;
            }
            case 0: {
                Intrinsics.checkNotNullParameter(view, "p1");
                final Function1<View, Unit> onDragEntered = ((AGDragContainer)this.dragContainer).getOnDragEntered();
                if (onDragEntered != null) {
                    final Unit result = onDragEntered.invoke(view);
                }
                return Unit.INSTANCE;
            }
            default: {
                throw null;
            }
        }
    }

    public ViewEventDispatcher(final int mode, final Object dragContainer) {
        // The 1 passed to Lambda is the arity, matching Function1.
        super(1);
        this.mode = mode;
        this.dragContainer = dragContainer;
    }
}
