package app.animal.scenes;

import e1.Unit;
import e1.l.a.Function0;
import e1.l.a.Function1;
import e1.l.b.Lambda;

/**
 * Last egg step. Calls the fragment's callback with Unit; nothing happens when it is null.
 */
public final class ExitCallbackAction extends Lambda implements Function0<Unit> {
    public final PhonicEggFragment screen;

    public ExitCallbackAction(PhonicEggFragment phonicEggFragment) {
        super(0);
        this.screen = phonicEggFragment;
    }

    @Override
    public Unit invoke() {
        Function1 callback = this.screen.callback;
        if (callback != null) {
            Unit invoke = (Unit) callback.invoke(Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
