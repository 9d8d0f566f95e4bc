/*
 * Ends a round of AlphaSequenceActivity. Once correctStars reaches 5 it opens a randomly chosen
 * reward screen; otherwise it sets up the next round. In both cases it then hides the
 * lottieColorful animation.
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

public final class SequenceRewardAction extends Lambda<Unit> implements Function0<Unit> {
    public final net.sellevex.kids.education.ui.alphabets.AlphaSequenceActivity activity;

    public SequenceRewardAction(net.sellevex.kids.education.ui.alphabets.AlphaSequenceActivity alphaSequenceActivity) {
        super(0);
        this.activity = alphaSequenceActivity;
    }

    @Override
    public Unit invoke() {
        if (this.activity.correctStars >= 5) {
            // A draw from 1..2 inclusive gives the sticker reward on 1 and the diamond reward on
            // 2, each started with request code 1.
            this.activity.startActivityForResult(RangesKt.random(new IntRange(1, 2), Random.Default) == 1 ? new android.content.Intent(this.activity, net.sellevex.kids.education.ui.reward.StickerRewardActivity.class) : new android.content.Intent(this.activity, net.sellevex.kids.education.ui.reward.DiamondRewardActivity.class), 1);
        } else {
            this.activity.setupRound();
        }
        // There is no early return, so the animation view is hidden after either branch, including
        // after the reward screen has been started.
        com.airbnb.lottie.LottieAnimationView lottieAnimationView = (com.airbnb.lottie.LottieAnimationView) this.activity._$_findCachedViewById(net.sellevex.kids.vietnames.R.id.lottieColorful);
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "lottieColorful");
        lottieAnimationView.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}
