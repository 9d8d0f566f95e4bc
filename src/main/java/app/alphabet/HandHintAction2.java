/*
 * Shows and animates the pointing-hand hint in AlphaPracticeActivity, but only while the
 * activity's canTap flag is true; otherwise it does nothing.
 */
package app.alphabet;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HandHintAction2 extends Lambda<Unit> implements Function0<Unit> {
    public final net.sellevex.kids.education.ui.alphabets.AlphaPracticeActivity activity;

    public HandHintAction2(net.sellevex.kids.education.ui.alphabets.AlphaPracticeActivity alphaPracticeActivity) {
        super(0);
        this.activity = alphaPracticeActivity;
    }

    @Override
    public Unit invoke() {
        // The flag is read when the action runs, not when it was built, so if tapping has been
        // turned off by a delayed call the hand is left as it is.
        if (this.activity.canTap) {
            androidx.appcompat.widget.AppCompatImageView appCompatImageView = (androidx.appcompat.widget.AppCompatImageView) this.activity._$_findCachedViewById(net.sellevex.kids.vietnames.R.id.imageHand);
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imageHand");
            // Visibility 0 is View.VISIBLE. The hand is made visible before
            // HandHintAnimator.instance animates it.
            appCompatImageView.setVisibility(0);
            androidx.appcompat.widget.AppCompatImageView appCompatImageView2 = (androidx.appcompat.widget.AppCompatImageView) this.activity._$_findCachedViewById(net.sellevex.kids.vietnames.R.id.imageHand);
            Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "imageHand");
            app.color.HandHintAnimator.instance.animate(appCompatImageView2);
        }
        return Unit.INSTANCE;
    }
}
