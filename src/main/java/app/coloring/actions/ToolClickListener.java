/*
 * Click handler for the tool radio buttons of ColoringToolsFragment: the index fixed at
 * construction selects one DrawingTool, and each click passes that tool to the fragment's
 * toolListener. The owner is held as Object and cast to ColoringToolsFragment on every click, so
 * another owner type fails with ClassCastException.
 */
package app.coloring.actions;

import android.view.View;

import app.learn.model.DrawingTool;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Passes the tool of the clicked button to the fragment's tool listener. */
public final class ToolClickListener implements View.OnClickListener {
    public final Object owner;
    /**
     * Has to agree with the indexes used when the buttons are wired: 0 bucket, 1 pencil, 2 eraser,
     * 3 undo, 4 stick, 5 save, 6 clear, 7 exit.
     */
    public final int index;

    public ToolClickListener(int i, Object obj) {
        this.index = i;
        this.owner = obj;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0 : {
                // The listener is read at click time, so a toolListener set after the buttons were
                // wired still takes effect; while it is null the click is dropped.
                Function1<? super DrawingTool, Unit> actionCallbacks = ((ColoringToolsFragment) this.owner).toolListener;
                if (actionCallbacks != null) {
                    actionCallbacks.invoke( DrawingTool.BUCKET);
                    return;
                }
                return;
            }
            case 1 :
                Function1<? super DrawingTool, Unit> actionCallbacks2 = ((ColoringToolsFragment) this.owner).toolListener;
                if (actionCallbacks2 != null) {
                    actionCallbacks2.invoke( DrawingTool.PENCIL);
                    return;
                }
                return;
            case 2 :
                Function1<? super DrawingTool, Unit> actionCallbacks3 = ((ColoringToolsFragment) this.owner).toolListener;
                if (actionCallbacks3 != null) {
                    actionCallbacks3.invoke( DrawingTool.ERASER);
                    return;
                }
                return;
            case 3 :
                Function1<? super DrawingTool, Unit> actionCallbacks4 = ((ColoringToolsFragment) this.owner).toolListener;
                if (actionCallbacks4 != null) {
                    actionCallbacks4.invoke( DrawingTool.UNDO);
                    return;
                }
                return;
            case 4 :
                Function1<? super DrawingTool, Unit> actionCallbacks5 = ((ColoringToolsFragment) this.owner).toolListener;
                if (actionCallbacks5 != null) {
                    actionCallbacks5.invoke( DrawingTool.STICK);
                    return;
                }
                return;
            case 5 :
                Function1<? super DrawingTool, Unit> actionCallbacks6 = ((ColoringToolsFragment) this.owner).toolListener;
                if (actionCallbacks6 != null) {
                    actionCallbacks6.invoke( DrawingTool.SAVE);
                    return;
                }
                return;
            case 6 :
                Function1<? super DrawingTool, Unit> actionCallbacks7 = ((ColoringToolsFragment) this.owner).toolListener;
                if (actionCallbacks7 != null) {
                    actionCallbacks7.invoke( DrawingTool.CLEAR);
                    return;
                }
                return;
            // Index 7 reports EXIT rather than a drawing action.
            case 7 :
                Function1<? super DrawingTool, Unit> actionCallbacks8 = ((ColoringToolsFragment) this.owner).toolListener;
                if (actionCallbacks8 != null) {
                    actionCallbacks8.invoke( DrawingTool.EXIT);
                    return;
                }
                return;
            default :
                // An index outside 0 to 7 throws NullPointerException on click.
                throw null;
        }
    }
}
