/*
 * Last delayed step of the egg scene, scheduled by CrackEggAction: it calls the fragment's
 * callback with Unit when one is set and does nothing when it is null.
 */
package app.animal.scenes;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ExitCallbackAction extends Lambda<Unit> implements Function0<Unit> {
    public final PhonicEggFragment screen;

    public ExitCallbackAction(PhonicEggFragment phonicEggFragment) {
        super(0);
        this.screen = phonicEggFragment;
    }

    @Override
    public Unit invoke() {
        Function1 callback = this.screen.callback;
        if (callback != null) {
            callback.invoke(Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
