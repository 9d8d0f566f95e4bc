/*
 * Launches a reward for the spelling screen held by a RewardOwner. It hides lottieColorful, then
 * opens StickerRewardActivity or DiamondRewardActivity with equal odds, without checking any score
 * first.
 */
package app.spelling.anim;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Objects;

import net.sellevex.kids.education.ui.reward.DiamondRewardActivity;
import net.sellevex.kids.education.ui.reward.StickerRewardActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class SpellingRewardAction extends Lambda<Unit> implements Function0<Unit> {
    public final RewardOwner owner;

    public SpellingRewardAction(RewardOwner rewardOwner) {
        super(0);
        this.owner = rewardOwner;
    }

    @Override
    public Unit invoke() {
        LottieAnimationView lottieAnimationView = (LottieAnimationView) this.owner.activity.findCachedView(net.sellevex.kids.vietnames.R.id.lottieColorful);
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "lottieColorful");
        // The view is hidden before the new activity starts, so it is already gone when this
        // screen returns.
        lottieAnimationView.setVisibility(8);
        ComponentActivity componentActivity = this.owner.activity;
        Objects.requireNonNull(componentActivity);
        // Pick one of the two reward screens at random
        componentActivity.startActivityForResult(RangesKt.random(new IntRange(1, 2), Random.Default) != 1 ? new Intent(componentActivity, DiamondRewardActivity.class) : new Intent(componentActivity, StickerRewardActivity.class), 1);
        return Unit.INSTANCE;
    }
}
