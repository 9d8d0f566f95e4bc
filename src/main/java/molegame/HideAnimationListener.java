package molegame;

import android.view.View;
import android.view.animation.Animation;

/** Hides a mole or bomb once it has slid back down into its hole. */
public final class HideAnimationListener implements Animation.AnimationListener {
    public final View view;

    public HideAnimationListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.view.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
