/*
 * Shows the hand-guide image of SpellingArrangeActivity and animates it upward by part of the
 * screen height. invoke reads the display height and makes imageHandGuide visible. It creates a
 * horizontal animator that stays at zero and passes both properties to AppUtils helpers. Those
 * helpers build the vertical animator and play the two together in a set created from 2000 and 0.
 */
package app.spelling.anim;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageView;

import app.util.AppUtils;
import net.sellevex.kids.education.ui.spelling.SpellingArrangeActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SpellingHandGuideAction extends Lambda<Unit> implements Function0<Unit> {
    public final SpellingArrangeActivity activity;

    public SpellingHandGuideAction(SpellingArrangeActivity spellingArrangeActivity) {
        super(0);
        this.activity = spellingArrangeActivity;
    }

    @Override
    public Unit invoke() {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "activity");
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = activity.getWindowManager();
        Intrinsics.checkNotNullExpressionValue(windowManager, "activity.windowManager");
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        // The travel distance scales with the full display height in pixels.
        int heightPixels = displayMetrics.heightPixels;
        AppCompatImageView appCompatImageView = (AppCompatImageView) this.activity.findCachedView(net.sellevex.kids.vietnames.R.id.imageHandGuide);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imageHandGuide");
        appCompatImageView.setVisibility(0);
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) this.activity.findCachedView(net.sellevex.kids.vietnames.R.id.imageHandGuide);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "imageHandGuide");
        Intrinsics.checkNotNullParameter(appCompatImageView2, "view");
        // Move the hand guide upward by part of the screen height
        ObjectAnimator translationX = ObjectAnimator.ofFloat(appCompatImageView2, "translationX", new float[]{0.0f, -0.0f});
        // Worked example: on a 1920-pixel display the target is about -548.6 pixels (1920 / 3.5),
        // a shorter climb than the 2.5 divisor used on the shape screen. The arguments pass -1 and
        // 1 for each property name, the same pair that MelnoViaHandGuideAction sets directly as
        // repeat count and repeat mode.
        ObjectAnimator translationY = AppUtils.createFloatAnimator(appCompatImageView2, "translationY", new float[]{0.0f, (-((float) heightPixels)) / 3.5f},
                translationX, "translationX", -1, 1, "translationY", -1, 1);
        // The set is created from 2000L and 0L and receives both animators, horizontal then
        // vertical, in one playTogether call. The method returns right after.
        AppUtils.playTogether(AppUtils.createAnimatorSet(2000L, 0L), translationX, translationY);
        return Unit.INSTANCE;
    }
}
