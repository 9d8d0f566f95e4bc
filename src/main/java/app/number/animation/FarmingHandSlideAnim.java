/*
 * Slides the farming hint hand upward from where it rests. It reads the screen height, makes the
 * hand visible and builds X and Y translation animators. AppUtils then plays them together with an
 * animator set built from 2000 and 0.
 */
package app.number.animation;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.sellevex.kids.education.ui.number.NumberFarmingActivity;
import net.sellevex.kids.vietnames.R;

public final class FarmingHandSlideAnim extends Lambda<Unit> implements Function0<Unit> {
    public final NumberFarmingActivity activity;

    @Override
    public Unit invoke() {
        final Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "activity");

        final DisplayMetrics displayMetrics = new DisplayMetrics();
        final WindowManager windowManager = activity.getWindowManager();
        Intrinsics.checkNotNullExpressionValue(windowManager, "activity.windowManager");
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        // The height comes from the default display's metrics, not from the hand's parent view.
        final int heightPixels = displayMetrics.heightPixels;
        final ImageView imageHand = (ImageView)this.activity.findCachedView(R.id.imageHand);
        Intrinsics.checkNotNullExpressionValue(imageHand, "imageHand");
        imageHand.setVisibility(0);
        final AppCompatImageView imageHand2 = (AppCompatImageView)this.activity.findCachedView(R.id.imageHand);
        Intrinsics.checkNotNullExpressionValue(imageHand2, "imageHand");
        Intrinsics.checkNotNullParameter(imageHand2, "view");
        // The X animator runs from 0 to -0, so the hand does not move sideways, though it is still
        // passed on with the Y animator.
        final ObjectAnimator translationX = ObjectAnimator.ofFloat(imageHand2, "translationX", new float[] { 0.0f, -0.0f });
        // The division is done in float. On a 1920-pixel-high screen the hand moves up to -960,
        // which is half the screen.
        final ObjectAnimator translationY = AppUtils.createFloatAnimator(imageHand2, "translationY", new float[] { 0.0f, -(float) heightPixels / 2 },
                translationX, "translationX", -1, 1, "translationY", -1, 1);
        AppUtils.playTogether(AppUtils.createDelayedAnimatorSet(2000L, 0L), translationX, translationY);
        return Unit.INSTANCE;
    }

    public FarmingHandSlideAnim(final NumberFarmingActivity activity) {
        super(0);
        this.activity = activity;
    }
}
