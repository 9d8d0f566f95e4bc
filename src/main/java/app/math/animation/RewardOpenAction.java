/*
 * Ends a spelling match by hiding the colorful Lottie view of the owner's activity and opening one
 * of two reward screens at random. It reaches the activity through the owner's activity field,
 * which must be set before invoke runs.
 */
package app.math.animation;

import android.content.Intent;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;

import com.airbnb.lottie.LottieAnimationView;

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

public final class RewardOpenAction extends Lambda<Unit> implements Function0<Unit> {
    public final SpellingMatchOwner owner;

    @Override // Function0
    public Unit invoke() {
        ImageView lottieColorful = (LottieAnimationView) this.owner.activity.findCachedView(R.id.lottieColorful);
        Intrinsics.checkNotNullExpressionValue(lottieColorful, "lottieColorful");
        // 8 is GONE, so the overlay is removed before the reward screen takes over.
        lottieColorful.setVisibility(8);
        ComponentActivity componentactivity = this.owner.activity;
        // one of the two reward screens, picked at random
        Intent intent = RangesKt.random(new IntRange(1, 2), Random.Default) != 1 ? new Intent(componentactivity, DiamondRewardActivity.class) : new Intent(componentactivity, StickerRewardActivity.class);
        // Request code 1 matches the one used by the math listeners here.
        componentactivity.startActivityForResult(intent, 1);
        return Unit.INSTANCE;
    }

    public RewardOpenAction(SpellingMatchOwner spellingmatchowner) {
        super(0);
        this.owner = spellingmatchowner;
    }
}
