package app.color;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Moves the hint hand that shows a child where to tap or drag, and fades views in and out. One
 * shared animator, reached under the names its callers use.
 */
public final class HandHintAnimator {
    public static final HandHintAnimator instance = new HandHintAnimator();
    public static final HandHintAnimator INSTANCE = instance;
    public static final HandHintAnimator HandHintAnimator = instance;
    public static final Companion companion = new Companion();
    public static final Companion Companion = companion;

    // One tap of the hand: it presses down and comes back, over and over.
    private static final long TAP_DURATION = 500L;
    private static final long FADE_DURATION = 500L;

    /**
     * A repeating tapping motion; it stops when the hand's animation is cleared (clearAnimation)
     * or replaced.
     */
    public void animate(View hand) {
        ScaleAnimation tap = new ScaleAnimation(1f, 0.8f, 1f, 0.8f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        tap.setDuration(TAP_DURATION);
        tap.setRepeatCount(Animation.INFINITE);
        tap.setRepeatMode(Animation.REVERSE);
        hand.startAnimation(tap);
    }

    public void animateHand(View hand) {
        animate(hand);
    }

    public void show(View hand) {
        animate(hand);
    }

    public static final class Companion {
        public void animate(View hand) {
            instance.animate(hand);
        }

        public void animateHand(View hand) {
            instance.animate(hand);
        }

        public void show(View hand) {
            instance.animate(hand);
        }

        public void startHint(View hand) {
            instance.animate(hand);
        }

        /**
         * Fades the view in over duration ms after delay ms; start runs when the fade begins and
         * end when it is over. Mask bits 2, 4, 8 and 16 keep the defaults of delay (0), duration,
         * start and end (none).
         */
        public static void fadeIn(Companion companion, View view, long delay, long duration,
                                  Function1<? super Unit, Unit> start, Function1<? super Unit, Unit> end, int mask) {
            fade(view, 1f, delay, duration, start, end, mask);
        }

        /** The same as fadeIn, to transparent. */
        public static void fadeOut(Companion companion, View view, long delay, long duration,
                                   Function1<? super Unit, Unit> start, Function1<? super Unit, Unit> end, int mask) {
            fade(view, 0f, delay, duration, start, end, mask);
        }

        private static void fade(View view, float alpha, long delay, long duration,
                                 Function1<? super Unit, Unit> start, Function1<? super Unit, Unit> end, int mask) {
            Function1<? super Unit, Unit> onStart = (mask & 8) != 0 ? null : start;
            Function1<? super Unit, Unit> onEnd = (mask & 16) != 0 ? null : end;
            view.animate().alpha(alpha)
                    .setStartDelay((mask & 2) != 0 ? 0L : delay)
                    .setDuration((mask & 4) != 0 ? FADE_DURATION : duration)
                    .withStartAction(() -> {
                        if (onStart != null) onStart.invoke(Unit.INSTANCE);
                    })
                    .withEndAction(() -> {
                        if (onEnd != null) onEnd.invoke(Unit.INSTANCE);
                    })
                    .start();
        }
    }
}
