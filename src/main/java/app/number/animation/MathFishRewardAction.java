/*
 * Runs after a math fish round. It hides the lottieColorful animation, then either opens a reward
 * screen once starCount reaches 5 or rebuilds the question, number bubbles and fish list for
 * another round.
 */
package app.number.animation;

import android.content.Intent;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import net.sellevex.kids.education.ui.number.NumberMathFishActivity;
import net.sellevex.kids.education.ui.reward.DiamondRewardActivity;
import net.sellevex.kids.education.ui.reward.StickerRewardActivity;
import kotlin.ranges.RangesKt;

public final class MathFishRewardAction extends Lambda<Unit> implements Function0<Unit> {
    public final NumberMathFishActivity activity;

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        LottieAnimationView lottieAnimationView = (LottieAnimationView) this.activity.findCachedView(net.sellevex.kids.vietnames.R.id.lottieColorful);
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "lottieColorful");
        // 8 is View.GONE, so the animation view also stops taking layout space.
        lottieAnimationView.setVisibility(8);
        NumberMathFishActivity numberMathFishActivity = this.activity;
        // At 5 or more stars, a reward replaces the next question; at 4 or fewer, play goes on.
        if (numberMathFishActivity.starCount >= 5) {
            // Enough stars: open a random reward screen
            int rewardType = RangesKt.random(new IntRange(1, 2), Random.Default);
            // A random pick from 1 to 2: 1 opens StickerRewardActivity and 2 opens
            // DiamondRewardActivity. Request code 1 tags the result when it comes back to this
            // activity.
            numberMathFishActivity.startActivityForResult(rewardType != 1 ? rewardType != 2 ? new Intent(numberMathFishActivity, DiamondRewardActivity.class) : new Intent(numberMathFishActivity, DiamondRewardActivity.class) : new Intent(numberMathFishActivity, StickerRewardActivity.class), 1);
        } else {
            // The question, the bubbles and the fish list are rebuilt, in that order, for the next
            // round.
            numberMathFishActivity.setupQuestion();
            this.activity.placeNumberBubbles();
            this.activity.setupFishRecycler();
        }
        return Unit.INSTANCE;
    }

    public MathFishRewardAction(NumberMathFishActivity numberMathFishActivity) {
        super(0);
        this.activity = numberMathFishActivity;
    }
}
