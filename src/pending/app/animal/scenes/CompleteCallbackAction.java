package app.animal.scenes;

import e1.Unit;
import e1.l.a.Function0;
import e1.l.a.Function1;
import e1.l.b.Lambda;

/**
 * Last cookie step. Calls the fragment's onDone with Unit; a null onDone means nothing happens.
 */
public final class CompleteCallbackAction extends Lambda implements Function0<Unit> {
    public final PhonicCookieFragment screen;

    public CompleteCallbackAction(PhonicCookieFragment phonicCookieFragment) {
        super(0);
        this.screen = phonicCookieFragment;
    }

    @Override
    public Unit invoke() {
        Function1 onDone = this.screen.onDone;
        if (onDone != null) {
            Unit invoke = (Unit) onDone.invoke(Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
