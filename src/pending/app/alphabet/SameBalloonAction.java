package app.alphabet;

import android.view.View;

/**
 * Runs after the balloon animation: hides it, then either opens a reward or sets up a fresh round.
 */
public final class SameBalloonAction extends e1.l.b.f implements e1.l.a.a<e1.h> {
    public final net.sellevex.kids.education.ui.alphabets.AlphaSameActivity activity;

    public SameBalloonAction(net.sellevex.kids.education.ui.alphabets.AlphaSameActivity alphaSameActivity) {
        super(0);
        this.activity = alphaSameActivity;
    }

    @Override
    public Object a() {
        com.airbnb.lottie.LottieAnimationView lottieAnimationView = (com.airbnb.lottie.LottieAnimationView) this.activity._$_findCachedViewById(net.sellevex.kids.vietnames.R.id.lottieBalloon);
        e1.l.b.e.d(lottieAnimationView, "lottieBalloon");
        lottieAnimationView.setVisibility(View.GONE);
        // Five or more stars opens a reward instead of a new round: sticker when randomInt gives
        // 1, diamond otherwise, request code 1.
        if (this.activity.starCount >= 5) {
            this.activity.startActivityForResult(util.common.AndroidUtils.randomInt(new e1.n.c(1, 2), e1.m.c.o) == 1 ? new android.content.Intent(this.activity, net.sellevex.kids.education.ui.reward.StickerRewardActivity.class) : new android.content.Intent(this.activity, net.sellevex.kids.education.ui.reward.DiamondRewardActivity.class), 1);
            return e1.h.a;
        }
        this.activity.loadAlphabets();
        this.activity.setupBoxes();
        return e1.h.a;
    }
}
