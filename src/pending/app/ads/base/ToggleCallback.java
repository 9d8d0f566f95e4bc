package app.ads.base;

import e1.h;
import e1.l.a.b_2;
import e1.l.b.f;

/**
 * Forwards each Boolean delivered to e to activity.onRewardedResult, then returns h.a whether the
 * value is true or false.
 */
public final class ToggleCallback extends f implements b_2<Boolean, h> {
    public final BaseAdActivity activity;

    public ToggleCallback(BaseAdActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object e(Object value) {
        // A value that is not a Boolean fails this cast with a ClassCastException.
        this.activity.onRewardedResult((Boolean) value);
        return h.a;
    }
}
