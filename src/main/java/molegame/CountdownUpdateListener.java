/*
 * On every animation frame, copies the animator's current value into the activity's startCount and
 * writes it to the countdown text; CountdownListener later replaces that value with -1.
 */
package molegame;

import android.animation.ValueAnimator;
import android.widget.TextView;

import net.sellevex.kids.education.ui.wakamole.WakaMoleActivity;
import net.sellevex.kids.vietnames.R;

/**
 * Shows the start countdown of WakaMoleActivity (3, 2, 1, 0) in textStartCount and keeps
 * startCount on the value shown.
 */
public final class CountdownUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final WakaMoleActivity activity;

    public CountdownUpdateListener(WakaMoleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs an animator that produces integers, such as one from ValueAnimator.ofInt;
        // a float animator throws ClassCastException here.
        this.activity.startCount = (Integer) animation.getAnimatedValue();
        ((TextView) this.activity.findCachedViewById(R.id.textStartCount)).setText(String.valueOf(this.activity.startCount));
    }
}
