package app.alphabet;

import android.content.Intent;

import com.airbnb.lottie.LottieAnimationView;

import net.sellevex.kids.education.ui.alphabets.AlphaFlyHighActivity;
import net.sellevex.kids.education.ui.reward.DiamondRewardActivity;
import net.sellevex.kids.education.ui.reward.StickerRewardActivity;
import net.sellevex.kids.vietnames.R;

/**
 * Runs after the last balloon step. It hides the lottieColorful overlay, then either opens a
 * reward screen or starts the next round.
 */
public final class FlyHighRewardAction extends e1.l.b.f implements e1.l.a.a<e1.h> {
    public final AlphaFlyHighActivity $activity;

    public FlyHighRewardAction(AlphaFlyHighActivity alphaFlyHighActivity) {
        super(0);
        this.$activity = alphaFlyHighActivity;
    }

    @Override
    public Object a() {
        LottieAnimationView lottieAnimationView = (LottieAnimationView) this.$activity.findCachedView(R.id.lottieColorful);
        e1.l.b.e.d(lottieAnimationView, "lottieColorful");
        lottieAnimationView.setVisibility(8);
        AlphaFlyHighActivity alphaFlyHighActivity = this.$activity;
        // The threshold is inclusive. At exactly 5 stars a reward screen opens with request code
        // 1; below that a new round starts at once.
        if (alphaFlyHighActivity.starCount >= 5) {
            // Pick one of the two reward screens at random
            alphaFlyHighActivity.startActivityForResult(c1.d.b.c.a.n0(new e1.n.c(1, 2), e1.m.c.o) != 1
                    ? new Intent(alphaFlyHighActivity, DiamondRewardActivity.class)
                    : new Intent(alphaFlyHighActivity, StickerRewardActivity.class), 1);
        } else {
            alphaFlyHighActivity.startNewRound();
        }
        return e1.h.a;
    }
}
