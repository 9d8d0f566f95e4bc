/*
 * Runs as the last delayed step of the cookie scene: invoke reads the fragment's onDone callback
 * and, when it is set, calls it with Unit, so a null callback makes the step a no-op.
 */
package app.animal.scenes;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CompleteCallbackAction extends Lambda<Unit> implements Function0<Unit> {
    public final PhonicCookieFragment screen;

    public CompleteCallbackAction(PhonicCookieFragment phonicCookieFragment) {
        super(0);
        this.screen = phonicCookieFragment;
    }

    @Override
    public Unit invoke() {
        Function1 onDone = this.screen.onDone;
        if (onDone != null) {
            onDone.invoke(Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
