/*
 * Reacts to an animation on a MathOceanActivity. At the start it plays the fishappear sound and
 * starts the activity's swim animation. At the end it stops the swim state and then picks one of
 * three outcomes from the activity's shared fields. With starCount at 5 or more it shows an
 * animated hint and enables the treasure view; otherwise, if handHintVisible is set, it replays
 * the hand hint; otherwise it does nothing more. The values of swimAnimationStarted, starCount and
 * handHintVisible at the moment the animation ends decide the branch.
 */
package app.math.animation;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Application;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import app.audio.CompletionListener;
import app.core.AppContext;
import app.prefs.AppPreferences;

import com.airbnb.lottie.LottieAnimationView;

import net.sellevex.kids.education.ui.math.MathOceanActivity;
import net.sellevex.kids.vietnames.R;
import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtils;

public final class MathOceanAnimationListener implements Animation.AnimationListener {
    public final MathOceanActivity activity;

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationStart(Animation animation) {
        try {
            if (AppPreferences.instance.isSoundOn()) {
                Application application = AppContext.application;
                if (application != null) {
                    MediaPlayer mp = MediaPlayer.create(application, R.raw.fishappear);
                    mp.setOnCompletionListener(new CompletionListener(null));
                    mp.start();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
            }
        } catch (Exception err) {
            Log.e("playMediaFile Error", err.toString());
        }
        // Runs after the sound attempt whether or not the sound played, because any sound failure
        // is caught above.
        MathOceanActivity.startSwimAnimation(this.activity);
    }

    public MathOceanAnimationListener(MathOceanActivity mathoceanactivity) {
        this.activity = mathoceanactivity;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(Animation animation) {
        ImageView imageView;
        MathOceanActivity mathOceanActivity = this.activity;
        // The flag is cleared first, so a later end with no new swim skips this block and Leo is
        // not switched back twice.
        if (mathOceanActivity.swimAnimationStarted) {
            mathOceanActivity.swimAnimationStarted = false;
            ((LottieAnimationView) mathOceanActivity.findCachedView(R.id.lottieLeo)).setAnimation("lottie/standing_leo.json");
            ((LottieAnimationView) this.activity.findCachedView(R.id.lottieLeo)).playAnimation();
            // The wave is paused while Leo stands; nothing in this class resumes it.
            this.activity.waveAnimator.pause();
        }
        MathOceanActivity mathOceanActivity2 = this.activity;
        // Stars are checked before the hand hint, so at 5 stars the hand hint does not play even
        // when handHintVisible is set.
        if (mathOceanActivity2.starCount >= 5) {
            ImageView imageHint = (AppCompatImageView) mathOceanActivity2.findCachedView(R.id.imageHint);
            Intrinsics.checkNotNullExpressionValue(imageHint, "imageHint");
            imageHint.setVisibility(0);
            ((AppCompatImageView) this.activity.findCachedView(R.id.imageHint)).setImageResource(R.drawable.hint_anim_list);
            ImageView imageHint2 = (AppCompatImageView) this.activity.findCachedView(R.id.imageHint);
            Intrinsics.checkNotNullExpressionValue(imageHint2, "imageHint");
            // Only an AnimationDrawable can be started; any other drawable becomes null, and the
            // frame animation is then skipped without error.
            Drawable modDrawable = imageHint2.getDrawable();
            if (!(modDrawable instanceof AnimationDrawable)) {
                modDrawable = null;
            }
            AnimationDrawable frameAnimation = (AnimationDrawable) modDrawable;
            if (frameAnimation != null) {
                frameAnimation.start();
            }
            // The treasure view is kept in imageView so the shared line after the if-chain can
            // enable it; only this branch reaches that line, since the other two return.
            imageView = (LottieAnimationView) this.activity.findCachedView(R.id.lottieTreasure);
            Intrinsics.checkNotNullExpressionValue(imageView, "lottieTreasure");
        } else if (mathOceanActivity2.handHintVisible) {
            ((AppCompatImageView) mathOceanActivity2.findCachedView(R.id.imageHand)).clearAnimation();
            Activity activity2 = this.activity;
            Intrinsics.checkNotNullParameter(activity2, "activity");
            DisplayMetrics localDisplayMetrics = new DisplayMetrics();
            WindowManager windowManager = activity2.getWindowManager();
            Intrinsics.checkNotNullExpressionValue(windowManager, "activity.windowManager");
            windowManager.getDefaultDisplay().getMetrics(localDisplayMetrics);
            float screenHeight = (float) localDisplayMetrics.heightPixels;
            Activity activity3 = this.activity;
            Intrinsics.checkNotNullParameter(activity3, "activity");
            DisplayMetrics localDisplayMetrics2 = new DisplayMetrics();
            WindowManager windowManager2 = activity3.getWindowManager();
            Intrinsics.checkNotNullExpressionValue(windowManager2, "activity.windowManager");
            windowManager2.getDefaultDisplay().getMetrics(localDisplayMetrics2);
            float screenWidth = (float) localDisplayMetrics2.widthPixels;
            ImageView imageHand = (AppCompatImageView) this.activity.findCachedView(R.id.imageHand);
            Intrinsics.checkNotNullExpressionValue(imageHand, "imageHand");
            imageHand.setVisibility(0);
            AppCompatImageView imageHand2 = (AppCompatImageView) this.activity.findCachedView(R.id.imageHand);
            Intrinsics.checkNotNullExpressionValue(imageHand2, "imageHand");
            // hand hint: horizontal and vertical moves played together
            ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(imageHand2, "translationX", 0.0f, -(-screenWidth / 3.0f));
            // Unlike the MathLab hint, this leg goes down, from 0 to h/3: 640 pixels on a
            // 1920-pixel-tall screen.
            ObjectAnimator objectAnimatorY = AppUtils.createFloatAnimator(imageHand2, "translationY", new float[]{0.0f, screenHeight / 3.0f}, objectAnimatorX, "translationX", -1, 1, "translationY", -1, 1);
            AppUtils.playTogether(AppUtils.createDelayedAnimatorSet(2000L, 0L), objectAnimatorX, objectAnimatorY);
            return;
        } else {
            return;
        }
        // The treasure view is enabled only once the star threshold of 5 is met.
        imageView.setEnabled(true);
    }
}
