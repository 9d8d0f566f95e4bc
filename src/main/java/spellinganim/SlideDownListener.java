/*
 * Chains the cloud's drop to its return. Once the cloud is out of sight, the next word's options
 * and word are filled in, then slideLayoutUp brings it back.
 */
package spellinganim;

import android.view.View;
import android.view.animation.Animation;

import databinding.ActivitySpellingRainbowBinding;
import net.sellevex.kids.education.ui.spelling.SpellingRainbowActivity;

/** The cloud is off the screen: it takes the next word's tiles and comes back down from above. */
public final class SlideDownListener implements Animation.AnimationListener {
    public final SpellingRainbowActivity activity;

    public SlideDownListener(SpellingRainbowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        ActivitySpellingRainbowBinding binding = activity.getBinding();
        // setupOptions runs before showWord, and both run while the cloud is off screen, so the
        // swap is not seen.
        activity.setupOptions();
        activity.showWord();
        // A tile may have been left hidden at the end of the last word, so all four are shown
        // before the cloud returns.
        binding.textOpt1.setVisibility(View.VISIBLE);
        binding.textOpt2.setVisibility(View.VISIBLE);
        binding.textOpt3.setVisibility(View.VISIBLE);
        binding.textOpt4.setVisibility(View.VISIBLE);
        // This comes last, so the cloud returns already filled and with all tiles showing.
        SpellingRainbowActivity.slideLayoutUp(activity, binding.layoutCloud);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
