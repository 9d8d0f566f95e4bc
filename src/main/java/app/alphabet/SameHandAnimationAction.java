/*
 * Shows the hand image of AlphaSameActivity and plays a hand motion that moves it down by the
 * current y of the second container. The motion is built with AppUtils helpers and started as one
 * group.
 */
package app.alphabet;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SameHandAnimationAction extends Lambda<Unit> implements Function0<Unit> {
    public final net.sellevex.kids.education.ui.alphabets.AlphaSameActivity activity;

    public SameHandAnimationAction(net.sellevex.kids.education.ui.alphabets.AlphaSameActivity alphaSameActivity) {
        super(0);
        this.activity = alphaSameActivity;
    }

    @Override
    public Unit invoke() {
        androidx.appcompat.widget.AppCompatImageView appCompatImageView = (androidx.appcompat.widget.AppCompatImageView) this.activity._$_findCachedViewById(net.sellevex.kids.vietnames.R.id.imageHand);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imageHand");
        // Visibility 0 is View.VISIBLE. The hand has to be visible before its motion starts, or
        // the motion is not seen.
        appCompatImageView.setVisibility(0);
        androidx.appcompat.widget.AppCompatImageView appCompatImageView2 = (androidx.appcompat.widget.AppCompatImageView) this.activity._$_findCachedViewById(net.sellevex.kids.vietnames.R.id.imageHand);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "imageHand");
        android.view.View layoutContainer2 = this.activity._$_findCachedViewById(net.sellevex.kids.vietnames.R.id.layoutContainer2);
        Intrinsics.checkNotNullExpressionValue(layoutContainer2, "layoutContainer2");
        // y is the container's top edge in its parent's coordinates, read at call time. For
        // example, y = 400 makes translationY run from 0 to 400 pixels.
        float y = layoutContainer2.getY();
        Intrinsics.checkNotNullParameter(appCompatImageView2, "view");
        android.animation.ObjectAnimator translationXAnimator = android.animation.ObjectAnimator.ofFloat(appCompatImageView2, "translationX", new float[]{0.0f, -0.0f});
        android.animation.ObjectAnimator translationYAnimator = app.util.AppUtils.createFloatAnimator(appCompatImageView2, "translationY", new float[]{0.0f, y}, translationXAnimator, "translationX", -1, 1, "translationY", -1, 1);
        // Both animators are passed to AppUtils.playTogether along with the set from
        // createDelayedAnimatorSet(2000, 0), so they start as one group.
        app.util.AppUtils.playTogether(app.util.AppUtils.createDelayedAnimatorSet(2000, 0), translationXAnimator, translationYAnimator);
        return Unit.INSTANCE;
    }
}
