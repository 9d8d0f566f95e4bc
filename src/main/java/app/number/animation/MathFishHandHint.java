/*
 * Shows the hand hint in the math fish activity. When canTap is true, it makes imageHand visible
 * and hands it to HandHintAnimator; when false, it changes nothing.
 */
package app.number.animation;

import androidx.appcompat.widget.AppCompatImageView;

import app.color.HandHintAnimator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import net.sellevex.kids.education.ui.number.NumberMathFishActivity;

public final class MathFishHandHint extends Lambda<Unit> implements Function0<Unit> {
    public final NumberMathFishActivity activity;

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        // Checked when the function runs, so the latest canTap value decides whether the hint
        // appears.
        if (this.activity.canTap) {
            AppCompatImageView appCompatImageView = (AppCompatImageView) this.activity.findCachedView(net.sellevex.kids.vietnames.R.id.imageHand);
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imageHand");
            // Made visible (0) before animating, since the hand may be hidden at this point.
            appCompatImageView.setVisibility(0);
            HandHintAnimator handHintAnimator = HandHintAnimator.INSTANCE;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) this.activity.findCachedView(net.sellevex.kids.vietnames.R.id.imageHand);
            Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "imageHand");
            handHintAnimator.animate(appCompatImageView2);
        }
        return Unit.INSTANCE;
    }

    public MathFishHandHint(NumberMathFishActivity numberMathFishActivity) {
        super(0);
        this.activity = numberMathFishActivity;
    }
}
