/*
 * Runs in AlphaFirstLetterActivity and first hides the lottieColorful animation. Once count
 * reaches 5 it opens a random reward screen; otherwise it slides the object layout off to the
 * left, and FirstLetterMoveListener starts the next round when the slide ends.
 */
package app.alphabet;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class FirstLetterRewardAction extends Lambda<Unit> implements Function0<Unit> {
    public final net.sellevex.kids.education.ui.alphabets.AlphaFirstLetterActivity activity;

    public FirstLetterRewardAction(net.sellevex.kids.education.ui.alphabets.AlphaFirstLetterActivity alphaFirstLetterActivity) {
        super(0);
        this.activity = alphaFirstLetterActivity;
    }

    @Override
    public Unit invoke() {
        com.airbnb.lottie.LottieAnimationView lottieAnimationView = (com.airbnb.lottie.LottieAnimationView) this.activity._$_findCachedViewById(net.sellevex.kids.vietnames.R.id.lottieColorful);
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "lottieColorful");
        lottieAnimationView.setVisibility(View.GONE);
        if (this.activity.count >= 5) {
            // The range 1..2 is inclusive, so each reward screen has an even chance. Both use
            // request code 1, and the early return skips the slide.
            this.activity.startActivityForResult(RangesKt.random(new IntRange(1, 2), Random.Default) == 1 ? new android.content.Intent(this.activity, net.sellevex.kids.education.ui.reward.StickerRewardActivity.class) : new android.content.Intent(this.activity, net.sellevex.kids.education.ui.reward.DiamondRewardActivity.class), 1);
            return Unit.INSTANCE;
        }
        // The layout moves left by objectWidth over 1.5 seconds; for example, a width of 300 ends
        // at an x offset of -300. There is no fillAfter, so the listener is what hides the layout
        // at the end.
        android.view.animation.TranslateAnimation translateAnimation = new android.view.animation.TranslateAnimation(0.0f, -(float) this.activity.objectWidth, 0.0f, 0.0f);
        translateAnimation.setDuration(1500);
        ((androidx.constraintlayout.widget.ConstraintLayout) this.activity._$_findCachedViewById(net.sellevex.kids.vietnames.R.id.layoutObject)).startAnimation(translateAnimation);
        translateAnimation.setAnimationListener(new FirstLetterMoveListener(this.activity));
        return Unit.INSTANCE;
    }
}
