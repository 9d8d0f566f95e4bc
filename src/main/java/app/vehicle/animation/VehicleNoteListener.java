/*
 * Animation listener on the garage screen that brackets the two note images: they are shown when
 * the animation starts and hidden again when it ends. At start it also hides the hint and stops
 * the hint's frame animation, and it enables the three card images. The cards stay enabled after
 * the animation ends.
 */
package app.vehicle.animation;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.animation.Animation;

import androidx.appcompat.widget.AppCompatImageView;

import net.sellevex.kids.education.ui.vehicles.VehicleGarageActivity;
import net.sellevex.kids.vietnames.R;
import kotlin.jvm.internal.Intrinsics;

public final class VehicleNoteListener implements Animation.AnimationListener {
    public final VehicleGarageActivity activity;

    public VehicleNoteListener(VehicleGarageActivity vehicleGarageActivity) {
        this.activity = vehicleGarageActivity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        AppCompatImageView appCompatImageView = (AppCompatImageView) this.activity.findView(R.id.imageNote1);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imageNote1");
        appCompatImageView.setVisibility(0);
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) this.activity.findView(R.id.imageNote2);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "imageNote2");
        appCompatImageView2.setVisibility(0);
        // The hint is removed from layout (8, GONE) before its drawable is stopped, so it is not
        // seen while it is being stopped.
        AppCompatImageView appCompatImageView3 = (AppCompatImageView) this.activity.findView(R.id.imageHint);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView3, "imageHint");
        appCompatImageView3.setVisibility(8);
        AppCompatImageView appCompatImageView4 = (AppCompatImageView) this.activity.findView(R.id.imageHint);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView4, "imageHint");
        // A drawable that is not an AnimationDrawable, or a missing drawable, becomes null here.
        // The cast below then cannot fail, and stop() is skipped.
        Drawable drawable = appCompatImageView4.getDrawable();
        if (!(drawable instanceof AnimationDrawable)) {
            drawable = null;
        }
        AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
        if (animationDrawable != null) {
            animationDrawable.stop();
        }
        // All three cards are enabled as soon as the animation starts, so taps can be accepted
        // while the notes are still animating.
        AppCompatImageView appCompatImageView5 = (AppCompatImageView) this.activity.findView(R.id.imageCard1);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView5, "imageCard1");
        appCompatImageView5.setEnabled(true);
        AppCompatImageView appCompatImageView6 = (AppCompatImageView) this.activity.findView(R.id.imageCard2);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView6, "imageCard2");
        appCompatImageView6.setEnabled(true);
        AppCompatImageView appCompatImageView7 = (AppCompatImageView) this.activity.findView(R.id.imageCard3);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView7, "imageCard3");
        appCompatImageView7.setEnabled(true);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        // Only the notes are hidden at the end. The hint is left hidden and stopped, as the start
        // callback set it.
        AppCompatImageView appCompatImageView = (AppCompatImageView) this.activity.findView(R.id.imageNote1);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imageNote1");
        appCompatImageView.setVisibility(8);
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) this.activity.findView(R.id.imageNote2);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "imageNote2");
        appCompatImageView2.setVisibility(8);
    }
}
