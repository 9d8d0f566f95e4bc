package app.number.animation;

import android.content.Intent;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;

import net.sellevex.kids.education.ui.number.NumberQuizActivity;
import net.sellevex.kids.education.ui.reward.DiamondRewardActivity;
import net.sellevex.kids.education.ui.reward.StickerRewardActivity;
import net.sellevex.kids.vietnames.R;

public final class NumberQuizRewardLambda extends e1.l.b.f implements e1.l.a.a<e1.h> {
    public final NumberQuizActivity activity;

    @Override
    public Object a() {
        Intent intent;
        NumberQuizActivity activity = this.activity;
        // five or more stars opens a reward screen with request code 1, fewer goes straight back
        // to the numbers
        if (activity.starCount >= 5) {
            NumberQuizActivity activity2 = this.activity;
            // a draw of 1 opens the sticker reward, any other value the diamond reward
            if (c1.d.b.c.a.n0(new e1.n.c(1, 2), e1.m.c.o) != 1) {
                intent = new Intent(activity2, DiamondRewardActivity.class);
            } else {
                intent = new Intent(activity2, StickerRewardActivity.class);
            }
            this.activity.startActivityForResult(intent, 1);
        } else {
            activity.showNumbers();
        }
        ImageView lottieAnimation = (LottieAnimationView) this.activity.findCachedView(R.id.lottieAnimation);
        e1.l.b.e.d(lottieAnimation, "lottieAnimation");
        // visibility 8 is View.GONE; the celebration is hidden on both paths
        lottieAnimation.setVisibility(8);
        return e1.h.a;
    }

    public NumberQuizRewardLambda(NumberQuizActivity activity) {
        super(0);
        this.activity = activity;
    }
}
