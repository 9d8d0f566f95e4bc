/*
 * Runs as a no-argument callback after a sorting round's celebration. It stops and hides the
 * full-screen Lottie effect, then either opens a reward screen or starts a fresh round, depending
 * on the activity's star count. All the state it reads lives in the activity it holds.
 */
package app.animal.effects;

import android.content.Intent;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.ranges.RangesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import net.sellevex.kids.education.ui.animals.AnimalSortingActivity;
import net.sellevex.kids.education.ui.reward.DiamondRewardActivity;
import net.sellevex.kids.education.ui.reward.StickerRewardActivity;
import net.sellevex.kids.vietnames.R;

public final class AnimalRewardLauncher extends Lambda<Unit> implements Function0<Unit> {
    public final AnimalSortingActivity activity;

    public AnimalRewardLauncher(AnimalSortingActivity animalSortingActivity) {
        super(0);
        this.activity = animalSortingActivity;
    }

    @Override
    public Unit invoke() {
        ((LottieAnimationView) this.activity.findCachedView(R.id.lottieColorful)).clearAnimation();
        LottieAnimationView lottieAnimationView = (LottieAnimationView) this.activity.findCachedView(R.id.lottieColorful);
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "lottieColorful");
        lottieAnimationView.setVisibility(8);
        // Five stars is the threshold. For example, the animation listener raises starCount from 4
        // to 5 just before it hands this callback on, so that round ends in a reward instead of
        // resetRound.
        if (this.activity.starCount >= 5) {
            AnimalSortingActivity animalSortingActivity = this.activity;
            // pick one of the two reward screens at random
            animalSortingActivity.startActivityForResult(RangesKt.random(new IntRange(1, 2), Random.Default) != 1 ? new Intent(animalSortingActivity, DiamondRewardActivity.class) : new Intent(animalSortingActivity, StickerRewardActivity.class), 1);
            return Unit.INSTANCE;
        }
        this.activity.resetRound();
        return Unit.INSTANCE;
    }
}
