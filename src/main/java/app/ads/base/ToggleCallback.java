package app.ads.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Forwards each Boolean delivered to e to activity.onRewardedResult, then returns Unit.INSTANCE whether the
 * value is true or false.
 */
public final class ToggleCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final BaseAdActivity activity;

    public ToggleCallback(BaseAdActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(Boolean value) {
        // A value that is not a Boolean fails this cast with a ClassCastException.
        this.activity.onRewardedResult((Boolean) value);
        return Unit.INSTANCE;
    }
}
