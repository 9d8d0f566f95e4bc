package app.melnovia.anim;

import android.content.Intent;

import com.airbnb.lottie.LottieAnimationView;

import net.sellevex.kids.education.ui.reward.DiamondRewardActivity;
import net.sellevex.kids.education.ui.reward.StickerRewardActivity;
import net.sellevex.kids.education.ui.shape.ShapeMelnoViaActivity;

/**
 * Runs once the ship-building celebration ends. A star count of five or more opens a reward
 * screen; anything lower calls startShipExit instead.
 */
public final class MelnoViaRewardAction extends e1.l.b.f implements e1.l.a.a<e1.h> {
    public final ShapeMelnoViaActivity activity;

    public MelnoViaRewardAction(ShapeMelnoViaActivity shapeMelnoViaActivity) {
        super(0);
        this.activity = shapeMelnoViaActivity;
    }

    @Override
    public Object a() {
        ShapeMelnoViaActivity shapeMelnoViaActivity = this.activity;
        // The threshold is inclusive, so exactly five stars already leads to a reward.
        if (shapeMelnoViaActivity.starCount >= 5) {
            // Pick one of the two reward screens at random
            shapeMelnoViaActivity.startActivityForResult(c1.d.b.c.a.n0(new e1.n.c(1, 2), e1.m.c.o) != 1 ? new Intent(this.activity, DiamondRewardActivity.class) : new Intent(this.activity, StickerRewardActivity.class), 1);
        } else {
            shapeMelnoViaActivity.startShipExit();
        }
        // The colorful overlay is hidden in both branches, after the reward screen or the exit has
        // been started.
        LottieAnimationView lottieAnimationView = (LottieAnimationView) this.activity.findCachedView(net.sellevex.kids.vietnames.R.id.lottieColorful);
        e1.l.b.e.d(lottieAnimationView, "lottieColorful");
        lottieAnimationView.setVisibility(8);
        return e1.h.a;
    }
}
