/*
 * Drives the submarine screen around one animation. When the animation starts, five text views of
 * the equation are handed to MathSubmarineActivity.showBubbleDelayed. When it ends, the round
 * closes with either a reward screen or a new question. The start callback only schedules work
 * through the activity. The end callback reads the activity's starCount when the animation ends,
 * not when it starts. The repeat callback does nothing beyond checking its argument.
 */
package app.math.animation;

import android.content.Intent;
import android.view.animation.Animation;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.random.Random;
import kotlin.ranges.IntRange;

import app.util.AndroidUtils;
import net.sellevex.kids.education.ui.math.MathSubmarineActivity;
import net.sellevex.kids.education.ui.reward.DiamondRewardActivity;
import net.sellevex.kids.education.ui.reward.StickerRewardActivity;
import net.sellevex.kids.vietnames.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class SubmarineAnimationListener implements Animation.AnimationListener {
    public final MathSubmarineActivity activity;

    public SubmarineAnimationListener(MathSubmarineActivity mathSubmarineActivity) {
        this.activity = mathSubmarineActivity;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        MathSubmarineActivity mathSubmarineActivity = this.activity;
        // Five or more stars end the round with a reward; with 4 stars, a new question is
        // generated instead.
        if (mathSubmarineActivity.starCount >= 5) {
            // Pick a diamond or a sticker reward at random
            int reward = RangesKt.random(new IntRange(1, 2), Random.Default);
            // Both ends of IntRange(1, 2) are possible: 1 opens the sticker screen and 2 the
            // diamond screen, both with request code 1.
            this.activity.startActivityForResult(reward != 1 ? new Intent(this.activity, DiamondRewardActivity.class) : new Intent(this.activity, StickerRewardActivity.class), 1);
            // Returning here keeps generateQuestion from running as well, so a reward screen and a
            // new question are never started together.
            return;
        }
        mathSubmarineActivity.generateQuestion();
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationStart(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        MathSubmarineActivity mathSubmarineActivity = this.activity;
        AppCompatTextView appCompatTextView = (AppCompatTextView) mathSubmarineActivity.findCachedView(R.id.textAns);
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "textAns");
        // Each call passes an order number and a flag. textAns, textEquals, textNumber2,
        // textCalculator and textNumber1 get 1 to 5 in that order, and the flag is true only for
        // textAns and textNumber2.
        MathSubmarineActivity.showBubbleDelayed(mathSubmarineActivity, appCompatTextView, 1, true);
        MathSubmarineActivity mathSubmarineActivity2 = this.activity;
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) mathSubmarineActivity2.findCachedView(R.id.textEquals);
        Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "textEquals");
        MathSubmarineActivity.showBubbleDelayed(mathSubmarineActivity2, appCompatTextView2, 2, false);
        MathSubmarineActivity mathSubmarineActivity3 = this.activity;
        AppCompatTextView appCompatTextView3 = (AppCompatTextView) mathSubmarineActivity3.findCachedView(R.id.textNumber2);
        Intrinsics.checkNotNullExpressionValue(appCompatTextView3, "textNumber2");
        MathSubmarineActivity.showBubbleDelayed(mathSubmarineActivity3, appCompatTextView3, 3, true);
        MathSubmarineActivity mathSubmarineActivity4 = this.activity;
        AppCompatTextView appCompatTextView4 = (AppCompatTextView) mathSubmarineActivity4.findCachedView(R.id.textCalculator);
        Intrinsics.checkNotNullExpressionValue(appCompatTextView4, "textCalculator");
        MathSubmarineActivity.showBubbleDelayed(mathSubmarineActivity4, appCompatTextView4, 4, false);
        MathSubmarineActivity mathSubmarineActivity5 = this.activity;
        AppCompatTextView appCompatTextView5 = (AppCompatTextView) mathSubmarineActivity5.findCachedView(R.id.textNumber1);
        Intrinsics.checkNotNullExpressionValue(appCompatTextView5, "textNumber1");
        MathSubmarineActivity.showBubbleDelayed(mathSubmarineActivity5, appCompatTextView5, 5, false);
    }
}
