/*
 * Calls the fragment's onDone callback with Unit if one is set. The field is read when the action
 * runs, so a callback cleared before the delay ends is skipped.
 */
package app.animal.scenes;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SpiderDelayedAction extends Lambda<Unit> implements Function0<Unit> {
    public SpiderDelayedAction(PhonicLeafFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        Function1 onDone = fragment.onDone;
        // A null onDone means nothing happens.
        if (onDone != null) {
            onDone.invoke(Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }

    public final PhonicLeafFragment fragment;
}
