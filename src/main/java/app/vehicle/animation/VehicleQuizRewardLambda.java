/*
 * Ends a quiz round. Below five stars it resets the round and shows the current item again.
 * Otherwise it opens a diamond or sticker reward screen with equal odds.
 */
package app.vehicle.animation;

import android.content.Intent;

import net.sellevex.kids.education.ui.reward.DiamondRewardActivity;
import net.sellevex.kids.education.ui.reward.StickerRewardActivity;
import net.sellevex.kids.education.ui.vehicles.VehicleQuizActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class VehicleQuizRewardLambda extends Lambda<Unit> implements Function0<Unit> {
    public final VehicleQuizActivity activity;

    public VehicleQuizRewardLambda(VehicleQuizActivity vehicleQuizActivity) {
        super(0);
        this.activity = vehicleQuizActivity;
    }

    @Override
    public Unit invoke() {
        VehicleQuizActivity vehicleQuizActivity = this.activity;
        if (vehicleQuizActivity.starCount < 5) {
            vehicleQuizActivity.resetRound();
            this.activity.showCurrentItem();
        } else if (RangesKt.random(new IntRange(1, 2), Random.Default) != 1) {
            this.activity.startActivityForResult(new Intent(vehicleQuizActivity, DiamondRewardActivity.class), 1);
        } else {
            vehicleQuizActivity.startActivityForResult(new Intent(vehicleQuizActivity, StickerRewardActivity.class), 1);
        }
        return Unit.INSTANCE;
    }
}
