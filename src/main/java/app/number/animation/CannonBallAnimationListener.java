/*
 * When a cannon-ball animation finishes, this listener lets the player tap hamsters again and
 * picks the next target. The start and repeat callbacks only check their argument for null.
 */
package app.number.animation;

import android.view.animation.Animation;

import kotlin.jvm.internal.Intrinsics;
import net.sellevex.kids.education.ui.number.NumberCannonBallActivity;

public final class CannonBallAnimationListener implements Animation.AnimationListener {
    public final NumberCannonBallActivity activity;

    public CannonBallAnimationListener(NumberCannonBallActivity numberCannonBallActivity) {
        this.activity = numberCannonBallActivity;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(Animation animation) {
        // This is a Kotlin null check, so a null animation throws before any activity state
        // changes.
        Intrinsics.checkNotNullParameter(animation, "animation");
        NumberCannonBallActivity numberCannonBallActivity = this.activity;
        int i = NumberCannonBallActivity.ZERO_VALUE;
        // Taps are re-enabled first, and only then does chooseTarget pick the next number.
        numberCannonBallActivity.setHamstersEnabled(true);
        NumberCannonBallActivity.chooseTarget(this.activity);
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationStart(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }
}
