package spellinganim;

import android.view.animation.Animation;

import databinding.ActivitySpellingRainbowBinding;
import net.sellevex.kids.education.ui.spelling.SpellingRainbowActivity;

/**
 * The monkey has dropped in after the first plane: it idles, the game leaves its first stage and
 * the four letter tiles zoom in one after another.
 */
public final class PlaneExitListener implements Animation.AnimationListener {
    public final SpellingRainbowActivity activity;

    public PlaneExitListener(SpellingRainbowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        SpellingRainbowActivity.showIdleMonkey(activity);
        activity.stage = 1;
        ActivitySpellingRainbowBinding binding = activity.getBinding();
        SpellingRainbowActivity.zoomInText(0, binding.textOpt1, activity);
        SpellingRainbowActivity.zoomInText(1, binding.textOpt2, activity);
        SpellingRainbowActivity.zoomInText(2, binding.textOpt3, activity);
        SpellingRainbowActivity.zoomInText(3, binding.textOpt4, activity);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
