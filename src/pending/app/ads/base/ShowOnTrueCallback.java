package app.ads.base;

import e1.h;
import e1.l.a.b_2;
import e1.l.b.f;

/**
 * Reacts only to true by opening the rewarded dialog; false does nothing, and h.a is returned
 * either way.
 */
public final class ShowOnTrueCallback extends f implements b_2<Boolean, h> {
    public final BaseAdActivity activity;

    public ShowOnTrueCallback(BaseAdActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object e(Object value) {
        // The cast unboxes, so a null value throws a NullPointerException here.
        if ((Boolean) value) {
            this.activity.showRewardedDialog(true);
        }

        return h.a;
    }
}
