package molegame;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import net.sellevex.kids.education.ui.wakamole.WakaMoleActivity;
import net.sellevex.kids.vietnames.R;

/**
 * At the end of the start countdown the count goes away, startCount turns negative (the game is in
 * play, as onResume reads it), the moles start coming and the round timer starts from timeLeft.
 */
public final class CountdownListener extends AnimatorListenerAdapter {
    public final WakaMoleActivity activity;

    public CountdownListener(WakaMoleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        WakaMoleActivity activity = this.activity;
        activity.findCachedViewById(R.id.textStartCount).setVisibility(View.GONE);
        activity.startCount = -1;
        activity.isRunning = true;
        activity.nextMole();
        if (activity.countDownTimer != null) {
            activity.countDownTimer.cancel();
        }
        activity.countDownTimer = new GameTimer(activity, activity.timeLeft).start();
    }
}
