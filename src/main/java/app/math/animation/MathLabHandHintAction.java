/*
 * Shows the hand image on a MathLabActivity and moves it across the screen as a hint. The
 * distances are scaled from the current display size, so the path covers the same fraction of any
 * screen. Width and height come from two separate metric queries. Two ObjectAnimators are then
 * built and handed to AppUtils, which runs them together with a set created from 2000 and 0.
 */
package app.math.animation;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageView;

import net.sellevex.kids.education.ui.math.MathLabActivity;
import net.sellevex.kids.vietnames.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util.AppUtils;

public final class MathLabHandHintAction extends Lambda<Unit> implements Function0<Unit> {
    public final MathLabActivity activity;

    @Override // Function0
    public Unit invoke() {
        Activity activity2 = this.activity;
        Intrinsics.checkNotNullParameter(activity2, "activity");
        DisplayMetrics localDisplayMetrics = new DisplayMetrics();
        WindowManager windowManager = activity2.getWindowManager();
        Intrinsics.checkNotNullExpressionValue(windowManager, "activity.windowManager");
        windowManager.getDefaultDisplay().getMetrics(localDisplayMetrics);
        // Height in pixels, used only for the vertical leg of the move.
        float screenHeight = (float) localDisplayMetrics.heightPixels;
        Activity activity3 = this.activity;
        Intrinsics.checkNotNullParameter(activity3, "activity");
        DisplayMetrics localDisplayMetrics2 = new DisplayMetrics();
        WindowManager windowManager2 = activity3.getWindowManager();
        Intrinsics.checkNotNullExpressionValue(windowManager2, "activity.windowManager");
        windowManager2.getDefaultDisplay().getMetrics(localDisplayMetrics2);
        float screenWidth = (float) localDisplayMetrics2.widthPixels;
        AppCompatImageView imageHand = (AppCompatImageView) this.activity.findCachedView(R.id.imageHand);
        Intrinsics.checkNotNullExpressionValue(imageHand, "imageHand");
        // 0 is VISIBLE; the hand must be shown before it is animated, or the move would not be
        // seen.
        imageHand.setVisibility(0);
        AppCompatImageView imageHand2 = (AppCompatImageView) this.activity.findCachedView(R.id.imageHand);
        Intrinsics.checkNotNullExpressionValue(imageHand2, "imageHand");
        // hand hint: horizontal and vertical moves played together
        ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(imageHand2, "translationX", 0.0f, -(-screenWidth / 5.0f));
        // The vertical leg runs from 0 to -h/2, upward by half the height: on a 1920-pixel-tall
        // screen it ends at -960.
        ObjectAnimator objectAnimatorY = AppUtils.createFloatAnimator(imageHand2, "translationY", new float[]{0.0f, -screenHeight / 2.0f}, objectAnimatorX, "translationX", -1, 1, "translationY", -1, 1);
        AppUtils.playTogether(AppUtils.createDelayedAnimatorSet(2000L, 0L), objectAnimatorX, objectAnimatorY);
        return Unit.INSTANCE;
    }

    public MathLabHandHintAction(MathLabActivity mathlabactivity) {
        super(0);
        this.activity = mathlabactivity;
    }
}
