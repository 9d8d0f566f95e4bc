package app.animal.effects;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;

import net.sellevex.kids.education.ui.animals.AnimalHalfMatchActivity;
import net.sellevex.kids.education.ui.reward.DiamondRewardActivity;
import net.sellevex.kids.education.ui.reward.StickerRewardActivity;
import net.sellevex.kids.vietnames.R;

/**
 * Hides the lottie effect and resets views. Further steps happen only once animalList is empty.
 */
public final class HalfMatchFinishAction extends e1.l.b.f implements e1.l.a.a<e1.h> {
    public final AnimalHalfMatchActivity activity;

    public HalfMatchFinishAction(AnimalHalfMatchActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public e1.h a() {

        ImageView lottieView = (LottieAnimationView) activity.findView(R.id.lottieColorful);
        e1.l.b.e.d(lottieView, "lottieColorful");
        lottieView.setVisibility(View.GONE);
        activity.resetViews();

        int rewardType;
        // While animals remain, the method ends after the reset.
        if (activity.animalList.isEmpty()) {
            if (activity.starCount >= 5) {
                // Randomly pick one of the two reward screens
                rewardType = c1.d.b.c.a.n0(new e1.n.c(1, 2), e1.m.c.o);
                // A value of 1 opens the sticker screen and any other value the diamond screen,
                // with request code 1.
                activity.startActivityForResult(rewardType != 1 ? new Intent(activity, DiamondRewardActivity.class) : new Intent(activity, StickerRewardActivity.class), 1);
            } else {
                // Below 5 stars a new round starts. setupRound runs before both cards are set up.
                activity.setupRound();
                activity.setupLeftCard();
                activity.setupRightCard();
            }
        }

        return e1.h.a;
    }
}
