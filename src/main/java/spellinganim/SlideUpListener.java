package spellinganim;

import android.view.animation.Animation;

import net.sellevex.kids.education.ui.spelling.SpellingRainbowActivity;

/** The cloud is back with the new tiles: the plane brings the new word. */
public final class SlideUpListener implements Animation.AnimationListener {
    public final SpellingRainbowActivity activity;

    public SlideUpListener(SpellingRainbowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.startPlaneAnimation();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
