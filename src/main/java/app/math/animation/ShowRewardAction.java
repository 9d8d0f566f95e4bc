/*
 * Ends the celebration on the set-question screen and decides what comes next. The colourful
 * Lottie view is hidden and stopped. A reward screen then opens once the activity has at least
 * three stars; otherwise a new set of questions is set up.
 */
package app.math.animation;

import android.content.Intent;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;
import kotlin.ranges.IntRange;

import app.util.AndroidUtils;
import net.sellevex.kids.education.ui.math.MathSetQuestionActivity;
import net.sellevex.kids.education.ui.reward.DiamondRewardActivity;
import net.sellevex.kids.education.ui.reward.StickerRewardActivity;
import net.sellevex.kids.vietnames.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class ShowRewardAction extends Lambda<Unit> implements Function0<Unit> {
    public final MathSetQuestionActivity activity;

    public ShowRewardAction(MathSetQuestionActivity mathSetQuestionActivity) {
        super(0);
        this.activity = mathSetQuestionActivity;
    }

    @Override // kotlin.Function0
    public Unit invoke() {
        LottieAnimationView lottieAnimationView = (LottieAnimationView) this.activity.findCachedView(R.id.lottieColorful);
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "lottieColorful");
        // GONE removes the view from layout as well as hiding it. The animation is cancelled after
        // hiding so it no longer runs while hidden.
        lottieAnimationView.setVisibility(8);
        ((LottieAnimationView) this.activity.findCachedView(R.id.lottieColorful)).cancelAnimation();
        MathSetQuestionActivity mathSetQuestionActivity = this.activity;
        if (mathSetQuestionActivity.starCount >= 3) {
            // Pick a diamond or a sticker reward at random
            int reward = RangesKt.random(new IntRange(1, 2), Random.Default);
            // IntRange(1, 2) includes both ends, so 1 opens the sticker screen and 2 the diamond
            // screen, each about half the time. Both are started with request code 1.
            this.activity.startActivityForResult(reward != 1 ? new Intent(this.activity, DiamondRewardActivity.class) : new Intent(this.activity, StickerRewardActivity.class), 1);
        } else {
            mathSetQuestionActivity.setupQuestions();
        }
        return Unit.INSTANCE;
    }
}
