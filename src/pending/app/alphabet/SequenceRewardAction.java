package app.alphabet;

import android.view.View;

/**
 * Opens a reward at five or more correct stars, otherwise starts the next round. The celebration
 * animation is hidden in both cases.
 */
public final class SequenceRewardAction extends e1.l.b.f implements e1.l.a.a<e1.h> {
    public final net.sellevex.kids.education.ui.alphabets.AlphaSequenceActivity activity;

    public SequenceRewardAction(net.sellevex.kids.education.ui.alphabets.AlphaSequenceActivity alphaSequenceActivity) {
        super(0);
        this.activity = alphaSequenceActivity;
    }

    @Override
    public Object a() {
        // Reward pick: sticker when randomInt gives 1, diamond otherwise, with request code 1.
        if (this.activity.correctStars >= 5) {
            this.activity.startActivityForResult(util.common.AndroidUtils.randomInt(new e1.n.c(1, 2), e1.m.c.o) == 1 ? new android.content.Intent(this.activity, net.sellevex.kids.education.ui.reward.StickerRewardActivity.class) : new android.content.Intent(this.activity, net.sellevex.kids.education.ui.reward.DiamondRewardActivity.class), 1);
        } else {
            this.activity.setupRound();
        }
        // Hidden after the branch, so it is also hidden behind the reward screen.
        com.airbnb.lottie.LottieAnimationView lottieAnimationView = (com.airbnb.lottie.LottieAnimationView) this.activity._$_findCachedViewById(net.sellevex.kids.vietnames.R.id.lottieColorful);
        e1.l.b.e.d(lottieAnimationView, "lottieColorful");
        lottieAnimationView.setVisibility(View.GONE);
        return e1.h.a;
    }
}
