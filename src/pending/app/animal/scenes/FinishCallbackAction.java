package app.animal.scenes;

import e1.Unit;
import e1.l.a.Function0;
import e1.l.a.Function1;
import e1.l.b.Lambda;

/**
 * Runs 2000 ms after ShowBodyAction shows the body. Calls the fragment's onComplete with Unit, or
 * does nothing if it is null.
 */
public final class FinishCallbackAction extends Lambda implements Function0<Unit> {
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
