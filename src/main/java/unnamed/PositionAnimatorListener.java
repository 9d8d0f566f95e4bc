/*
 * Copies each frame of a ValueAnimator into a ConstraintLayout's position. Mode 0 sets X and mode
 * 1 sets Y. An animated value that is not a Float, such as an Integer, sets that coordinate to 0.
 */
package unnamed;

import android.animation.ValueAnimator;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

public final class PositionAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    /**
     * Cast to ConstraintLayout on every frame in both handled modes.
     */
    public final Object target;

    @Override
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        switch (this.mode) {
            default: {
                // Any mode other than 0 or 1 throws a NullPointerException on the first frame.
                throw null;
            }
            case 1: {
                final ConstraintLayout constraintLayout = (ConstraintLayout)this.target;
                Intrinsics.checkNotNullExpressionValue(valueAnimator, "valueAnimator");
                final Object animatedValue = valueAnimator.getAnimatedValue();
                // For example, an animated value of 120.5f sets Y to 120.5, while null or an
                // Integer sets Y to 0.
                final Float value = (animatedValue instanceof Float) ? (Float)animatedValue : null;
                constraintLayout.setY((value != null) ? value : 0.0f);
                return;
            }
            case 0: {
                final ConstraintLayout constraintLayout = (ConstraintLayout)this.target;
                Intrinsics.checkNotNullExpressionValue(valueAnimator, "valueAnimator");
                final Object animatedValue = valueAnimator.getAnimatedValue();
                final Float value = (animatedValue instanceof Float) ? (Float)animatedValue : null;
                constraintLayout.setX((value != null) ? value : 0.0f);
            }
        }
    }

    public PositionAnimatorListener(final int mode, final Object target) {
        this.mode = mode;
        this.target = target;
    }
}
