/*
 * Quiz-screen callback that shows the hand image and animates it downward by half the screen
 * height. It measures the default display, makes the hand visible and builds X and Y translation
 * animators. It then passes them to shared helpers that play them together.
 */
package app.vehicle.animation;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageView;

import net.sellevex.kids.education.ui.vehicles.VehicleQuizActivity;
import net.sellevex.kids.vietnames.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util.AppUtils;

public final class VehicleHandLambda extends Lambda<Unit> implements Function0<Unit> {
    public final VehicleQuizActivity activity;

    public VehicleHandLambda(VehicleQuizActivity vehicleQuizActivity) {
        super(0);
        this.activity = vehicleQuizActivity;
    }

    @Override
    public Unit invoke() {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "activity");
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = activity.getWindowManager();
        Intrinsics.checkNotNullExpressionValue(windowManager, "activity.windowManager");
        // heightPixels is the default display's height in pixels. For example, a height of 1920
        // gives a drop of 960 pixels.
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        int i = displayMetrics.heightPixels;
        VehicleQuizActivity vehicleQuizActivity = this.activity;
        AppCompatImageView appCompatImageView = (AppCompatImageView) vehicleQuizActivity.findViewCached(R.id.imageHand);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imageHand");
        appCompatImageView.setVisibility(0);
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) vehicleQuizActivity.findViewCached(R.id.imageHand);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "imageHand");
        // The hand was made visible just above, so the animation is seen from its first frame.
        Intrinsics.checkNotNullParameter(appCompatImageView2, "view");
        // Moves the hand down by half the screen height
        ObjectAnimator translateXAnimator = ObjectAnimator.ofFloat(appCompatImageView2, "translationX", new float[]{0.0f, -0.0f});
        // The Y animator goes from 0 to half the height. The remaining arguments, including the X
        // animator, are passed unchanged to the helper.
        ObjectAnimator translateYAnimator = AppUtils.createFloatAnimator(appCompatImageView2, "translationY", new float[]{0.0f, ((float) i) / 2},
                translateXAnimator, "translationX", -1, 1, "translationY", -1, 1);
        // The set is built by a helper from the values 2000 and 0, and both animators are then
        // played together in it.
        AppUtils.playTogether(AppUtils.createDelayedAnimatorSet(2000L, 0L), translateXAnimator, translateYAnimator);
        return Unit.INSTANCE;
    }
}
