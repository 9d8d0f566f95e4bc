/*
 * Decides what follows the end of a round in ShapeMelnoViaActivity. With five or more stars it
 * opens one of two reward screens chosen at random; otherwise it calls startShipExit. In both
 * cases it then hides the lottieColorful view.
 */
package app.melnovia.anim;

import android.content.Intent;

import com.airbnb.lottie.LottieAnimationView;

import net.sellevex.kids.education.ui.reward.DiamondRewardActivity;
import net.sellevex.kids.education.ui.reward.StickerRewardActivity;
import net.sellevex.kids.education.ui.shape.ShapeMelnoViaActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class MelnoViaRewardAction extends Lambda<Unit> implements Function0<Unit> {
    public final ShapeMelnoViaActivity activity;

    public MelnoViaRewardAction(ShapeMelnoViaActivity shapeMelnoViaActivity) {
        super(0);
        this.activity = shapeMelnoViaActivity;
    }

    @Override
    public Unit invoke() {
        ShapeMelnoViaActivity shapeMelnoViaActivity = this.activity;
        // Threshold example: a starCount of 5 or 6 opens a reward screen, while a starCount of 4
        // takes the ship-exit path instead.
        if (shapeMelnoViaActivity.starCount >= 5) {
            // Pick one of the two reward screens at random
            shapeMelnoViaActivity.startActivityForResult(RangesKt.random(new IntRange(1, 2), Random.Default) != 1 ? new Intent(this.activity, DiamondRewardActivity.class) : new Intent(this.activity, StickerRewardActivity.class), 1);
        } else {
            shapeMelnoViaActivity.startShipExit();
        }
        LottieAnimationView lottieAnimationView = (LottieAnimationView) this.activity.findCachedView(net.sellevex.kids.vietnames.R.id.lottieColorful);
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "lottieColorful");
        // The hide comes after the branch, so the view is set to GONE even when a reward activity
        // has just been launched.
        lottieAnimationView.setVisibility(8);
        return Unit.INSTANCE;
    }
}
