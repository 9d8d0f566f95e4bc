/*
 * Runs a looping hand-guide hint on the rocket shape screen. When invoked, it reads the display
 * height and makes the hand image visible. It then slides the image upward by half the screen
 * height in each 2000 ms cycle, jumping back and repeating. As a Function0 it serves as a
 * no-argument callback, and its only state is the activity it was built with.
 */
package app.melnovia.anim;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.sellevex.kids.education.ui.shape.ShapeRocketActivity;
import net.sellevex.kids.vietnames.R;

public final class RocketHandGuideAction extends Lambda<Unit> implements Function0<Unit> {
    public final ShapeRocketActivity activity;

    public RocketHandGuideAction(ShapeRocketActivity shapeRocketActivity) {
        super(0);
        this.activity = shapeRocketActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "activity");
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = activity.getWindowManager();
        Intrinsics.checkNotNullExpressionValue(windowManager, "activity.windowManager");
        // getMetrics fills the new DisplayMetrics in place; heightPixels is zero until this call.
        windowManager.getDefaultDisplay().getMetrics(metrics);
        int heightPixels = metrics.heightPixels;
        ImageView handView = (AppCompatImageView) this.activity.findView(R.id.imageHand);
        Intrinsics.checkNotNullExpressionValue(handView, "imageHand");
        // 0 is View.VISIBLE, so the hand shows before it starts moving.
        handView.setVisibility(0);
        AppCompatImageView guideView = (AppCompatImageView) this.activity.findView(R.id.imageHand);
        Intrinsics.checkNotNullExpressionValue(guideView, "imageHand");
        Intrinsics.checkNotNullParameter(guideView, "view");
        // Move the hand up by half the screen height, repeating
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(guideView, "translationX", new float[]{0.0F, -0.0F});
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(guideView, "translationY", new float[]{0.0F, -(float) heightPixels / 2});
        // Both repeat forever (-1), restarting each time (mode 1).
        animatorX.setRepeatCount(-1);
        animatorX.setRepeatMode(1);
        animatorY.setRepeatCount(-1);
        animatorY.setRepeatMode(1);
        AnimatorSet animatorSet = new AnimatorSet();
        // The set's duration overrides each child's, so both animators take 2000 ms per cycle;
        // with infinite repeats, nothing here ends the set.
        animatorSet.setDuration(2000L);
        animatorSet.play(animatorX).with(animatorY);
        animatorSet.start();
        return Unit.INSTANCE;
    }
}
