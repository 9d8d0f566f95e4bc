/*
 * Animator listener that calls its callback with Unit when an animation starts. It does nothing
 * for the other three events.
 */
package app.color;

import android.animation.Animator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StartCallbackThreeListener implements Animator.AnimatorListener {
   public final Function1<Unit, Unit> host;

   public StartCallbackThreeListener(Function1<Unit, Unit> host) {
      this.host = host;
   }

   @Override
   public void onAnimationCancel(Animator animator) {
   }

   @Override
   public void onAnimationEnd(Animator animator) {
   }

   @Override
   public void onAnimationRepeat(Animator animator) {
   }

   @Override
   public void onAnimationStart(Animator animator) {
      Function1<Unit, Unit> callback = host;
      // If host is null, nothing is called on start.
      if (callback != null) {
         callback.invoke(Unit.INSTANCE);
      }

   }
}
