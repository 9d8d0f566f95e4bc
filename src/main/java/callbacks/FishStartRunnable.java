package callbacks;

import android.view.View;
import android.view.animation.Animation;

/** Shows a fish when its turn comes and starts its swim-in animation. */
public final class FishStartRunnable implements Runnable {
    public final View fishView;
    public final Animation animation;

    public FishStartRunnable(View fishView, Animation animation) {
        this.fishView = fishView;
        this.animation = animation;
    }

    @Override
    public void run() {
        fishView.setVisibility(View.VISIBLE);
        fishView.startAnimation(animation);
    }
}
