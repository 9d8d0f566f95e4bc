package app.core.edu.game.ui.vehicles;

import android.view.View;
import android.view.animation.Animation;

/**
 * A tapped vehicle sliding off to the right: it takes no more taps while it moves and is
 * gone when the slide ends.
 */
public final class RightSlideListener implements Animation.AnimationListener {
    public final View view;

    public RightSlideListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        view.setEnabled(false);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        view.setVisibility(View.GONE);
        view.clearAnimation();
    }
}
