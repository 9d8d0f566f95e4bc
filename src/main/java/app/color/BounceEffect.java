/*
 * Inflates the press and release animators from resources once, when the class first loads, and
 * attaches them to views as a touch listener. The static attach, ViewBinder.attach and applyTo all
 * end in the same code path. That path installs a BounceTouchListener only when both inflated
 * animators are AnimatorSets, and otherwise leaves the view unchanged. Every bound view shares the
 * same two animator instances.
 */
package app.color;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.view.View;

import app.core.AppContext;
import kotlin.jvm.internal.DefaultConstructorMarker;
import net.sellevex.kids.vietnames.R;

public final class BounceEffect {
   public static final Animator bounceIn;
   public static final Animator bounceOut;
   public static final ViewBinder Default;

   static {
      Default = new ViewBinder(null);
      // The static initializer reads AppContext.application, so that context has to be available
      // when this class first loads.
      bounceIn = AnimatorInflater.loadAnimator(AppContext.application, R.animator.button_bounce_effect_in);
      bounceOut = AnimatorInflater.loadAnimator(AppContext.application, R.animator.button_bounce_effect_out);
   }

   // The spelling screen attaches the bounce through the class itself.
   public static void attach(View view) {
      Default.attach(view);
   }

   public static final class ViewBinder {
      public ViewBinder(DefaultConstructorMarker marker) {
      }

      public final void attach(View view) {
         Animator animator = BounceEffect.bounceIn;
         // BounceTouchListener takes AnimatorSet arguments, so the casts below run only after both
         // instanceof checks pass.
         if (animator instanceof AnimatorSet) {
            animator = BounceEffect.bounceOut;
            if (animator instanceof AnimatorSet) {
               AnimatorSet bounceIn = (AnimatorSet)BounceEffect.bounceIn;
               AnimatorSet bounceOut = (AnimatorSet)BounceEffect.bounceOut;
               view.setOnTouchListener(new BounceTouchListener(bounceIn, bounceOut));
            }
         }

      }

      public final void applyTo(View view) {
         attach(view);
      }
   }
}
