/*
 * Checks whether the sea-screen activity still exists, and if so hides its Lottie animation. It
 * then opens a random reward screen when starCount has reached 5, or otherwise calls pickColors to
 * set up the next round.
 */
package app.animation;

import android.content.Intent;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Objects;

import app.util.AndroidUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.ranges.IntRange;

import net.sellevex.kids.education.ui.color.ColorSeaActivity;
import net.sellevex.kids.education.ui.reward.DiamondRewardActivity;
import net.sellevex.kids.education.ui.reward.StickerRewardActivity;
import net.sellevex.kids.vietnames.R;
import kotlin.ranges.RangesKt;

public final class SeaRewardRunnable implements Runnable {
    public final ColorSeaActivity activity;

    public SeaRewardRunnable(ColorSeaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // A runnable may run after its activity is torn down, so isDestroyed guards against
        // touching views or starting activities on a screen that is gone.
        if (!this.activity.isDestroyed()) {
            LottieAnimationView lottieAnimation = (LottieAnimationView) this.activity.findCachedView(R.id.lottieAnimation);
            Intrinsics.checkNotNullExpressionValue(lottieAnimation, "lottieAnimation");
            lottieAnimation.setVisibility(8);
            ColorSeaActivity colorSeaActivity = this.activity;
            if (colorSeaActivity.starCount >= 5) {
                Objects.requireNonNull(colorSeaActivity);
                // The draw matches the cupcake screen: 1 opens StickerRewardActivity, 2 opens
                // DiamondRewardActivity, and the request code is 1. The return skips pickColors.
                this.activity.startActivityForResult(RangesKt.random(new IntRange(1, 2), Random.Default) != 1 ? new Intent(this.activity, DiamondRewardActivity.class) : new Intent(this.activity, StickerRewardActivity.class), 1);
                return;
            }
            colorSeaActivity.pickColors();
        }
    }
}
