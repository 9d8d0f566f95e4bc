/*
 * Opens a reward screen from NumberPracticeActivity, choosing at random between the sticker reward
 * and the diamond reward.
 */
package app.number.animation;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;
import kotlin.ranges.IntRange;

import net.sellevex.kids.education.ui.number.NumberPracticeActivity;
import net.sellevex.kids.education.ui.reward.DiamondRewardActivity;
import net.sellevex.kids.education.ui.reward.StickerRewardActivity;
import kotlin.ranges.RangesKt;

public final class PracticeRewardLaunch extends Lambda<Unit> implements Function0<Unit> {
    public final NumberPracticeActivity activity;

    @Override
    public Unit invoke() {
        int i = NumberPracticeActivity.ZERO_VALUE;
        Intent intent;
        // random over IntRange(1, 2) returns 1 or 2, with both ends included, so each reward is
        // picked about half the time.
        if (RangesKt.random(new IntRange(1, 2), Random.Default) == 1) {
            intent = new Intent(this.activity, StickerRewardActivity.class);
        } else {
            intent = new Intent(this.activity, DiamondRewardActivity.class);
        }
        // Request code 1 tags the reward result that returns to the activity's onActivityResult.
        this.activity.startActivityForResult(intent, 1);
        return Unit.INSTANCE;
    }

    public PracticeRewardLaunch(final NumberPracticeActivity activity) {
        super(0);
        this.activity = activity;
    }
}
