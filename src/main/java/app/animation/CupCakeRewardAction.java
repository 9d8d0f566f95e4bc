/*
 * Runs when a cupcake round's celebration ends. It hides the colourful Lottie overlay, then checks
 * the activity's starCount: at 5 or more it opens a reward screen; below that it resets the eating
 * animal and calls slideAnimalEat to start the next round.
 */
package app.animation;

import android.content.Intent;

import androidx.appcompat.widget.AppCompatImageView;

import com.airbnb.lottie.LottieAnimationView;

import app.util.AndroidUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;
import kotlin.ranges.IntRange;

import net.sellevex.kids.education.ui.color.ColorCupCakeActivity;
import net.sellevex.kids.education.ui.reward.DiamondRewardActivity;
import net.sellevex.kids.education.ui.reward.StickerRewardActivity;
import net.sellevex.kids.vietnames.R;
import kotlin.ranges.RangesKt;

public final class CupCakeRewardAction extends Lambda<Unit> implements Function0<Unit> {
    public final ColorCupCakeActivity activity;

    public CupCakeRewardAction(ColorCupCakeActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        LottieAnimationView lottieColorful = (LottieAnimationView) this.activity.findCachedView(R.id.lottieColorful);
        Intrinsics.checkNotNullExpressionValue(lottieColorful, "lottieColorful");
        // 8 is View.GONE, so the overlay also gives up its layout space.
        lottieColorful.setVisibility(8);
        ColorCupCakeActivity colorCupCakeActivity = this.activity;
        if (colorCupCakeActivity.starCount >= 5) {
            // random over 1..2 gives each value even odds: 1 opens StickerRewardActivity and 2
            // opens DiamondRewardActivity. Request code 1 comes back to the activity's result
            // callback.
            this.activity.startActivityForResult(RangesKt.random(new IntRange(1, 2), Random.Default) != 1 ? new Intent(this.activity, DiamondRewardActivity.class) : new Intent(this.activity, StickerRewardActivity.class), 1);
        } else {
            ((AppCompatImageView) colorCupCakeActivity.findCachedView(R.id.imageAnimalEat)).clearAnimation();
            ((AppCompatImageView) this.activity.findCachedView(R.id.imageAnimalEat)).setImageResource(R.drawable.hat_monkey_a);
            // The animal's animation is cleared and its image reset first, so the next slide
            // starts from a still, fresh picture.
            this.activity.slideAnimalEat();
        }
        return Unit.INSTANCE;
    }
}
