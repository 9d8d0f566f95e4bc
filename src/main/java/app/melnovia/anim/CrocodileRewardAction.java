/*
 * Ends the crocodile shape game. When invoked it hides the colourful Lottie view, then opens one
 * of two reward screens chosen at random and waits for its result under request code 1.
 */
package app.melnovia.anim;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import kotlin.ranges.RangesKt;
import com.airbnb.lottie.LottieAnimationView;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;
import kotlin.ranges.IntRange;

import net.sellevex.kids.education.ui.reward.DiamondRewardActivity;
import net.sellevex.kids.education.ui.reward.StickerRewardActivity;
import net.sellevex.kids.education.ui.shape.ShapeCrocodileActivity;
import net.sellevex.kids.vietnames.R;

public final class CrocodileRewardAction extends Lambda<Unit> implements Function0<Unit> {
    public final ShapeCrocodileActivity activity;

    public CrocodileRewardAction(ShapeCrocodileActivity shapeCrocodileActivity) {
        super(0);
        this.activity = shapeCrocodileActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        LottieAnimationView lottieAnimationView = (LottieAnimationView) this.activity.findCachedView(R.id.lottieColorful);
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "lottieColorful");
        // 8 is View.GONE, so the celebration view also gives up its layout space before the next
        // screen opens.
        lottieAnimationView.setVisibility(8);
        ComponentActivity activity = this.activity;
        // requireNonNull throws NullPointerException on a null activity before any Intent is
        // built. Below, random over the closed range 1..2 yields 1 or 2 with equal chance: 1 opens
        // the sticker screen and 2 the diamond screen.
        Objects.requireNonNull(activity);
        // Open one of the two reward screens at random
        activity.startActivityForResult(RangesKt.random(new IntRange(1, 2), Random.Default) != 1
                ? new Intent(activity, DiamondRewardActivity.class) : new Intent(activity, StickerRewardActivity.class), 1);
        return Unit.INSTANCE;
    }
}
