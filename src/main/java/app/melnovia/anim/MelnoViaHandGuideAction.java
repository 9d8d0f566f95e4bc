/*
 * Shows the hand-guide image of ShapeMelnoViaActivity and moves it up and back in an endless loop.
 * invoke reads the screen height from the default display and makes imageHandGuide visible. It
 * then builds two ObjectAnimators on that view, one vertical and one horizontal, and plays them
 * together in an AnimatorSet. As a no-argument Kotlin Function0, it can be handed to any code that
 * expects a lambda and runs whenever the guide should appear.
 */
package app.melnovia.anim;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageView;

import net.sellevex.kids.education.ui.shape.ShapeMelnoViaActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MelnoViaHandGuideAction extends Lambda<Unit> implements Function0<Unit> {
    public final ShapeMelnoViaActivity activity;

    public MelnoViaHandGuideAction(ShapeMelnoViaActivity shapeMelnoViaActivity) {
        super(0);
        this.activity = shapeMelnoViaActivity;
    }

    @Override
    public Unit invoke() {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "activity");
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = activity.getWindowManager();
        Intrinsics.checkNotNullExpressionValue(windowManager, "activity.windowManager");
        // The full display height in pixels sets how far the hand travels, so the motion scales
        // with the device rather than with the size of the view.
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        int heightPixels = displayMetrics.heightPixels;
        AppCompatImageView appCompatImageView = (AppCompatImageView) this.activity.findCachedView(net.sellevex.kids.vietnames.R.id.imageHandGuide);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imageHandGuide");
        appCompatImageView.setVisibility(0);
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) this.activity.findCachedView(net.sellevex.kids.vietnames.R.id.imageHandGuide);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "imageHandGuide");
        Intrinsics.checkNotNullParameter(appCompatImageView2, "view");
        // Move the hand guide upward by part of the screen height
        ObjectAnimator translationX = ObjectAnimator.ofFloat(appCompatImageView2, "translationX", new float[]{0.0f, -0.0f});
        // Worked example: on a display 1920 pixels high the hand moves from 0 to -768 pixels (1920
        // / 2.5). When each cycle restarts, it jumps back to 0.
        ObjectAnimator translationY = ObjectAnimator.ofFloat(appCompatImageView2, "translationY", new float[]{0.0f, (-((float) heightPixels)) / 2.5f});
        // Both repeat forever (-1), restarting each time (mode 1).
        translationX.setRepeatCount(-1);
        translationX.setRepeatMode(1);
        translationY.setRepeatCount(-1);
        translationY.setRepeatMode(1);
        AnimatorSet animatorSet = new AnimatorSet();
        // The set's duration is applied to both child animators, so each upward pass lasts 2000
        // ms. Because the children repeat without limit, the loop runs until something cancels it.
        animatorSet.setDuration(2000L);
        animatorSet.play(translationX).with(translationY);
        animatorSet.start();
        return Unit.INSTANCE;
    }
}
