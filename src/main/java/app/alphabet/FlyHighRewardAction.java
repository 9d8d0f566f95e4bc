/*
 * Runs two seconds after a round ends in the fly-high game, scheduled by FlyHighCorrectAction. It
 * hides the confetti animation. Then, if five or more stars have been collected, it opens a reward
 * screen; otherwise it starts a new round on the same activity.
 */
package app.alphabet;

import android.content.Intent;

import com.airbnb.lottie.LottieAnimationView;

import net.sellevex.kids.education.ui.alphabets.AlphaFlyHighActivity;
import net.sellevex.kids.education.ui.reward.DiamondRewardActivity;
import net.sellevex.kids.education.ui.reward.StickerRewardActivity;
import net.sellevex.kids.vietnames.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class FlyHighRewardAction extends Lambda<Unit> implements Function0<Unit> {
    public final AlphaFlyHighActivity $activity;

    public FlyHighRewardAction(AlphaFlyHighActivity alphaFlyHighActivity) {
        super(0);
        this.$activity = alphaFlyHighActivity;
    }

    @Override
    public Unit invoke() {
        LottieAnimationView lottieAnimationView = (LottieAnimationView) this.$activity.findCachedView(R.id.lottieColorful);
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "lottieColorful");
        // 8 is View.GONE, which clears the confetti before the next screen or round.
        lottieAnimationView.setVisibility(8);
        AlphaFlyHighActivity alphaFlyHighActivity = this.$activity;
        // The threshold is 5: with 4 stars a new round starts, and with 5 a reward screen opens
        // with request code 1.
        if (alphaFlyHighActivity.starCount >= 5) {
            // Pick one of the two reward screens at random
            alphaFlyHighActivity.startActivityForResult(RangesKt.random(new IntRange(1, 2), Random.Default) != 1
                    ? new Intent(alphaFlyHighActivity, DiamondRewardActivity.class)
                    : new Intent(alphaFlyHighActivity, StickerRewardActivity.class), 1);
        } else {
            alphaFlyHighActivity.startNewRound();
        }
        return Unit.INSTANCE;
    }
}
