/*
 * Runs at the start of a spelling-arrange step. It first hides lottieColorful. Once correctCount
 * reaches five it opens a random reward screen; below that it shows imageObject and slides it
 * sideways by slideDistance over one second. When the slide ends, SpellingArrangeEndListener takes
 * over.
 */
package app.spelling.anim;

import android.content.Intent;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.widget.AppCompatImageView;

import com.airbnb.lottie.LottieAnimationView;

import net.sellevex.kids.education.ui.reward.DiamondRewardActivity;
import net.sellevex.kids.education.ui.reward.StickerRewardActivity;
import net.sellevex.kids.education.ui.spelling.SpellingArrangeActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class SpellingArrangeIntroAction extends Lambda<Unit> implements Function0<Unit> {
    public final SpellingArrangeActivity activity;

    public SpellingArrangeIntroAction(SpellingArrangeActivity spellingArrangeActivity) {
        super(0);
        this.activity = spellingArrangeActivity;
    }

    @Override
    public Unit invoke() {
        LottieAnimationView lottieAnimationView = (LottieAnimationView) this.activity.findCachedView(net.sellevex.kids.vietnames.R.id.lottieColorful);
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "lottieColorful");
        lottieAnimationView.setVisibility(8);
        SpellingArrangeActivity spellingArrangeActivity = this.activity;
        // Example: a correctCount of 5 launches a reward and leaves imageObject untouched, while a
        // correctCount of 3 shows imageObject and slides it.
        if (spellingArrangeActivity.correctCount >= 5) {
            // Pick one of the two reward screens at random
            spellingArrangeActivity.startActivityForResult(RangesKt.random(new IntRange(1, 2), Random.Default) != 1 ? new Intent(this.activity, DiamondRewardActivity.class) : new Intent(this.activity, StickerRewardActivity.class), 1);
        } else {
            AppCompatImageView appCompatImageView = (AppCompatImageView) spellingArrangeActivity.findCachedView(net.sellevex.kids.vietnames.R.id.imageObject);
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imageObject");
            appCompatImageView.setVisibility(0);
            // Only the x delta is non-zero. The view moves from its laid-out position by
            // slideDistance pixels: right for a positive value, left for a negative one.
            TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, this.activity.slideDistance, 0.0f, 0.0f);
            translateAnimation.setDuration(1000L);
            // With fillAfter set, the view stays at the slid position once the animation finishes
            // instead of snapping back.
            translateAnimation.setFillAfter(true);
            ((AppCompatImageView) this.activity.findCachedView(net.sellevex.kids.vietnames.R.id.imageObject)).startAnimation(translateAnimation);
            // The listener is attached after startAnimation. View animations deliver their
            // callbacks while the view draws on later frames, so the listener is in place before
            // the slide ends.
            translateAnimation.setAnimationListener(new SpellingArrangeEndListener(this.activity));
        }
        return Unit.INSTANCE;
    }
}
