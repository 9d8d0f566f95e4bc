package app.vehicle.animation;

import android.content.Intent;

import net.sellevex.kids.education.ui.reward.DiamondRewardActivity;
import net.sellevex.kids.education.ui.reward.StickerRewardActivity;
import net.sellevex.kids.education.ui.vehicles.VehicleQuizActivity;

public final class VehicleQuizRewardLambda extends e1.l.b.f implements e1.l.a.a<e1.h> {
    public final VehicleQuizActivity activity;

    public VehicleQuizRewardLambda(VehicleQuizActivity vehicleQuizActivity) {
        super(0);
        this.activity = vehicleQuizActivity;
    }

    @Override
    public Object a() {
        VehicleQuizActivity vehicleQuizActivity = this.activity;
        // Under 5 stars the round resets and the current item is shown again. At 5 or more, n0's
        // result picks the diamond or the sticker reward, both with request code 1.
        if (vehicleQuizActivity.starCount < 5) {
            vehicleQuizActivity.resetRound();
            this.activity.showCurrentItem();
        } else if (c1.d.b.c.a.n0(new e1.n.c(1, 2), e1.m.c.o) != 1) {
            this.activity.startActivityForResult(new Intent(vehicleQuizActivity, DiamondRewardActivity.class), 1);
        } else {
            vehicleQuizActivity.startActivityForResult(new Intent(vehicleQuizActivity, StickerRewardActivity.class), 1);
        }
        return e1.h.a;
    }
}
