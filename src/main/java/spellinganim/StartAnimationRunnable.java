/*
 * Holds a view and an animation, so that starting the animation can be posted or delayed as a
 * Runnable.
 */
package spellinganim;

import android.view.View;
import android.view.animation.Animation;

/** Starts a prepared animation on its view when run. */
public final class StartAnimationRunnable implements Runnable {
    public final View view;
    public final Animation animation;

    public StartAnimationRunnable(View view, Animation animation) {
        this.view = view;
        this.animation = animation;
    }

    @Override
    public void run() {
        // The animation starts only when this runs, so the delay chosen by the poster sets when it
        // plays.
        view.startAnimation(animation);
    }
}
