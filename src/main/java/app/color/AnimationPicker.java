/*
 * Picks one of 30 fixed animation effects from the AndroidViewAnimations Techniques enum,
 * uniformly at random on each call; nothing is stored, so calls are independent.
 */
package app.color;

import com.daimajia.androidanimations.library.Techniques;

import kotlin.random.Random;
import app.util.AndroidUtils;
import kotlin.ranges.RangesKt;
public final class AnimationPicker {
    /**
     * Maps a random integer to a Techniques constant, and with 30 reachable values each constant
     * has a 1/30 chance. Adding a technique means widening the range and adding a case together;
     * otherwise the new case is never reached.
     */
    public static final Techniques pickRandomTechnique() {
        // until(0, 30) is the half-open range 0..29, so 30 itself is never drawn; Random.Default
        // is Kotlin's shared default generator.
        switch (RangesKt.random(RangesKt.until(0, 30), Random.Default)) {
            case 0:
                return Techniques.FadeInLeft;
            case 1:
                return Techniques.FadeInRight;
            case 2:
                return Techniques.FadeInUp;
            case 3:
                return Techniques.FadeInDown;
            case 4:
                return Techniques.SlideInRight;
            case 5:
                return Techniques.SlideInLeft;
            case 6:
                return Techniques.SlideInDown;
            case 7:
                return Techniques.SlideInUp;
            case 8:
                return Techniques.BounceInLeft;
            case 9:
                return Techniques.BounceInRight;
            case 10:
                return Techniques.BounceInDown;
            case 11:
                return Techniques.BounceInUp;
            case 12:
                return Techniques.RotateInUpLeft;
            case 13:
                return Techniques.RotateInUpRight;
            case 14:
                return Techniques.RotateInDownRight;
            case 15:
                return Techniques.RotateInDownLeft;
            case 16:
                return Techniques.ZoomInLeft;
            case 17:
                return Techniques.ZoomInRight;
            case 18:
                return Techniques.ZoomInUp;
            case 19:
                return Techniques.ZoomInDown;
            case 20:
                return Techniques.Pulse;
            case 21:
                return Techniques.Landing;
            case 22:
                return Techniques.Shake;
            // The default branch sits where case 23 would be and is the only path for 23, so a
            // draw of 23 yields Tada; no other value in the range reaches it.
            default:
                return Techniques.Tada;
            case 24:
                return Techniques.Swing;
            case 25:
                return Techniques.Wave;
            case 26:
                return Techniques.Wobble;
            case 27:
                return Techniques.RubberBand;
            case 28:
                return Techniques.Flash;
            case 29:
                return Techniques.StandUp;
        }
    }
}
