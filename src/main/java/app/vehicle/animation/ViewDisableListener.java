/*
 * Animation listener that disables its view when the animation starts. When the animation ends, it
 * removes the view from layout and clears its animation. The view is not re-enabled here.
 */
package app.vehicle.animation;

import android.view.View;
import android.view.animation.Animation;
import kotlin.jvm.internal.Intrinsics;

public final class ViewDisableListener implements Animation.AnimationListener {
    public final View $view;

    public ViewDisableListener(View view) {
        this.$view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        this.$view.setEnabled(false);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        this.$view.setVisibility(8);
        // Detaching the finished animation means that if the view is shown again later, it appears
        // without that animation's transform.
        this.$view.clearAnimation();
    }
}
