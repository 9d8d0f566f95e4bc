/*
 * Listens for the end of the shocked-monkey animation, removes itself, hides that animation and
 * shows the idle monkey again.
 */
package spellinganim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import net.sellevex.kids.education.ui.spelling.SpellingRainbowActivity;

/** When the shocked monkey has played, the idle monkey comes back. */
public final class ShockAnimationListener extends AnimatorListenerAdapter {
    public final SpellingRainbowActivity activity;

    public ShockAnimationListener(SpellingRainbowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // All listeners are removed first, so a later play of the shock animation does not run
        // this one again beside any new listener.
        activity.getBinding().lottieMonkeyShock.removeAllAnimatorListeners();
        activity.getBinding().lottieMonkeyShock.setVisibility(View.INVISIBLE);
        SpellingRainbowActivity.showIdleMonkey(activity);
    }
}
