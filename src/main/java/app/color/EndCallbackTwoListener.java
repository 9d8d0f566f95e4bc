/*
 * Animator listener that passes Unit to the stored callback on animation end, and a cancelled
 * animation also reaches that end. Start, repeat and cancel events do nothing.
 */
package app.color;

import android.animation.Animator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EndCallbackTwoListener implements Animator.AnimatorListener {
   public final Function1<Unit, Unit> host;

   public EndCallbackTwoListener(Function1<Unit, Unit> host) {
      this.host = host;
   }

   @Override
   public void onAnimationCancel(Animator animator) {
   }

   @Override
   public void onAnimationEnd(Animator animator) {
      Function1<Unit, Unit> callback = host;
      // A null host leaves the listener inert.
      if (callback != null) {
         callback.invoke(Unit.INSTANCE);
      }

   }

   @Override
   public void onAnimationRepeat(Animator animator) {
   }

   @Override
   public void onAnimationStart(Animator animator) {
   }
}
