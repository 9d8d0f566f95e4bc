/*
 * A YoYo callback that, once called, starts an endless pulse on the view held by a
 * NumberMathFishActivity.WordPopAnimation.
 */
package app.number.animation;

import android.animation.Animator;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import net.sellevex.kids.education.ui.number.NumberMathFishActivity;

public final class PulseAnimatorCallback implements YoYo.AnimatorCallback {
    public final NumberMathFishActivity.WordPopAnimation holder;

    public PulseAnimatorCallback(final NumberMathFishActivity.WordPopAnimation holder) {
        this.holder = holder;
    }

    @Override
    public final void call(final Animator animator) {
        // Each pulse lasts 5000 ms. A repeat count of -1 is the Android animator value for
        // repeating without end.
        YoYo.with(Techniques.Pulse).duration(5000L).repeat(-1).playOn(holder.view);
    }

    public PulseAnimatorCallback(final android.view.View view) {
        this(new NumberMathFishActivity.WordPopAnimation(view));
    }
}
