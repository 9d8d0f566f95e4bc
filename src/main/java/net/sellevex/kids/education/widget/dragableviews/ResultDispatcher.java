/*
 * Forwards drop results from a DragDropListener to the owning AGDragContainer. The mode picks the
 * target: 0 routes to getOnDragCorrect and 1 routes to getOnDragWrong. The callback is read on
 * each call, so a later setter change is honoured, and a null callback makes the event a no-op.
 */
package net.sellevex.kids.education.widget.dragableviews;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResultDispatcher extends Lambda<Unit> implements Function3<View, AGDragContainer, AGDragContainer, Unit> {
    public final int mode;
    /**
     * Declared as Object but cast to AGDragContainer in both handled modes, so any other type
     * fails with ClassCastException when an event arrives.
     */
    public final Object dragContainer;

    @Override
    public final Unit invoke(final View view, final AGDragContainer container, final AGDragContainer otherContainer) {
        // In both handled modes all three arguments must be non-null, and the checks throw before
        // any callback runs. Any mode other than 0 or 1 reaches throw null, which raises a
        // NullPointerException.
        switch (this.mode) {
            case 1: {
                Intrinsics.checkNotNullParameter(view, "p1");
                Intrinsics.checkNotNullParameter(container, "p2");
                Intrinsics.checkNotNullParameter(otherContainer, "p3");
                final Function3<View, AGDragContainer, AGDragContainer, Unit> onDragWrong = ((AGDragContainer)this.dragContainer).getOnDragWrong();
                if (onDragWrong != null) {
                    final Unit result = onDragWrong.invoke(view, container, otherContainer);
                }
                return Unit.INSTANCE;
            }
            case 0: {
                Intrinsics.checkNotNullParameter(view, "p1");
                Intrinsics.checkNotNullParameter(container, "p2");
                Intrinsics.checkNotNullParameter(otherContainer, "p3");
                final Function3<View, AGDragContainer, AGDragContainer, Unit> onDragCorrect = ((AGDragContainer)this.dragContainer).getOnDragCorrect();
                if (onDragCorrect != null) {
                    final Unit result = onDragCorrect.invoke(view, container, otherContainer);
                }
                return Unit.INSTANCE;
            }
            default: {
                throw null;
            }
        }
    }

    public ResultDispatcher(final int mode, final Object dragContainer) {
        // The 3 passed to Lambda is the arity, matching Function3.
        super(3);
        this.mode = mode;
        this.dragContainer = dragContainer;
    }
}
