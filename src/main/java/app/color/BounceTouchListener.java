/*
 * Plays a press-and-release bounce on a view as it is touched, using two shared animator sets. A
 * press starts animatorIn. A release, a cancel, or a drag outside the view's on-screen bounds
 * starts animatorOut, but only when animatorOut is not already running and scaleX is more than
 * 0.01 away from 1. If animatorIn is still running on release or cancel, a listener starts
 * animatorOut when animatorIn ends. Every path returns false, so the view's own touch and click
 * handling still receives the events.
 */
package app.color;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

public final class BounceTouchListener implements View.OnTouchListener {
   public final AnimatorSet animatorIn;
   public final AnimatorSet animatorOut;

   public BounceTouchListener(AnimatorSet animatorIn, AnimatorSet animatorOut) {
      this.animatorIn = animatorIn;
      this.animatorOut = animatorOut;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent motionEvent) {
      Rect rect = new Rect();
      int[] array = new int[2];
      view.getDrawingRect(rect);
      view.getLocationOnScreen(array);
      // getDrawingRect gives the rectangle in the view's own coordinates. Offsetting it by the
      // on-screen location makes it comparable with getRawX and getRawY, which are screen
      // coordinates.
      rect.offset(array[0], array[1]);
      int action = motionEvent.getAction();
      // Action 0 is ACTION_DOWN, 1 is ACTION_UP, 2 is ACTION_MOVE and 3 is ACTION_CANCEL. Any
      // other action returns false with no animation.
      if (action != 0) {
         if (action != 1) {
            if (action == 2) {
               // moving inside the view keeps it pressed
               if (rect.contains((int)motionEvent.getRawX(), (int)motionEvent.getRawY())) {
                  return false;
               }

               // Dragging further outside while the release animation already plays must not
               // restart it.
               if (animatorOut.isRunning()) {
                  return false;
               }

               // only bounce back while the view is still scaled
               if (!(Math.abs(view.getScaleX() - 1.0F) > 0.01)) {
                  return false;
               }
            } else {
               if (action != 3) {
                  return false;
               }

               // On cancel, animatorIn is not cancelled here. The listener therefore fires when
               // animatorIn reaches its natural end.
               if (animatorIn.isRunning()) {
                  animatorIn.addListener(new Animator.AnimatorListener() {
                     @Override
                     public void onAnimationCancel(Animator animator) {
                     }

                     @Override
                     public void onAnimationEnd(Animator animator) {
                        // removeAllListeners drops this one-shot listener, and every other
                        // listener on the shared animatorIn, so it does not fire again on a later
                        // press.
                        animatorIn.removeAllListeners();
                        animatorOut.setTarget(view);
                        animatorOut.start();
                     }

                     @Override
                     public void onAnimationRepeat(Animator animator) {
                     }

                     @Override
                     public void onAnimationStart(Animator animator) {
                     }
                  });
               }

               if (animatorOut.isRunning()) {
                  return false;
               }

               if (!(Math.abs(view.getScaleX() - 1.0F) > 0.01)) {
                  return false;
               }
            }
         } else {
            // release: play the out animation once the in animation has finished
            if (animatorIn.isRunning()) {
               animatorIn.addListener(new Animator.AnimatorListener() {
                  @Override
                  public void onAnimationCancel(Animator animator) {
                  }

                  @Override
                  public void onAnimationEnd(Animator animator) {
                     animatorIn.removeAllListeners();
                     animatorOut.setTarget(view);
                     animatorOut.start();
                  }

                  @Override
                  public void onAnimationRepeat(Animator animator) {
                  }

                  @Override
                  public void onAnimationStart(Animator animator) {
                  }
               });
            }

            if (animatorOut.isRunning()) {
               return false;
            }

            if (!(Math.abs(view.getScaleX() - 1.0F) > 0.01)) {
               return false;
            }

            // Cancelling animatorIn makes it report its end, so any listener added just above
            // starts animatorOut right away.
            animatorIn.cancel();
         }
      } else {
         // Each press retargets the shared animatorIn at this view, because all bound views use
         // the same instance.
         animatorIn.setTarget(view);
         Animator animator = this.animatorIn;
         animator.start();
         return false;
      }

      // Release, cancel and drag-out all reach this point once the running and scale checks pass.
      Animator animator = animatorOut;
      animator.setTarget(view);
      animator.start();
      return false;
   }
}
