/*
 * Animation listener tied to one fish view. Only the end callback acts, setting that view visible;
 * the start and repeat callbacks do nothing.
 */
package callbacks;

import android.view.View;
import android.view.animation.Animation;

import net.sellevex.kids.education.ui.number.NumberFishingActivity;

/** Once a fish has swum to its place it stays shown there. */
public final class FishAnimationListener implements Animation.AnimationListener {
    public final View fishView;
    public final NumberFishingActivity activity;

    public FishAnimationListener(View fishView, NumberFishingActivity activity) {
        this.fishView = fishView;
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Runs once the swim-in ends, so the fish stays shown where it stopped. FishStartRunnable
        // has already made it visible when the animation began.
        fishView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
