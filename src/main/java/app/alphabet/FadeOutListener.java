/*
 * Animation listener tied to one view. It stops whatever SoundPlayer2 is playing when the
 * animation starts and sets the view to GONE when the animation ends; repeats are ignored.
 */
package app.alphabet;

import android.view.View;
import android.view.animation.Animation;

import app.audio.SoundPlayer2;

import kotlin.jvm.internal.Intrinsics;

public final class FadeOutListener implements Animation.AnimationListener {
   @Override
   public void onAnimationEnd(Animation animation) {
      Intrinsics.checkNotNullParameter(animation, "animation");
      // The view is hidden only at the end, so it stays visible for the whole animation.
      this.view.setVisibility(8);
   }

   @Override
   public void onAnimationRepeat(Animation animation) {
      Intrinsics.checkNotNullParameter(animation, "animation");
   }

   @Override
   public void onAnimationStart(Animation animation) {
      Intrinsics.checkNotNullParameter(animation, "animation");
      SoundPlayer2.Companion.stopSound();
   }

   public FadeOutListener(View view) {
      this.view = view;
   }

   public final View view;
}
