/*
 * Keeps a Lottie view visible only while the listened-to animation runs.
 */
package app.color;

import android.animation.Animator;

import com.airbnb.lottie.LottieAnimationView;

public final class ViewVisibilityToggler implements Animator.AnimatorListener {
   public final LottieAnimationView view;

   public ViewVisibilityToggler(LottieAnimationView view) {
      this.view = view;
   }

   @Override
   public void onAnimationCancel(Animator animator) {
   }

   @Override
   public void onAnimationEnd(Animator animator) {
      // 8 is View.GONE, which removes the view from layout. Cancellation also ends the animation,
      // so it reaches this call too.
      this.view.setVisibility(8);
   }

   @Override
   public void onAnimationRepeat(Animator animator) {
   }

   @Override
   public void onAnimationStart(Animator animator) {
      // 0 is View.VISIBLE.
      this.view.setVisibility(0);
   }
}
