/*
 * Ends a math question. With five or more stars, a random reward screen opens. Otherwise the
 * submarine layout slides off to the left over one second: SubmarineSoundTask plays its sound as
 * the slide starts, and MathCompleteTask starts and deals the next round when it ends. Both
 * listeners are added before the animator starts, so neither callback is missed.
 */
package app.number.animation;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.view.View;

import app.color.EndCallbackThreeListener;
import app.color.StartCallbackThreeListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;
import kotlin.ranges.IntRange;

import net.sellevex.kids.education.ui.number.NumberMathActivity;
import net.sellevex.kids.education.ui.reward.DiamondRewardActivity;
import net.sellevex.kids.education.ui.reward.StickerRewardActivity;
import net.sellevex.kids.vietnames.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class MathSubmarineTask extends Lambda<Unit> implements Function0<Unit> {
    public final NumberMathActivity activity;

    public MathSubmarineTask(NumberMathActivity numberMathActivity) {
        super(0);
        this.activity = numberMathActivity;
    }

    @Override
    public Unit invoke() {
        NumberMathActivity numberMathActivity = this.activity;
        // Threshold example: a starCount of 4 slides the submarine out for another round, while 5
        // or more opens a reward and no slide runs.
        if (numberMathActivity.starCount >= 5) {
            IntRange intRange = new IntRange(1, 2);
            Random random = Random.Default;
            // The inclusive range 1 to 2 gives even odds. 1 opens StickerRewardActivity and 2
            // opens DiamondRewardActivity, both with request code 1.
            if (RangesKt.random(intRange, random) != 1) {
                numberMathActivity.startActivityForResult(new Intent(numberMathActivity, DiamondRewardActivity.class), 1);
            } else {
                numberMathActivity.startActivityForResult(new Intent(numberMathActivity, StickerRewardActivity.class), 1);
            }
        } else {
            View view = numberMathActivity.findCachedView(R.id.layoutSubmarine);
            Intrinsics.checkNotNullExpressionValue(view, "layoutSubmarine");
            SubmarineSoundTask sndTask = SubmarineSoundTask.INSTANCE;
            MathCompleteTask completeTask = new MathCompleteTask(this);
            Intrinsics.checkNotNullParameter(view, "target");
            // Shifting by -getRight() puts the view's right edge at its parent's left edge.
            // Example: left 100 and right 700 give translationX -700, so the view spans -600 to 0,
            // fully off screen. getRight is read once; before layout it is 0 and the view would
            // not move.
            ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(view, "translationX", new float[]{0.0f, -(float) view.getRight()});
            Intrinsics.checkNotNullExpressionValue(objectAnimator2, "anim");
            objectAnimator2.setDuration(1000);
            objectAnimator2.setStartDelay(0);
            objectAnimator2.addListener(new StartCallbackThreeListener(sndTask));
            objectAnimator2.addListener(new EndCallbackThreeListener(completeTask));
            objectAnimator2.start();
        }
        return Unit.INSTANCE;
    }
}
