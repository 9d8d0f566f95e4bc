/*
 * Ends the box-opening sequence in the spelling game. When the picture's animation finishes, it
 * resets the picture's scale, hides the box front and back, and one second later runs
 * SpellingGuideStartAction. That action plays a boing sound if sound is on and shows the alphabet
 * row and the drag area. When the activity's showHandGuide is set, it also shows a hand image that
 * moves toward the lower left in a loop.
 */
package app.alphabet;

import android.app.Application;
import android.media.MediaPlayer;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import app.audio.CompletionListener;
import app.prefs.AppPreferences;
import app.core.AppContext;

import net.sellevex.kids.education.ui.alphabets.AlphaSpellingActivity;
import net.sellevex.kids.vietnames.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SpellingEndListener implements Animation.AnimationListener {
    public final AlphaSpellingActivity $activity;

    /**
     * Inner class, so it reaches $activity through SpellingEndListener.this; it is created only in
     * onAnimationEnd.
     */
    final class SpellingGuideStartAction extends Lambda<Unit> implements Function0<Unit> {
        SpellingGuideStartAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            // Sound failures, including an unset application context, are logged and skipped, so
            // the layouts below still become visible.
            try {
                if (AppPreferences.Companion.isSoundOn()) {
                    Application application = AppContext.application;
                    if (application != null) {
                        MediaPlayer player = MediaPlayer.create(application, R.raw.random_anim_boing);
                        player.setOnCompletionListener(new CompletionListener(null));
                        player.start();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("application");
                        throw null;
                    }
                }
            } catch (Exception e) {
                Log.e("playMediaFile Error", e.toString());
            }
            LinearLayout linearLayout = (LinearLayout) SpellingEndListener.this.$activity.findCachedView(R.id.layoutAlphabet);
            Intrinsics.checkNotNullExpressionValue(linearLayout, "layoutAlphabet");
            // 0 is View.VISIBLE; the alphabet row and the drag container appear together.
            linearLayout.setVisibility(0);
            linearLayout = (LinearLayout) SpellingEndListener.this.$activity.findCachedView(R.id.layoutDragContainer);
            Intrinsics.checkNotNullExpressionValue(linearLayout, "layoutDragContainer");
            linearLayout.setVisibility(0);
            AlphaSpellingActivity activity = SpellingEndListener.this.$activity;
            if (activity.showHandGuide) {
                AppCompatImageView appCompatImageView = (AppCompatImageView) activity.findCachedView(R.id.imageHandGuide);
                Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imageHandGuide");
                appCompatImageView.setVisibility(0);
                AlphaSpellingActivity alphaSpellingActivity = activity;
                Intrinsics.checkNotNullParameter(alphaSpellingActivity, "activity");
                // Metrics are read twice from the same default display, the first time for the
                // height and the second for the width.
                DisplayMetrics metrics = new DisplayMetrics();
                WindowManager windowManager = alphaSpellingActivity.getWindowManager();
                Intrinsics.checkNotNullExpressionValue(windowManager, "activity.windowManager");
                windowManager.getDefaultDisplay().getMetrics(metrics);
                int height = metrics.heightPixels;
                alphaSpellingActivity = activity;
                Intrinsics.checkNotNullParameter(alphaSpellingActivity, "activity");
                DisplayMetrics metrics2 = new DisplayMetrics();
                windowManager = alphaSpellingActivity.getWindowManager();
                Intrinsics.checkNotNullExpressionValue(windowManager, "activity.windowManager");
                // e.g. on a 1080 x 1920 screen the hand moves 540 px left and 960 px down.
                windowManager.getDefaultDisplay().getMetrics(metrics2);
                // Hand moves from its spot towards the lower left, half a screen each way
                TranslateAnimation moveAnimation = new TranslateAnimation(0.0f, -(((float) metrics2.widthPixels) / 2.0f), 0.0f, ((float) height) / 2.0f);
                // Each pass takes 2000 ms, and fillAfter holds the end position when a pass
                // finishes.
                moveAnimation.setDuration(2000L); moveAnimation.setFillAfter(true); moveAnimation.setRepeatMode(-1);
                // -1 equals Animation.INFINITE, so the hand keeps looping until its animation is
                // cleared or replaced.
                moveAnimation.setRepeatCount(-1);
                ((AppCompatImageView) activity.findCachedView(R.id.imageHandGuide)).startAnimation(moveAnimation);
            }
            return Unit.INSTANCE;
        }
    }

    public SpellingEndListener(AlphaSpellingActivity alphaSpellingActivity) {
        this.$activity = alphaSpellingActivity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        // The picture's scaleX and scaleY view properties are set back to 1 on both axes.
        AppCompatImageView appCompatImageView = (AppCompatImageView) this.$activity.findCachedView(R.id.imagePicture);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imagePicture");
        appCompatImageView.setScaleX(1.0f);
        appCompatImageView = (AppCompatImageView) this.$activity.findCachedView(R.id.imagePicture);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imagePicture");
        appCompatImageView.setScaleY(1.0f);
        appCompatImageView = (AppCompatImageView) this.$activity.findCachedView(R.id.imageBoxBack);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imageBoxBack");
        // 8 is View.GONE, so both box parts leave the layout once the picture is out.
        appCompatImageView.setVisibility(8);
        appCompatImageView = (AppCompatImageView) this.$activity.findCachedView(R.id.imageBoxFront);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imageBoxFront");
        appCompatImageView.setVisibility(8);
        // The guide step waits 1000 ms after the picture's animation ends.
        this.$activity.runDelayed(new SpellingGuideStartAction(), 1000L);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public void onAnimationStart(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }
}
