/*
 * Update listener that calls resume on the stored ObjectAnimator on every frame of the animator it
 * is registered with. A paused animator therefore restarts as soon as the other one ticks;
 * resuming one that is not paused has no effect.
 */
package app.alphabet;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;

import net.sellevex.kids.education.ui.alphabets.AlphaCollectionActivity;

public final class FloatingAnimationListener implements ValueAnimator.AnimatorUpdateListener {
   @Override
   public final void onAnimationUpdate(ValueAnimator animation) {
      this.animator.resume();
   }

   public FloatingAnimationListener(AlphaCollectionActivity activity, ObjectAnimator animator) {
      this.activity = activity;
      this.animator = animator;
   }

   public final AlphaCollectionActivity activity;
   public final ObjectAnimator animator;
}
