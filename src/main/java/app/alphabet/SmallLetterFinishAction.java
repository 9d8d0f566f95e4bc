/*
 * Ends a small-letter round. It slides the object image off to the left with
 * SmallLetterEndListener attached, and hides the confetti animation. It then either opens a reward
 * screen once five stars are collected, or reloads the letters and rebuilds the letter and option
 * views for the next round.
 */
package app.alphabet;

import android.content.Intent;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.widget.AppCompatImageView;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Objects;

import net.sellevex.kids.education.ui.alphabets.AlphaSmallLetterActivity;
import net.sellevex.kids.education.ui.reward.DiamondRewardActivity;
import net.sellevex.kids.education.ui.reward.StickerRewardActivity;
import net.sellevex.kids.vietnames.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class SmallLetterFinishAction extends Lambda<Unit> implements Function0<Unit> {
    public final AlphaSmallLetterActivity $activity;

    public SmallLetterFinishAction(AlphaSmallLetterActivity alphaSmallLetterActivity) {
        super(0);
        this.$activity = alphaSmallLetterActivity;
    }

    @Override
    public Unit invoke() {
        AlphaSmallLetterActivity activity = this.$activity;
        Objects.requireNonNull(activity);
        // Slide the object out to the left
        TranslateAnimation moveAnimation = new TranslateAnimation(0.0f, -(float) activity.screenWidth, 0.0f, 0.0f);
        moveAnimation.setDuration(1500L);
        ((AppCompatImageView) activity.getCachedView(R.id.imageObject)).startAnimation(moveAnimation);
        // The listener is set after startAnimation but before the next frame is drawn, so its
        // onAnimationStart sound still fires.
        moveAnimation.setAnimationListener(new SmallLetterEndListener(activity));
        LottieAnimationView lottieAnimationView = (LottieAnimationView) this.$activity.getCachedView(R.id.lottieColorful);
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "lottieColorful");
        lottieAnimationView.setVisibility(8);
        AlphaSmallLetterActivity alphaSmallLetterActivity = this.$activity;
        // Same five-star threshold as the fly-high game; the chosen reward screen opens with
        // request code 1.
        if (alphaSmallLetterActivity.starCount >= 5) {
            // Pick one of the two reward screens at random
            alphaSmallLetterActivity.startActivityForResult(RangesKt.random(new IntRange(1, 2), Random.Default) != 1
                    ? new Intent(alphaSmallLetterActivity, DiamondRewardActivity.class)
                    : new Intent(alphaSmallLetterActivity, StickerRewardActivity.class), 1);
        } else {
            // Letters are reloaded first, ahead of the two view setups.
            alphaSmallLetterActivity.loadLetters();
            this.$activity.setupLetterViews();
            this.$activity.setupOptionViews();
        }
        return Unit.INSTANCE;
    }
}
