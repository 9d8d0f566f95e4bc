/*
 * Reacts to an animation played in the animal sorting activity. A train sound plays when it
 * starts. When it ends, the activity either moves on through beginExec or, once currentIndex
 * reaches 5, celebrates with a Lottie effect, a clap sound, a star count bump and star particles.
 * The celebration ends by handing an AnimalRewardLauncher to the activity's runLambda, and that
 * launcher chooses between a reward screen and a new round. Sound is skipped whenever the
 * preferences report sound off, and playback errors are only logged.
 */
package app.animal.effects;

import android.app.Application;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.animation.Animation;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.audio.CompletionListener;
import app.core.AppContext;
import app.prefs.AppPreferences;
import com.plattysoft.leonids.ParticleSystem;
import kotlin.jvm.internal.Intrinsics;

import com.airbnb.lottie.LottieAnimationView;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import net.sellevex.kids.education.ui.animals.AnimalSortingActivity;
import net.sellevex.kids.vietnames.R;

public final class AnimalSortingAnimationListener implements Animation.AnimationListener {
    public final AnimalSortingActivity activity;

    public AnimalSortingAnimationListener(AnimalSortingActivity animalSortingActivity) {
        this.activity = animalSortingActivity;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationStart(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        // Any failure here is caught and logged, including the
        // UninitializedPropertyAccessException thrown when AppContext.application is unset, so a
        // missing sound never stops the animation callbacks.
        try {
            if (AppPreferences.instance.isSoundOn()) {
                Application application = AppContext.application;
                if (application != null) {
                    MediaPlayer create = MediaPlayer.create(application, R.raw.train_anim);
                    create.setOnCompletionListener(new CompletionListener(null));
                    create.start();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            }
        } catch (Exception e2) {
            Log.e("playMediaFile Error", e2.toString());
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        AnimalSortingActivity animalSortingActivity = this.activity;
        // Indices below 5 mean the round still has items, so control goes back to the activity's
        // beginExec. At 5 or more the round counts as finished.
        if (animalSortingActivity.currentIndex >= 5) {
            LottieAnimationView lottieAnimationView = (LottieAnimationView) animalSortingActivity.findCachedView(R.id.lottieColorful);
            Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "lottieColorful");
            // Visibility 0 is View.VISIBLE. The effect is shown before playAnimation so its first
            // frame is seen.
            lottieAnimationView.setVisibility(0);
            ((LottieAnimationView) animalSortingActivity.findCachedView(R.id.lottieColorful)).playAnimation();
            try {
                if (AppPreferences.instance.isSoundOn()) {
                    Application application = AppContext.application;
                    if (application == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("application");
                        throw null;
                    }
                    MediaPlayer create = MediaPlayer.create(application, R.raw.clap);
                    create.setOnCompletionListener(new CompletionListener(null));
                    create.start();
                }
            } catch (Exception e2) {
                try {
                    Log.e("playMediaFile Error", e2.toString());
                } catch (Exception e3) {
                    // logging failures are ignored
                }
            }
            // The star count is raised before AnimalRewardLauncher is created, because that
            // launcher compares it with 5 to choose the reward path.
            animalSortingActivity.starCount++;
            AppCompatTextView appCompatTextView = (AppCompatTextView) animalSortingActivity.findCachedView(R.id.textStarCount);
            Intrinsics.checkNotNullExpressionValue(appCompatTextView, "textStarCount");
            appCompatTextView.setText(String.valueOf(animalSortingActivity.starCount));
            ((AppCompatImageView) animalSortingActivity.findCachedView(R.id.imageStar)).setImageResource(R.drawable.nm_star);
            YoYo.with(Techniques.Tada).repeat(1).playOn((AppCompatImageView) animalSortingActivity.findCachedView(R.id.imageStar));
            // Up to 30 star particles, each living 900 ms, burst once from the star icon. All 30
            // are emitted in the single shot, at a speed range of 0.1 to 0.2.
            ParticleSystem particles = new ParticleSystem(animalSortingActivity, 30, R.drawable.effect_star3, 900L);
            particles.setSpeedRange(0.1f, 0.2f);
            particles.oneShot((AppCompatImageView) animalSortingActivity.findCachedView(R.id.imageStar), 30);
            // The launcher and 2000L go to runLambda. The reward-or-reset decision happens only
            // when that callback runs, not here.
            animalSortingActivity.runLambda(new AnimalRewardLauncher(animalSortingActivity), 2000L);
            return;
        }
        animalSortingActivity.beginExec();
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }
}
