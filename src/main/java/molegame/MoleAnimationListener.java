package molegame;

import android.view.View;
import android.view.animation.Animation;

import net.sellevex.kids.education.ui.wakamole.WakaMoleActivity;

/**
 * When a mole or bomb has risen out of its hole, it goes back down (WakaMoleActivity.hideMole);
 * a tap before then hits it.
 */
public final class MoleAnimationListener implements Animation.AnimationListener {
    public final View view;
    public final WakaMoleActivity activity;

    public MoleAnimationListener(View view, WakaMoleActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (this.view.isEnabled()) {
            WakaMoleActivity.hideMole(this.view, this.activity);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
