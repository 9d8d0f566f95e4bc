/*
 * Shows and moves the hint hand on the set-question screen, but only while the activity's
 * handHintVisible flag is true; otherwise invoke does nothing. When it runs, it plays a spoken
 * prompt if sound is on, clears any running animation on the hand image and measures the screen
 * height. It then makes the hand visible and drives it with X and Y property animators that
 * AppUtils combines and starts. A failure in the sound part is logged and does not stop the hand
 * from being shown.
 */
package app.math.animation;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Application;
import android.media.MediaPlayer;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageView;

import app.audio.CompletionListener;
import app.core.AppContext;
import app.prefs.AppPreferences;
import app.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.sellevex.kids.education.ui.math.MathSetQuestionActivity;
import net.sellevex.kids.vietnames.R;

public final class HandHintAnimation extends Lambda<Unit> implements Function0<Unit> {
    public final MathSetQuestionActivity activity;

    public HandHintAnimation(MathSetQuestionActivity mathSetQuestionActivity) {
        super(0);
        this.activity = mathSetQuestionActivity;
    }

    @Override // kotlin.Function0
    public Unit invoke() {
        if (this.activity.handHintVisible) {
            try {
                if (AppPreferences.instance.isSoundOn()) {
                    Application application = AppContext.application;
                    if (application != null) {
                        MediaPlayer create = MediaPlayer.create(application, R.raw.math_set_question);
                        create.setOnCompletionListener(new CompletionListener(null));
                        create.start();
                    } else {
                        // throwUninitializedPropertyAccessException always throws, so the throw
                        // null is not reached. The exception is caught and logged below.
                        Intrinsics.throwUninitializedPropertyAccessException("application");
                        throw null;
                    }
                }
            } catch (Exception e) {
                Log.e("playMediaFile Error", e.toString());
            }
            ((AppCompatImageView) this.activity.findCachedView(R.id.imageHand)).clearAnimation();
            Activity hostActivity = this.activity;
            Intrinsics.checkNotNullParameter(hostActivity, "activity");
            DisplayMetrics displayMetrics = new DisplayMetrics();
            WindowManager windowManager = hostActivity.getWindowManager();
            Intrinsics.checkNotNullExpressionValue(windowManager, "activity.windowManager");
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            // The full display height in pixels sets how far the hand travels downward.
            int heightPixels = displayMetrics.heightPixels;
            AppCompatImageView appCompatImageView = (AppCompatImageView) this.activity.findCachedView(R.id.imageHand);
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imageHand");
            appCompatImageView.setVisibility(0);
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) this.activity.findCachedView(R.id.imageHand);
            Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "imageHand");
            Intrinsics.checkNotNullParameter(appCompatImageView2, "view");
            ObjectAnimator translationX = ObjectAnimator.ofFloat(appCompatImageView2, "translationX", 0.0f, -0.0f);
            // The Y animator runs from 0 to a quarter of the screen height, for example 480 px on
            // a display 1920 px tall. It is built together with the X animator, and both are
            // passed to AppUtils.playTogether with the result of
            // AppUtils.createDelayedAnimatorSet(1500, 0L).
            ObjectAnimator translationY = AppUtils.createFloatAnimator(appCompatImageView2, "translationY", new float[]{0.0f, heightPixels / 4.0f},
                    translationX, "translationX", -1, 1, "translationY", -1, 1);
            AppUtils.playTogether(AppUtils.createDelayedAnimatorSet(1500, 0L), translationX, translationY);
        }
        return Unit.INSTANCE;
    }
}
