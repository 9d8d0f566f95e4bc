package app.alphabet;

import android.view.View;

/**
 * Hides the celebration animation. Then it either opens a reward screen or slides the object out
 * to the left.
 */
public final class FirstLetterRewardAction extends e1.l.b.f implements e1.l.a.a<e1.h> {
    public final net.sellevex.kids.education.ui.alphabets.AlphaFirstLetterActivity activity;

    public FirstLetterRewardAction(net.sellevex.kids.education.ui.alphabets.AlphaFirstLetterActivity alphaFirstLetterActivity) {
        super(0);
        this.activity = alphaFirstLetterActivity;
    }

    @Override
    public Object a() {
        com.airbnb.lottie.LottieAnimationView lottieAnimationView = (com.airbnb.lottie.LottieAnimationView) this.activity._$_findCachedViewById(net.sellevex.kids.vietnames.R.id.lottieColorful);
        e1.l.b.e.d(lottieAnimationView, "lottieColorful");
        lottieAnimationView.setVisibility(View.GONE);
        // At a count of 5 or more, a randomInt result of 1 opens the sticker reward and anything
        // else the diamond reward, with request code 1. The slide is skipped.
        if (this.activity.count >= 5) {
            this.activity.startActivityForResult(util.common.AndroidUtils.randomInt(new e1.n.c(1, 2), e1.m.c.o) == 1 ? new android.content.Intent(this.activity, net.sellevex.kids.education.ui.reward.StickerRewardActivity.class) : new android.content.Intent(this.activity, net.sellevex.kids.education.ui.reward.DiamondRewardActivity.class), 1);
            return e1.h.a;
        }
        // Moves left by objectWidth over 1.5 s. The listener then hides the layout and starts the
        // next round.
        android.view.animation.TranslateAnimation translateAnimation = new android.view.animation.TranslateAnimation(0.0f, -(float) this.activity.objectWidth, 0.0f, 0.0f);
        translateAnimation.setDuration(1500);
        ((androidx.constraintlayout.widget.ConstraintLayout) this.activity._$_findCachedViewById(net.sellevex.kids.vietnames.R.id.layoutObject)).startAnimation(translateAnimation);
        translateAnimation.setAnimationListener(new FirstLetterMoveListener(this.activity));
        return e1.h.a;
    }
}
