/*
 * Finishes a half-match turn: it hides the colourful Lottie view and resets the activity's views.
 * Then, only when the activity's animal list is empty, it either opens a random reward screen at
 * five or more stars or starts a fresh round with new left and right cards.
 */
package app.animal.effects;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;

import net.sellevex.kids.education.ui.animals.AnimalHalfMatchActivity;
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

public final class HalfMatchFinishAction extends Lambda<Unit> implements Function0<Unit> {
    public final AnimalHalfMatchActivity activity;

    public HalfMatchFinishAction(AnimalHalfMatchActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {

        // The view is cast to LottieAnimationView but held as an ImageView; the check throws if
        // the lookup returned null.
        ImageView lottieView = (LottieAnimationView) activity.findView(R.id.lottieColorful);
        Intrinsics.checkNotNullExpressionValue(lottieView, "lottieColorful");
        lottieView.setVisibility(View.GONE);
        activity.resetViews();

        int rewardType;
        // While animals remain in the list, nothing beyond the reset happens.
        if (activity.animalList.isEmpty()) {
            if (activity.starCount >= 5) {
                // Randomly pick one of the two reward screens
                rewardType = RangesKt.random(new IntRange(1, 2), Random.Default);
                // 1 opens the sticker screen and 2 the diamond screen, with request code 1 in both
                // cases.
                activity.startActivityForResult(rewardType != 1 ? new Intent(activity, DiamondRewardActivity.class) : new Intent(activity, StickerRewardActivity.class), 1);
            } else {
                // The round is set up before its left and right cards.
                activity.setupRound();
                activity.setupLeftCard();
                activity.setupRightCard();
            }
        }

        return Unit.INSTANCE;
    }
}
