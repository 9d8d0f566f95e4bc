/*
 * Runs a looping hand-guide hint on the crocodile shape screen. When invoked, it reads the display
 * width and makes the guide image visible. It then slides the image left from its resting place by
 * half the screen width in each 2000 ms cycle, jumping back and repeating. As a Function0 it
 * serves as a no-argument callback, and its only state is the activity it was built with.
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

import net.sellevex.kids.education.ui.shape.ShapeCrocodileActivity;
import net.sellevex.kids.vietnames.R;

public final class CrocodileHandGuideAction extends Lambda<Unit> implements Function0<Unit> {
    public final ShapeCrocodileActivity activity;

    public CrocodileHandGuideAction(ShapeCrocodileActivity shapeCrocodileActivity) {
        super(0);
        this.activity = shapeCrocodileActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "activity");
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = activity.getWindowManager();
        Intrinsics.checkNotNullExpressionValue(windowManager, "activity.windowManager");
        // getMetrics fills the new DisplayMetrics in place; until this call its fields hold Java's
        // default of zero, so widthPixels must be read after it.
        windowManager.getDefaultDisplay().getMetrics(metrics);
        int widthPixels = metrics.widthPixels;
        ImageView handView = (AppCompatImageView) this.activity.findCachedView(R.id.imageHandGuide);
        Intrinsics.checkNotNullExpressionValue(handView, "imageHandGuide");
        // 0 is View.VISIBLE, so the hand is shown before its animation begins.
        handView.setVisibility(0);
        AppCompatImageView guideView = (AppCompatImageView) this.activity.findCachedView(R.id.imageHandGuide);
        Intrinsics.checkNotNullExpressionValue(guideView, "imageHandGuide");
        Intrinsics.checkNotNullParameter(guideView, "view");
        // Move the hand left by half the screen width, repeating
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(guideView, "translationX",
                new float[]{0.0F, -((float) widthPixels / 2)});
        // The Y animator goes from 0 to 0, so it holds the vertical offset at zero while running
        // beside the X animator. For a display 1080 pixels wide, the X target above is -540,
        // moving the hand 540 px left each cycle.
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(guideView, "translationY", new float[]{0.0F, 0.0F});
        // Both repeat forever (-1), restarting each time (mode 1).
        animatorX.setRepeatCount(-1);
        animatorX.setRepeatMode(1);
        animatorY.setRepeatCount(-1);
        animatorY.setRepeatMode(1);
        AnimatorSet animatorSet = new AnimatorSet();
        // The set's duration overrides each child's, so both animators take 2000 ms per cycle;
        // with infinite repeats, nothing here ever ends the set.
        animatorSet.setDuration(2000L);
        animatorSet.play(animatorX).with(animatorY);
        animatorSet.start();
        return Unit.INSTANCE;
    }
}
