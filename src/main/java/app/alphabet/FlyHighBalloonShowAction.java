/*
 * Brings the balloon layout of AlphaFlyHighActivity down to half the screen height, makes it
 * visible and turns both cloud images back on. The animator it builds is written into a shared
 * ObjectRef, so the code that created the ref can still reach it after invoke returns.
 */
package app.alphabet;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class FlyHighBalloonShowAction extends Lambda<Unit> implements Function0<Unit> {
    public final ObjectRef animatorRef;
    public final net.sellevex.kids.education.ui.alphabets.AlphaFlyHighActivity activity;

    public FlyHighBalloonShowAction(net.sellevex.kids.education.ui.alphabets.AlphaFlyHighActivity alphaFlyHighActivity, ObjectRef objectRef) {
        super(0);
        this.activity = alphaFlyHighActivity;
        this.animatorRef = objectRef;
    }

    @Override
    public Unit invoke() {
        // With a single target value, y animates from the layout's current position. screenHeight
        // / 6 * 3 is half the screen, so on a 1200-pixel screen the balloon's top moves to y =
        // 600.
        this.animatorRef.element = android.animation.ObjectAnimator.ofFloat(this.activity._$_findCachedViewById(net.sellevex.kids.vietnames.R.id.layoutBalloon), "y", new float[]{(((float) this.activity.screenHeight) / 6.0f) * 3.0f});
        ((android.animation.ObjectAnimator) this.animatorRef.element).start();
        androidx.constraintlayout.widget.ConstraintLayout constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) this.activity._$_findCachedViewById(net.sellevex.kids.vietnames.R.id.layoutBalloon);
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "layoutBalloon");
        constraintLayout.setVisibility(View.VISIBLE);
        androidx.appcompat.widget.AppCompatImageView appCompatImageView = (androidx.appcompat.widget.AppCompatImageView) this.activity._$_findCachedViewById(net.sellevex.kids.vietnames.R.id.imageCloud1);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imageCloud1");
        // The clouds are enabled only here, after the balloon has been sent back down, so taps on
        // them are accepted again from this point.
        appCompatImageView.setEnabled(true);
        androidx.appcompat.widget.AppCompatImageView appCompatImageView2 = (androidx.appcompat.widget.AppCompatImageView) this.activity._$_findCachedViewById(net.sellevex.kids.vietnames.R.id.imageCloud2);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "imageCloud2");
        appCompatImageView2.setEnabled(true);
        return Unit.INSTANCE;
    }
}
