/*
 * Shows the hand-guide image and animates it up the screen, sizing the travel from the display
 * height. It is a Kotlin function with no arguments (arity 0), so invoke simply calls
 * animateHandGuide. Each call reads fresh display metrics, makes the image visible, and starts a
 * new X and Y animator pair that AppUtils plays together.
 */
package app.vehicle.animation;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageView;

import app.util.AppUtils;

import net.sellevex.kids.education.ui.vehicles.VehicleTransportActivity;
import net.sellevex.kids.vietnames.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HandGuideAnimator extends Lambda<Unit> implements Function0<Unit>
{
    public final VehicleTransportActivity activity;

    public HandGuideAnimator(VehicleTransportActivity vehicleTransportActivity) {
        super(0);
        this.activity = vehicleTransportActivity;
    }

    @Override
    public Unit invoke() {
        animateHandGuide();
        return Unit.INSTANCE;
    }

    public final void animateHandGuide() {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "activity");
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = activity.getWindowManager();
        Intrinsics.checkNotNullExpressionValue(windowManager, "activity.windowManager");
        windowManager.getDefaultDisplay().getMetrics(metrics);
        // heightPixels comes from the default display's metrics. For example, with a height of
        // 2000 pixels the Y animation runs from 0 to -800, since 2000 / 2.5 = 800, which moves the
        // hand 800 pixels upward.
        int height = metrics.heightPixels;
        AppCompatImageView imageHandGuide = (AppCompatImageView) this.activity.findCachedView(R.id.imageHandGuide);
        Intrinsics.checkNotNullExpressionValue(imageHandGuide, "imageHandGuide");
        imageHandGuide.setVisibility(0);
        AppCompatImageView imageHandGuide2 = (AppCompatImageView) this.activity.findCachedView(R.id.imageHandGuide);
        Intrinsics.checkNotNullExpressionValue(imageHandGuide2, "imageHandGuide");
        Intrinsics.checkNotNullParameter(imageHandGuide2, "view");
        // Start and end are both zero, so this animator never moves the image sideways; it is
        // still passed to createFloatAnimator and played alongside the Y motion.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(imageHandGuide2, "translationX", 0.0f, -0.0f);
        // Moves the hand upwards by a part of the screen height, repeating
        ObjectAnimator translationYAnimator = AppUtils.createFloatAnimator(imageHandGuide2, "translationY", new float[]{0.0f, -(float) height / 2.5f}, objectAnimator, "translationX", -1, 1, "translationY", -1, 1);
        // Both animators start together inside the set that AppUtils builds from 2000L and 0L.
        AppUtils.playTogether(AppUtils.createDelayedAnimatorSet(2000L, 0L), objectAnimator, translationYAnimator);
    }
}
