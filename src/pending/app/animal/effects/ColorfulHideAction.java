package app.animal.effects;

import android.content.Intent;
import android.view.View;

import app.util.Randoms;

import com.airbnb.lottie.LottieAnimationView;

import net.sellevex.kids.education.ui.animals.AnimalFarmActivity;
import net.sellevex.kids.education.ui.reward.DiamondRewardActivity;
import net.sellevex.kids.education.ui.reward.StickerRewardActivity;
import net.sellevex.kids.vietnames.R;

/**
 * Hides the colourful animation, then either opens a reward screen or sets up the next scene.
 */
public final class ColorfulHideAction extends e1.l.b.f implements e1.l.a.a<e1.h> {
    public ColorfulHideAction(AnimalFarmActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object a() {
        LottieAnimationView lottieColorful = (LottieAnimationView) activity.findCachedView(R.id.lottieColorful);
        e1.l.b.e.d(lottieColorful, "lottieColorful");
        lottieColorful.setVisibility(View.GONE);
        ((LottieAnimationView) activity.findCachedView(R.id.lottieColorful)).clearAnimation();

        // Five or more stars earn a reward. Fewer go straight to setupScene.
        if (this.activity.starCount >= 5) {
            Intent intent;
            // A result of 1 opens StickerRewardActivity and any other value opens
            // DiamondRewardActivity. Both use request code 1.
            if (Randoms.random(new e1.n.c(1, 2), e1.m.c.o) != 1) {
                intent = new Intent(this.activity, DiamondRewardActivity.class);
            } else {
                intent = new Intent(this.activity, StickerRewardActivity.class);
            }

            this.activity.startActivityForResult(intent, 1);
        } else {
            this.activity.setupScene();
        }

        return e1.h.a;
    }

    public final AnimalFarmActivity activity;
}
