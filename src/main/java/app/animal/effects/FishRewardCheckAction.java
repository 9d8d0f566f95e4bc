/*
 * Chooses what follows a fish-sorting round when the activity invokes it with Unit: at five or
 * more stars it opens one of two reward screens, picked at random, and otherwise it resets the
 * round.
 */
package app.animal.effects;

import android.content.Intent;

import net.sellevex.kids.education.ui.animals.AnimalFishTrashActivity;
import net.sellevex.kids.education.ui.reward.DiamondRewardActivity;
import net.sellevex.kids.education.ui.reward.StickerRewardActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class FishRewardCheckAction extends Lambda<Unit> implements Function1<Unit, Unit> {
    public final AnimalFishTrashActivity activity;


    public FishRewardCheckAction(AnimalFishTrashActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(Unit it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The star count is read straight off the activity; 4 leads to resetRound, while 5 or more
        // leads to a reward.
        if (activity.starCount >= 5) {
            // Randomly pick one of the two reward screens
            int rewardType = RangesKt.random(new IntRange(1, 2), Random.Default);
            // random yields 1 or 2; 1 opens the sticker screen and 2 the diamond screen, both with
            // request code 1.
            activity.startActivityForResult(rewardType != 1 ? new Intent(activity, DiamondRewardActivity.class) : new Intent(activity, StickerRewardActivity.class), 1);
        } else {
            activity.resetRound();
        }

        return Unit.INSTANCE;
    }
}
