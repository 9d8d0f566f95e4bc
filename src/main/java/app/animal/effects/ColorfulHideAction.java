/*
 * Hides and clears the colorful Lottie animation, then either opens a reward screen or rebuilds
 * the farm scene, depending on the activity's star count. It runs as a no-argument function and
 * only works through the activity it holds.
 */
package app.animal.effects;

import android.content.Intent;
import android.view.View;

import kotlin.ranges.RangesKt;
import com.airbnb.lottie.LottieAnimationView;

import net.sellevex.kids.education.ui.animals.AnimalFarmActivity;
import net.sellevex.kids.education.ui.reward.DiamondRewardActivity;
import net.sellevex.kids.education.ui.reward.StickerRewardActivity;
import net.sellevex.kids.vietnames.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;
import kotlin.ranges.IntRange;

public final class ColorfulHideAction extends Lambda<Unit> implements Function0<Unit> {
    public ColorfulHideAction(AnimalFarmActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        LottieAnimationView lottieColorful = (LottieAnimationView) activity.findCachedView(R.id.lottieColorful);
        Intrinsics.checkNotNullExpressionValue(lottieColorful, "lottieColorful");
        lottieColorful.setVisibility(View.GONE);
        ((LottieAnimationView) activity.findCachedView(R.id.lottieColorful)).clearAnimation();

        // Five or more stars lead to a reward, and anything below that starts the next scene. For
        // example, a starCount of 4 calls setupScene.
        if (this.activity.starCount >= 5) {
            Intent intent;
            // The random pick covers 1 to 2 inclusive, so a 1 opens the sticker reward and a 2
            // opens the diamond reward, each about half the time.
            if (RangesKt.random(new IntRange(1, 2), Random.Default) != 1) {
                intent = new Intent(this.activity, DiamondRewardActivity.class);
            } else {
                intent = new Intent(this.activity, StickerRewardActivity.class);
            }

            // Request code 1 identifies this launch when its result comes back to the activity.
            this.activity.startActivityForResult(intent, 1);
        } else {
            this.activity.setupScene();
        }

        return Unit.INSTANCE;
    }

    public final AnimalFarmActivity activity;
}
