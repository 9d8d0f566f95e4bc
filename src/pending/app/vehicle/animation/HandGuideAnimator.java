package app.vehicle.animation;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageView;

import app.util.AppUtils;

import net.sellevex.kids.education.ui.vehicles.VehicleTransportActivity;
import net.sellevex.kids.vietnames.R;

/**
 * Zero-argument callback that shows the hand guide and animates it vertically over a distance tied
 * to the screen height.
 */
public final class HandGuideAnimator extends e1.l.b.f implements e1.l.a.a<e1.h>
{
    public final VehicleTransportActivity activity;

    public HandGuideAnimator(VehicleTransportActivity vehicleTransportActivity) {
        super(0);
        this.activity = vehicleTransportActivity;
    }

    @Override
    public e1.h a() {
        animateHandGuide();
        return e1.h.a;
    }

    public final void animateHandGuide() {
        Activity activity = this.activity;
        e1.l.b.e.e(activity, "activity");
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = activity.getWindowManager();
        e1.l.b.e.d(windowManager, "activity.windowManager");
        windowManager.getDefaultDisplay().getMetrics(metrics);
        // Example: a 1920-pixel-high display makes the hand rise 1920 / 2.5 = 768 pixels.
        int height = metrics.heightPixels;
        AppCompatImageView imageHandGuide = (AppCompatImageView) this.activity.findCachedView(R.id.imageHandGuide);
        e1.l.b.e.d(imageHandGuide, "imageHandGuide");
        // 0 is View.VISIBLE. The hand is shown before its animation starts.
        imageHandGuide.setVisibility(0);
        AppCompatImageView imageHandGuide2 = (AppCompatImageView) this.activity.findCachedView(R.id.imageHandGuide);
        e1.l.b.e.d(imageHandGuide2, "imageHandGuide");
        e1.l.b.e.e(imageHandGuide2, "view");
        // Runs from 0 to -0, so there is no sideways movement. It is only played together with the
        // vertical animator.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(imageHandGuide2, "translationX", 0.0f, -0.0f);
        // Moves the hand upwards by a part of the screen height, repeating
        ObjectAnimator translationYAnimator = AppUtils.createFloatAnimator(imageHandGuide2, "translationY", new float[]{0.0f, -(float) height / 2.5f}, objectAnimator, "translationX", -1, 1, "translationY", -1, 1);
        // Starts both animators together.
        AppUtils.playTogether(AppUtils.createDelayedAnimatorSet(2000L, 0L), objectAnimator, translationYAnimator);
    }
}
