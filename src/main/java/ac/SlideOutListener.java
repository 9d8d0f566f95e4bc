package ac;

import android.view.animation.Animation;

/** Listens to the fish list sliding in from the left (first group); the round goes on by its own delays. */
public final class SlideOutListener implements Animation.AnimationListener {
    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
