/*
 * Opens a reward screen for the spot-it game, choosing at random between the diamond and sticker
 * activities. Unlike the math and sorting reward tasks, it checks no star count before launching.
 */
package app.number.animation;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;
import kotlin.ranges.IntRange;

import java.util.Objects;

import net.sellevex.kids.education.ui.number.NumberSpotItActivity;
import net.sellevex.kids.education.ui.reward.DiamondRewardActivity;
import net.sellevex.kids.education.ui.reward.StickerRewardActivity;
import kotlin.ranges.RangesKt;

public final class SpotItRewardTask extends Lambda<Unit> implements Function0<Unit> {
    public final NumberSpotItActivity activity;

    public SpotItRewardTask(NumberSpotItActivity numberSpotItActivity) {
        super(0);
        this.activity = numberSpotItActivity;
    }

    @Override
    public Unit invoke() {
        ComponentActivity spotItActivity = this.activity;
        int level = NumberSpotItActivity.DEFAULT_LEVEL;
        // requireNonNull throws a NullPointerException if this task was built with a null
        // activity.
        Objects.requireNonNull(spotItActivity);
        IntRange intRange = new IntRange(1, 2);
        Random random = Random.Default;
        // The inclusive range gives 1 or 2 with equal odds. 1 launches StickerRewardActivity and 2
        // launches DiamondRewardActivity, each with request code 1, so the result returns to the
        // activity's onActivityResult.
        if (RangesKt.random(intRange, random) != 1) {
            spotItActivity.startActivityForResult(new Intent(spotItActivity, DiamondRewardActivity.class), 1);
        } else {
            spotItActivity.startActivityForResult(new Intent(spotItActivity, StickerRewardActivity.class), 1);
        }
        return Unit.INSTANCE;
    }
}
