/*
 * Final delayed step of the balloon scene, scheduled by ShowBodyAction: it reaches the fragment
 * through the action's screen and, if onComplete is set, calls it with Unit; a null callback does
 * nothing.
 */
package app.animal.scenes;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FinishCallbackAction extends Lambda<Unit> implements Function0<Unit> {
    public final ShowBodyAction screen;

    public FinishCallbackAction(ShowBodyAction showBodyAction) {
        super(0);
        this.screen = showBodyAction;
    }

    @Override
    public Unit invoke() {
        Function1 onComplete = this.screen.screen.onComplete;
        if (onComplete != null) {
            Unit invoke = (Unit) onComplete.invoke(Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
