/*
 * Reacts to an animation in SpellingChooseActivity. At its start it plays the fishappear sound and
 * calls startSwimmingAnimation. At its end it stops a flagged swim, re-enables the shell, starts
 * the hint frame animation on imageHint and plays a boing sound. It reads and changes the
 * activity's swimmingStarted flag and backgroundAnimator.
 */
package app.spelling.anim;

import android.app.Application;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import app.audio.CompletionListener;
import app.prefs.AppPreferences;
import app.core.AppContext;

import com.airbnb.lottie.LottieAnimationView;

import net.sellevex.kids.education.ui.spelling.SpellingChooseActivity;
import net.sellevex.kids.vietnames.R;
import kotlin.jvm.internal.Intrinsics;

public final class SpellingChooseAnimationListener implements Animation.AnimationListener {
    public final SpellingChooseActivity activity;

    public SpellingChooseAnimationListener(SpellingChooseActivity spellingChooseActivity) {
        this.activity = spellingChooseActivity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The animation argument is never read here and, unlike in the spelling-arrange listeners,
        // is not checked for null.
        SpellingChooseActivity spellingChooseActivity = this.activity;
        // Only the first end after a swim does this work. Because the flag is cleared first, a
        // later end callback skips the switch to standing_leo.json and the pause.
        if (spellingChooseActivity.swimmingStarted) {
            spellingChooseActivity.swimmingStarted = false;
            ((LottieAnimationView) spellingChooseActivity.findCachedView(R.id.lottieLeo)).setAnimation("lottie/standing_leo.json");
            ((LottieAnimationView) spellingChooseActivity.findCachedView(R.id.lottieLeo)).playAnimation();
            // pause keeps the animator's current progress, so the background can later resume from
            // where it stopped rather than restart.
            spellingChooseActivity.backgroundAnimator.pause();
        }
        AppCompatImageView appCompatImageView = (AppCompatImageView) this.activity.findCachedView(R.id.imageShell);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imageShell");
        // The shell becomes tappable again only once the animation has ended.
        appCompatImageView.setEnabled(true);
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) this.activity.findCachedView(R.id.imageHint);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "imageHint");
        appCompatImageView2.setVisibility(0);
        ((AppCompatImageView) this.activity.findCachedView(R.id.imageHint)).setImageResource(R.drawable.hint_anim_list);
        ImageView imageView = (AppCompatImageView) this.activity.findCachedView(R.id.imageHint);
        Intrinsics.checkNotNullExpressionValue(imageView, "imageHint");
        Drawable drawable = imageView.getDrawable();
        // The drawable is started only if it is a frame animation. Any other drawable is left as
        // it is instead of failing on the cast.
        if (!(drawable instanceof AnimationDrawable)) {
            drawable = null;
        }
        AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
        if (animationDrawable != null) {
            animationDrawable.start();
        }
        try {
            // Same guarded sound pattern as at the start: a missing application or a failed player
            // is only logged, and the hint stays visible and running.
            if (AppPreferences.instance.isSoundOn()) {
                Application application = AppContext.application;
                if (application != null) {
                    MediaPlayer create = MediaPlayer.create(application, net.sellevex.kids.vietnames.R.raw.random_anim_boing);
                    create.setOnCompletionListener(new CompletionListener(null));
                    create.start();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
            }
        } catch (Exception e) {
            Log.e("playMediaFile Error", e.toString());
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // The sound is attempted before the swim starts, and any failure is caught, so
        // startSwimmingAnimation is still called.
        try {
            if (AppPreferences.instance.isSoundOn()) {
                Application application = AppContext.application;
                if (application != null) {
                    MediaPlayer create = MediaPlayer.create(application, net.sellevex.kids.vietnames.R.raw.fishappear);
                    create.setOnCompletionListener(new CompletionListener(null));
                    create.start();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
            }
        } catch (Exception e) {
            Log.e("playMediaFile Error", e.toString());
        }
        SpellingChooseActivity.startSwimmingAnimation(this.activity);
    }
}
