/*
 * Shows a hint hand on the sea colouring screen and loops it upward from where it rests. The
 * screen height is read first so the travel distance scales with the device. Two property
 * animators then run together in one AnimatorSet.
 */
package app.animation;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageView;

import android.animation.AnimatorSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.sellevex.kids.education.ui.color.ColorSeaActivity;
import net.sellevex.kids.vietnames.R;

public final class HandDragAction extends Lambda<Unit> implements Function0<Unit> {
    public final ColorSeaActivity activity;

    public HandDragAction(ColorSeaActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "activity");
        DisplayMetrics displaymetrics = new DisplayMetrics();
        WindowManager windowManager = activity.getWindowManager();
        Intrinsics.checkNotNullExpressionValue(windowManager, "activity.windowManager");
        // getMetrics fills the metrics with the default display's size; only heightPixels is used.
        windowManager.getDefaultDisplay().getMetrics(displaymetrics);
        int height2 = displaymetrics.heightPixels;
        AppCompatImageView imageHand = (AppCompatImageView) this.activity.findCachedView(R.id.imageHand);
        Intrinsics.checkNotNullExpressionValue(imageHand, "imageHand");
        imageHand.setVisibility(0);
        AppCompatImageView imageHand2 = (AppCompatImageView) this.activity.findCachedView(R.id.imageHand);
        Intrinsics.checkNotNullExpressionValue(imageHand2, "imageHand");
        View view2 = imageHand2;
        Intrinsics.checkNotNullParameter(view2, "view");
        ObjectAnimator handX = ObjectAnimator.ofFloat(view2, "translationX", new float[]{0.0f, -0.0f});
        // The hand rises by height / 2.5. On a screen 2000 pixels tall, translationY goes from 0
        // to -800, which is 800 pixels up.
        ObjectAnimator handY = ObjectAnimator.ofFloat(view2, "translationY", new float[]{0.0f, (-((float) height2)) / 2.5f});
        // -1 is ValueAnimator.INFINITE, and RESTART jumps back to the start of each cycle, so the
        // same upward stroke repeats until something cancels the animators.
        handX.setRepeatCount(-1);
        handX.setRepeatMode(ObjectAnimator.RESTART);
        handY.setRepeatCount(-1);
        handY.setRepeatMode(ObjectAnimator.RESTART);
        AnimatorSet handSet = new AnimatorSet();
        // The set's duration overrides each child's own duration, so each stroke lasts 2000 ms.
        handSet.setDuration(2000L);
        handSet.play(handX).with(handY);
        handSet.start();
        return Unit.INSTANCE;
    }
}
