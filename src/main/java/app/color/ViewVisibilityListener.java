/*
 * Shows a Lottie view while the animation it listens to runs, and hides it afterwards.
 */
package app.color;

import android.animation.Animator;

import com.airbnb.lottie.LottieAnimationView;

public final class ViewVisibilityListener implements Animator.AnimatorListener {
   public final LottieAnimationView view;

   public ViewVisibilityListener(LottieAnimationView view) {
      this.view = view;
   }

   @Override
   public void onAnimationCancel(Animator animator) {
   }

   @Override
   public void onAnimationEnd(Animator animator) {
      // 8 is View.GONE, so the view also gives up its layout space. An animation that ends or is
      // cancelled both lead here.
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
