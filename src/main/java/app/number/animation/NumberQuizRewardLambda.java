/*
 * Runs after a quiz round. With starCount of 5 or more, it opens DiamondRewardActivity or
 * StickerRewardActivity at random with request code 1; otherwise it calls showNumbers for the next
 * round. In both cases it then hides the lottieAnimation view.
 */
package app.number.animation;

import android.content.Intent;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;

import net.sellevex.kids.education.ui.number.NumberQuizActivity;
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

public final class NumberQuizRewardLambda extends Lambda<Unit> implements Function0<Unit> {
    public final NumberQuizActivity activity;

    @Override
    public Unit invoke() {
        Intent intent;
        NumberQuizActivity activity = this.activity;
        if (activity.starCount >= 5) {
            NumberQuizActivity activity2 = this.activity;
            // Drawing 2 from 1..2 picks the diamond screen and drawing 1 picks the sticker screen.
            if (RangesKt.random(new IntRange(1, 2), Random.Default) != 1) {
                intent = new Intent(activity2, DiamondRewardActivity.class);
            } else {
                intent = new Intent(activity2, StickerRewardActivity.class);
            }
            this.activity.startActivityForResult(intent, 1);
        } else {
            activity.showNumbers();
        }
        // This runs after either branch, so the celebration animation is hidden whether or not a
        // reward screen was started; 8 is View.GONE, so the view also stops taking layout space.
        ImageView lottieAnimation = (LottieAnimationView) this.activity.findCachedView(R.id.lottieAnimation);
        Intrinsics.checkNotNullExpressionValue(lottieAnimation, "lottieAnimation");
        lottieAnimation.setVisibility(8);
        return Unit.INSTANCE;
    }

    public NumberQuizRewardLambda(NumberQuizActivity activity) {
        super(0);
        this.activity = activity;
    }
}
