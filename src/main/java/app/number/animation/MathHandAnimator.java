/*
 * Shows the hand hint in the number math activity and slides it upward by half the screen height.
 * Display metrics are read each time it runs, so the distance follows the current screen size. The
 * X and Y animators are started together through AppUtils in an animator set built from 2000 and
 * 0.
 */
package app.number.animation;

import android.animation.ObjectAnimator;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import net.sellevex.kids.education.ui.number.NumberMathActivity;
import app.util.AppUtils;

public final class MathHandAnimator extends Lambda<Unit> implements Function0<Unit> {
    public final NumberMathActivity activity;

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        Intrinsics.checkNotNullParameter(this.activity, "activity");
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = this.activity.getWindowManager();
        Intrinsics.checkNotNullExpressionValue(windowManager, "activity.windowManager");
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        // heightPixels is the display height in pixels; for example, 1920 makes the hand travel
        // 960 pixels up.
        int i = displayMetrics.heightPixels;
        AppCompatImageView appCompatImageView = (AppCompatImageView) this.activity.findCachedView(net.sellevex.kids.vietnames.R.id.imageHand);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imageHand");
        appCompatImageView.setVisibility(0);
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) this.activity.findCachedView(net.sellevex.kids.vietnames.R.id.imageHand);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "imageHand");
        Intrinsics.checkNotNullParameter(appCompatImageView2, "view");
        // Hand moves upwards by half the screen height
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(appCompatImageView2, "translationX", new float[]{0.0f, -0.0f});
        // The cast happens before the division, so odd heights keep the half pixel: 1081 gives
        // -540.5.
        ObjectAnimator objectAnimator2 = AppUtils.createFloatAnimator(appCompatImageView2, "translationY", new float[]{0.0f, -(float) i / 2},
                objectAnimator, "translationX", -1, 1, "translationY", -1, 1);
        // Both animators run in one set built from the values 2000 and 0.
        AppUtils.playTogether(AppUtils.createDelayedAnimatorSet(2000L, 0L), objectAnimator, objectAnimator2);
        return Unit.INSTANCE;
    }

    public MathHandAnimator(NumberMathActivity numberMathActivity) {
        super(0);
        this.activity = numberMathActivity;
    }
}
