/*
 * Moves a dragged view between containers and judges each drop by comparing tags. The dragged view
 * travels as the drag's local state. It is hidden when the drag starts, shown again on drop, and
 * restored at the end if no listener accepted the drop. A drop counts as correct when the view's
 * current parent container and the container dropped on carry equal tags. The matching callback,
 * if set, then receives the view, the source container and the target container. The hover
 * callbacks fire as the drag enters and leaves the listening view.
 */
package app.dragdrop;

import android.view.DragEvent;
import android.view.View;
import android.widget.Toast;

import app.prefs.AppPreferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import net.sellevex.kids.education.widget.dragableviews.AGDragContainer;

public final class DragDropListener implements View.OnDragListener {

    public Function1<? super View, Unit> onDragEntered;

    public Function1<? super View, Unit> onDragExited;

    public Function3<? super View, ? super AGDragContainer, ? super AGDragContainer, Unit> onCorrectDrop;

    public Function3<? super View, ? super AGDragContainer, ? super AGDragContainer, Unit> onIncorrectDrop;


    @Override
    public boolean onDrag(View layoutview, DragEvent event) {
        // Local state that is not a View is treated as absent, so no branch below acts on it.
        Object localState = event.getLocalState();
        if (!(localState instanceof View)) {
            localState = null;
        }

        View view = (View) localState;
        switch (event.getAction()) {
            case DragEvent.ACTION_DRAG_STARTED:
                if (view != null) {
                    view.setVisibility(View.INVISIBLE);
                }
                break;

            case DragEvent.ACTION_DRAG_ENTERED:
                if (view != null && this.onDragEntered != null) {
                    Function1<? super View, Unit> entered = this.onDragEntered;

                    entered.invoke(view);
                }
                break;

            case DragEvent.ACTION_DRAG_EXITED:
                if (view != null && this.onDragExited != null) {
                    Function1<? super View, Unit> exited = this.onDragExited;

                    exited.invoke(view);
                }
                break;

            case DragEvent.ACTION_DROP:
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }

                // The source is the dragged view's current parent, taken only if it is an
                // AGDragContainer. Without it, or when either tag is null, neither drop callback
                // runs.
                Object candidate = view != null ? view.getParent() : null;
                if (!(candidate instanceof AGDragContainer)) {
                    candidate = null;
                }

                AGDragContainer source = (AGDragContainer) candidate;
                AGDragContainer target = layoutview instanceof AGDragContainer ? (AGDragContainer) layoutview : null;

                if (source != null && source.getTag() != null && target != null && target.getTag() != null) {
                    // Intrinsics.areEqual compares the tags with equals, so two distinct objects
                    // with equal values, such as two equal strings, count as a correct drop.
                    if (Intrinsics.areEqual(source.getTag(), target.getTag())) {
                        // The result toast appears only when the IS_DEBUG_APP preference is true;
                        // it defaults to false.
                        if (AppPreferences.sharedPreferences.getBoolean("IS_DEBUG_APP", false)) {
                            Toast.makeText(source.getContext(), "Correct", Toast.LENGTH_SHORT).show();
                        }

                        if (this.onCorrectDrop != null) {
                            Function3<? super View, ? super AGDragContainer, ? super AGDragContainer, Unit> correct = this.onCorrectDrop;

                            correct.invoke(view, source, target);
                        }
                    } else {
                        if (AppPreferences.sharedPreferences.getBoolean("IS_DEBUG_APP", false)) {
                            Toast.makeText(source.getContext(), "Not Correct", Toast.LENGTH_SHORT).show();
                        }

                        if (this.onIncorrectDrop != null) {
                            Function3<? super View, ? super AGDragContainer, ? super AGDragContainer, Unit> incorrect = this.onIncorrectDrop;

                            incorrect.invoke(view, source, target);
                        }
                    }
                }
                break;

            case DragEvent.ACTION_DRAG_ENDED:
                // getResult() reports whether some listener returned true for ACTION_DROP. This
                // listener always does, so the view is restored here only when it was dropped
                // where no such listener handled it.
                if (view != null && !event.getResult()) {
                    view.setVisibility(View.VISIBLE);
                }
        }

        // Returning true for ACTION_DRAG_STARTED is what keeps this view receiving the later
        // events of the drag.
        return true;
    }
}
