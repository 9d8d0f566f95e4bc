package app.effect;

import android.view.View;

import app.util.AndroidUtils;

/**
 * The press effect of a grid cell: while pressed, the view shrinks by the given share over the
 * given time, and grows back when let go.
 */
public final class ShrinkEffect {
    public final View view;

    public ShrinkEffect(View view, float amount, long duration) {
        this.view = view;
        AndroidUtils.animateCard(view, null, false, false, amount, duration, 0);
    }
}
