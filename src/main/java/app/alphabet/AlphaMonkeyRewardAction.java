/*
 * Runs when a round on the monkey alphabet screen ends. It first hides the colorful Lottie view.
 * With a star count of five or more, it picks one of two reward activities at random and starts it
 * for a result with request code 1. Below five stars, it rebuilds the round by calling
 * setupAlphabets and then resetScene on the same activity.
 */
package app.alphabet;

import android.content.Intent;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;
import kotlin.ranges.IntRange;

import net.sellevex.kids.education.ui.alphabets.AlphaMonkeyActivity;
import net.sellevex.kids.education.ui.reward.DiamondRewardActivity;
import net.sellevex.kids.education.ui.reward.StickerRewardActivity;
import net.sellevex.kids.vietnames.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class AlphaMonkeyRewardAction extends Lambda<Unit> implements Function0<Unit> {
    public final AlphaMonkeyActivity activity;

    public AlphaMonkeyRewardAction(AlphaMonkeyActivity alphaMonkeyActivity) {
        super(0);
        this.activity = alphaMonkeyActivity;
    }

    @Override
    public Unit invoke() {
        LottieAnimationView lottieAnimationView = (LottieAnimationView) this.activity.findViewCached(R.id.lottieColorful);
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "lottieColorful");
        // 8 is View.GONE, so the animation also stops taking layout space before a reward screen
        // opens or the scene resets.
        lottieAnimationView.setVisibility(8);
        if (this.activity.starCount >= 5) {
            // Pick one of the two reward screens at random
            int rewardType = RangesKt.random(new IntRange(1, 2), Random.Default);
            // IntRange(1, 2) is closed, so random returns 1 or 2 with equal chance: 2 opens the
            // diamond reward and 1 opens the sticker reward.
            if (rewardType != 1) {
                AlphaMonkeyActivity alphaMonkeyActivity = this.activity;
                alphaMonkeyActivity.startActivityForResult(new Intent(alphaMonkeyActivity, DiamondRewardActivity.class), 1);
                return Unit.INSTANCE;
            }
            AlphaMonkeyActivity alphaMonkeyActivity2 = this.activity;
            alphaMonkeyActivity2.startActivityForResult(new Intent(alphaMonkeyActivity2, StickerRewardActivity.class), 1);
            return Unit.INSTANCE;
        }
        // The threshold is checked on each call, so four stars or fewer always lead here and never
        // to a reward.
        this.activity.setupAlphabets();
        this.activity.resetScene();
        return Unit.INSTANCE;
    }
}
