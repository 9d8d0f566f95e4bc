/*
 * Ends the colourful Lottie celebration on NumberCannonBallActivity and opens one of two reward
 * screens, picked at random, waiting for its result.
 */
package app.number.animation;

import android.content.Intent;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;
import kotlin.ranges.IntRange;

import net.sellevex.kids.education.ui.number.NumberCannonBallActivity;
import net.sellevex.kids.education.ui.reward.DiamondRewardActivity;
import net.sellevex.kids.education.ui.reward.StickerRewardActivity;
import net.sellevex.kids.vietnames.R;
import kotlin.ranges.RangesKt;

public final class LottieRewardLaunch extends Lambda<Unit> implements Function0<Unit> {
    public final NumberCannonBallActivity activity;

    @Override
    public Unit invoke() {
        ((LottieAnimationView) this.activity.findCachedView(R.id.lottieColorful)).clearAnimation();
        // The animation is cleared before the view is hidden. Visibility 8, View.GONE, also frees
        // the view's layout space.
        final ImageView lottieColorful = (LottieAnimationView) this.activity.findCachedView(R.id.lottieColorful);
        Intrinsics.checkNotNullExpressionValue(lottieColorful, "lottieColorful");
        lottieColorful.setVisibility(8);
        Intent intent;
        // IntRange(1, 2) includes both ends. A result of 1 opens the sticker reward and 2 opens
        // the diamond reward, each about half the time.
        if (RangesKt.random(new IntRange(1, 2), Random.Default) == 1) {
            intent = new Intent(this.activity, StickerRewardActivity.class);
        }
        else {
            intent = new Intent(this.activity, DiamondRewardActivity.class);
        }
        // Request code 1 marks the result that comes back to the activity's onActivityResult.
        this.activity.startActivityForResult(intent, 1);
        return Unit.INSTANCE;
    }

    public LottieRewardLaunch(final NumberCannonBallActivity activity) {
        super(0);
        this.activity = activity;
    }
}
