/*
 * Shows the pointing hand hint in NumberMathTrainActivity and hands the hand view to
 * HandHintAnimator to animate.
 */
package app.number.animation;

import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import app.color.HandHintAnimator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.sellevex.kids.education.ui.number.NumberMathTrainActivity;
import net.sellevex.kids.vietnames.R;

public final class MathTrainHandHint extends Lambda<Unit> implements Function0<Unit> {
    public final NumberMathTrainActivity activity;

    @Override
    public Unit invoke() {
        // Only visibility depends on inputEnabled. When input is disabled, the hand keeps its
        // current visibility but is still animated below.
        if (this.activity.inputEnabled) {
            final ImageView imageHand = (ImageView)this.activity.findViewCached(R.id.imageHand);
            Intrinsics.checkNotNullExpressionValue(imageHand, "imageHand");
            imageHand.setVisibility(0);
        }
        // The animator comes from the static HandHintAnimator.instance field. The view is looked
        // up again with the AppCompatImageView type that animate expects.
        HandHintAnimator hint = HandHintAnimator.instance;
        final AppCompatImageView imageHand2 = (AppCompatImageView)this.activity.findViewCached(R.id.imageHand);
        Intrinsics.checkNotNullExpressionValue(imageHand2, "imageHand");
        hint.animate(imageHand2);
        return Unit.INSTANCE;
    }

    public MathTrainHandHint(final NumberMathTrainActivity activity) {
        super(0);
        this.activity = activity;
    }
}
