/*
 * Runs after the colourful Lottie celebration on the garage screen. It hides and cancels that
 * Lottie view. Then it either starts the next round or, once enough answers are correct, opens one
 * of two reward screens chosen at random.
 */
package app.vehicle.animation;

import android.content.Intent;

import com.airbnb.lottie.LottieAnimationView;

import net.sellevex.kids.education.ui.reward.DiamondRewardActivity;
import net.sellevex.kids.education.ui.reward.StickerRewardActivity;
import net.sellevex.kids.education.ui.vehicles.VehicleGarageActivity;
import net.sellevex.kids.vietnames.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class VehicleGarageRewardLambda extends Lambda<Unit> implements Function0<Unit> {
    public final VehicleGarageActivity activity;

    public VehicleGarageRewardLambda(VehicleGarageActivity vehicleGarageActivity) {
        super(0);
        this.activity = vehicleGarageActivity;
    }

    @Override
    public Unit invoke() {
        LottieAnimationView lottieAnimationView = (LottieAnimationView) this.activity.findView(R.id.lottieColorful);
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "lottieColorful");
        lottieAnimationView.setVisibility(8);
        ((LottieAnimationView) this.activity.findView(R.id.lottieColorful)).cancelAnimation();
        VehicleGarageActivity vehicleGarageActivity = this.activity;
        // With fewer than five correct answers, the round state is reset before the next round
        // starts. At five or more, a value is drawn from 1..2 with equal odds: 1 opens the sticker
        // reward and 2 opens the diamond reward.
        if (vehicleGarageActivity.correctCount < 5) {
            vehicleGarageActivity.resetRound();
            this.activity.startNextRound();
        } else if (RangesKt.random(new IntRange(1, 2), Random.Default) != 1) {
            // Both reward screens are started with request code 1, so their results come back to
            // the activity's onActivityResult with that code.
            this.activity.startActivityForResult(new Intent(vehicleGarageActivity, DiamondRewardActivity.class), 1);
        } else {
            vehicleGarageActivity.startActivityForResult(new Intent(vehicleGarageActivity, StickerRewardActivity.class), 1);
        }
        return Unit.INSTANCE;
    }
}
