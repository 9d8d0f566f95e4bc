/*
 * Makes the hint hand on the submarine screen visible and hands it to HandHintAnimator to animate.
 */
package app.math.animation;

import androidx.appcompat.widget.AppCompatImageView;

import app.color.HandHintAnimator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import net.sellevex.kids.education.ui.math.MathSubmarineActivity;
import net.sellevex.kids.vietnames.R;
import kotlin.jvm.internal.Intrinsics;

public final class ShowHandAction extends Lambda<Unit> implements Function0<Unit> {
    public final MathSubmarineActivity activity;

    public ShowHandAction(MathSubmarineActivity mathSubmarineActivity) {
        super(0);
        this.activity = mathSubmarineActivity;
    }

    @Override // kotlin.Function0
    public Unit invoke() {
        AppCompatImageView appCompatImageView = (AppCompatImageView) this.activity.findCachedView(R.id.imageHand);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imageHand");
        // The hand must be visible before animateHand runs, or the animation would play on a view
        // that is not drawn.
        appCompatImageView.setVisibility(0);
        HandHintAnimator.Companion handHintAnimator = HandHintAnimator.Companion;
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) this.activity.findCachedView(R.id.imageHand);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "imageHand");
        // How the hand moves is decided by HandHintAnimator.Companion.animateHand; this action
        // only prepares the view.
        handHintAnimator.animateHand(appCompatImageView2);
        return Unit.INSTANCE;
    }
}
