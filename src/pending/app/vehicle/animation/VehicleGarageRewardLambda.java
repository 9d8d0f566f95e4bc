package app.vehicle.animation;

import android.content.Intent;

import com.airbnb.lottie.LottieAnimationView;

import net.sellevex.kids.education.ui.reward.DiamondRewardActivity;
import net.sellevex.kids.education.ui.reward.StickerRewardActivity;
import net.sellevex.kids.education.ui.vehicles.VehicleGarageActivity;
import net.sellevex.kids.vietnames.R;

public final class VehicleGarageRewardLambda extends e1.l.b.f implements e1.l.a.a<e1.h> {
    public final VehicleGarageActivity activity;

    public VehicleGarageRewardLambda(VehicleGarageActivity vehicleGarageActivity) {
        super(0);
        this.activity = vehicleGarageActivity;
    }

    @Override
    public Object a() {
        // Hides the Lottie view before deciding what comes next.
        LottieAnimationView lottieAnimationView = (LottieAnimationView) this.activity.findView(R.id.lottieColorful);
        e1.l.b.e.d(lottieAnimationView, "lottieColorful");
        lottieAnimationView.setVisibility(8);
        ((LottieAnimationView) this.activity.findView(R.id.lottieColorful)).c();
        VehicleGarageActivity vehicleGarageActivity = this.activity;
        // Under 5 correct answers the round is reset before the next one starts. At 5 or more,
        // n0's result picks the diamond or the sticker reward, both with request code 1.
        if (vehicleGarageActivity.correctCount < 5) {
            vehicleGarageActivity.resetRound();
            this.activity.startNextRound();
        } else if (c1.d.b.c.a.n0(new e1.n.c(1, 2), e1.m.c.o) != 1) {
            this.activity.startActivityForResult(new Intent(vehicleGarageActivity, DiamondRewardActivity.class), 1);
        } else {
            vehicleGarageActivity.startActivityForResult(new Intent(vehicleGarageActivity, StickerRewardActivity.class), 1);
        }
        return e1.h.a;
    }
}
