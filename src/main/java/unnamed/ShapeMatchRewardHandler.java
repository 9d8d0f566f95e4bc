/*
 * Runs one of two follow-ups on a ShapeMatchActivity held in target. Kind 0 hides the Lottie
 * animation view and opens either the diamond or the sticker reward screen for a result with
 * request code 1; kind 1 calls the activity's setupShapes.
 */
package unnamed;

import android.content.Intent;

import androidx.activity.ComponentActivity;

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
import net.sellevex.kids.education.ui.shape.ShapeMatchActivity;
import net.sellevex.kids.vietnames.R;
import kotlin.ranges.RangesKt;

public final class ShapeMatchRewardHandler extends Lambda<Unit> implements Function0<Unit> {
    /**
     * Only 0 and 1 are handled; other values throw.
     */
    public final int kind;
    public final Object target;

    public ShapeMatchRewardHandler(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Unit invoke() {
        int i = this.kind;
        if (i == 0) {
            LottieAnimationView lottieAnimationView = (LottieAnimationView) ((ShapeMatchActivity) this.target).findCachedView(R.id.lottieAnimation);
            Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "lottieAnimation");
            // 8 is View.GONE, so the view is hidden and takes no space in the layout.
            lottieAnimationView.setVisibility(8);
            ComponentActivity componentActivity = (ShapeMatchActivity) this.target;
            Objects.requireNonNull(componentActivity);
            // Pick one of the two reward screens at random
            Intent intent = RangesKt.random(new IntRange(1, 2), Random.Default) != 1 ? new Intent(componentActivity, DiamondRewardActivity.class) : new Intent(componentActivity, StickerRewardActivity.class);
            // Request code 1 identifies this launch when the reward screen's result comes back to
            // the activity.
            componentActivity.startActivityForResult(intent, 1);
            return Unit.INSTANCE;
        } else if (i == 1) {
            ShapeMatchActivity shapeMatchActivity = (ShapeMatchActivity) this.target;
            int i2 = ShapeMatchActivity.DEFAULT_INDEX;
            shapeMatchActivity.setupShapes();
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}
