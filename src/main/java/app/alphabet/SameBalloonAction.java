/*
 * Hides the balloon animation of AlphaSameActivity. It then either opens a reward screen, once
 * starCount reaches 5, or reloads the letters and sets up the boxes for another round.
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

public final class SameBalloonAction extends Lambda<Unit> implements Function0<Unit> {
    public final net.sellevex.kids.education.ui.alphabets.AlphaSameActivity activity;

    public SameBalloonAction(net.sellevex.kids.education.ui.alphabets.AlphaSameActivity alphaSameActivity) {
        super(0);
        this.activity = alphaSameActivity;
    }

    @Override
    public Unit invoke() {
        com.airbnb.lottie.LottieAnimationView lottieAnimationView = (com.airbnb.lottie.LottieAnimationView) this.activity._$_findCachedViewById(net.sellevex.kids.vietnames.R.id.lottieBalloon);
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "lottieBalloon");
        lottieAnimationView.setVisibility(View.GONE);
        // The test is >= 5, so a count that has gone past 5 still leads to a reward and not to
        // another round.
        if (this.activity.starCount >= 5) {
            // A random draw from 1..2 inclusive picks the sticker reward on 1 and the diamond
            // reward on 2, each started with request code 1. Returning here skips the reload
            // below.
            this.activity.startActivityForResult(RangesKt.random(new IntRange(1, 2), Random.Default) == 1 ? new android.content.Intent(this.activity, net.sellevex.kids.education.ui.reward.StickerRewardActivity.class) : new android.content.Intent(this.activity, net.sellevex.kids.education.ui.reward.DiamondRewardActivity.class), 1);
            return Unit.INSTANCE;
        }
        this.activity.loadAlphabets();
        this.activity.setupBoxes();
        return Unit.INSTANCE;
    }
}
