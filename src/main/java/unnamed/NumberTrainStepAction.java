/*
 * Two steps of NumberMathTrainActivity's round flow, chosen by mode. Mode 0 zooms out the three
 * number images over 500 ms and calls animateTrain(false). Mode 1 hides lottieColorful, then
 * either starts a reward activity once starCount reaches 5, or calls animateTrain(true),
 * setupQuestion and loadNumberChoices in that order to set up the next question. Any other mode
 * throws a NullPointerException.
 */
package unnamed;

import android.content.Intent;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import app.util.AndroidUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;
import kotlin.ranges.IntRange;

import net.sellevex.kids.education.ui.number.NumberMathTrainActivity;
import net.sellevex.kids.education.ui.reward.DiamondRewardActivity;
import net.sellevex.kids.education.ui.reward.StickerRewardActivity;
import net.sellevex.kids.vietnames.R;
import kotlin.ranges.RangesKt;

public final class NumberTrainStepAction extends Lambda<Unit> implements Function0<Unit> {
    public final int mode;
    /**
     * Cast to NumberMathTrainActivity in both handled modes.
     */
    public final Object activity;

    @Override
    public Unit invoke() {
        switch (this.mode) {
            default: {
                throw null;
            }
            case 1: {
                final ImageView view = (LottieAnimationView)((NumberMathTrainActivity)this.activity)._$_findCachedViewById(R.id.lottieColorful);
                Intrinsics.checkNotNullExpressionValue(view, "lottieColorful");
                // 8 is View.GONE, so the hidden animation also gives up its layout space.
                view.setVisibility(8);
                final NumberMathTrainActivity activity = (NumberMathTrainActivity)this.activity;
                // At five or more stars this branch opens a reward screen and sets up no new
                // question.
                if (activity.starCount >= 5) {
                    // random over the range 1..2 gives 1 or 2 with equal chance. 1 opens
                    // StickerRewardActivity and 2 opens DiamondRewardActivity, both with request
                    // code 1.
                    final Intent intent = (RangesKt.random(new IntRange(1, 2), Random.Default) != 1) ? new Intent(activity, DiamondRewardActivity.class) : new Intent(activity, StickerRewardActivity.class);
                    activity.startActivityForResult(intent, 1);
                }
                else {
                    activity.animateTrain(true);
                    ((NumberMathTrainActivity)this.activity).setupQuestion();
                    ((NumberMathTrainActivity)this.activity).loadNumberChoices();
                }
                return Unit.INSTANCE;
            }
            case 0: {
                // The three zoom-outs start together and animateTrain(false) runs at once, without
                // waiting for them to finish.
                YoYo.with(Techniques.ZoomOut).duration(500L).playOn((AppCompatImageView)((NumberMathTrainActivity)this.activity)._$_findCachedViewById(R.id.imageNumber1));
                YoYo.with(Techniques.ZoomOut).duration(500L).playOn((AppCompatImageView)((NumberMathTrainActivity)this.activity)._$_findCachedViewById(R.id.imageNumber2));
                YoYo.with(Techniques.ZoomOut).duration(500L).playOn((AppCompatImageView)((NumberMathTrainActivity)this.activity)._$_findCachedViewById(R.id.imageNumber3));
                ((NumberMathTrainActivity)this.activity).animateTrain(false);
                return Unit.INSTANCE;
            }
        }
    }

    public NumberTrainStepAction(final int mode, final Object activity) {
        super(0);
        this.mode = mode;
        this.activity = activity;
    }
}
