package app.ads.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Reacts only to true by opening the rewarded dialog; false does nothing, and Unit.INSTANCE is returned
 * either way.
 */
public final class ShowOnTrueCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final BaseAdActivity activity;

    public ShowOnTrueCallback(BaseAdActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(Boolean value) {
        // The cast unboxes, so a null value throws a NullPointerException here.
        if ((Boolean) value) {
            this.activity.showRewardedDialog(true);
        }

        return Unit.INSTANCE;
    }
}
