package app.math.animation;

import android.content.Intent;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;

import com.airbnb.lottie.LottieAnimationView;

import net.sellevex.kids.education.ui.reward.DiamondRewardActivity;
import net.sellevex.kids.education.ui.reward.StickerRewardActivity;
import net.sellevex.kids.vietnames.R;

/**
 * Hides the colorful Lottie view and opens one of the two reward screens with request code 1.
 */
public final class RewardOpenAction extends e1.l.b.f implements e1.l.a.a<e1.h> {
    public final SpellingMatchOwner owner;

    @Override // e1.l.a.a
    public e1.h a() {
        ImageView lottieColorful = (LottieAnimationView) this.owner.activity.findCachedView(R.id.lottieColorful);
        e1.l.b.e.d(lottieColorful, "lottieColorful");
        // GONE, so the view takes no space while the reward screen is open.
        lottieColorful.setVisibility(8);
        ComponentActivity componentactivity = this.owner.activity;
        // one of the two reward screens, picked at random
        Intent intent = c1.d.b.c.a.n0(new e1.n.c(1, 2), e1.m.c.o) != 1 ? new Intent(componentactivity, DiamondRewardActivity.class) : new Intent(componentactivity, StickerRewardActivity.class);
        componentactivity.startActivityForResult(intent, 1);
        return e1.h.a;
    }

    public RewardOpenAction(SpellingMatchOwner spellingmatchowner) {
        super(0);
        this.owner = spellingmatchowner;
    }
}
