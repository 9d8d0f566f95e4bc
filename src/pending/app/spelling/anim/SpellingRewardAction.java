package app.spelling.anim;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Objects;

import net.sellevex.kids.education.ui.reward.DiamondRewardActivity;
import net.sellevex.kids.education.ui.reward.StickerRewardActivity;

/**
 * Hides the colorful overlay and opens a reward screen. No count is checked here, so every call
 * leads to a reward.
 */
public final class SpellingRewardAction extends e1.l.b.f implements e1.l.a.a<e1.h> {
    public final RewardOwner owner;

    public SpellingRewardAction(RewardOwner rewardOwner) {
        super(0);
        this.owner = rewardOwner;
    }

    @Override
    public Object a() {
        LottieAnimationView lottieAnimationView = (LottieAnimationView) this.owner.activity.findCachedView(net.sellevex.kids.vietnames.R.id.lottieColorful);
        e1.l.b.e.d(lottieAnimationView, "lottieColorful");
        lottieAnimationView.setVisibility(8);
        ComponentActivity componentActivity = this.owner.activity;
        Objects.requireNonNull(componentActivity);
        // Pick one of the two reward screens at random
        componentActivity.startActivityForResult(c1.d.b.c.a.n0(new e1.n.c(1, 2), e1.m.c.o) != 1 ? new Intent(componentActivity, DiamondRewardActivity.class) : new Intent(componentActivity, StickerRewardActivity.class), 1);
        return e1.h.a;
    }
}
