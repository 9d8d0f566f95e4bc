/*
 * Animation listener for the object image in the small-letter game. On start it plays a boing
 * sound if sound is on; on end it clears the animation and hides the image.
 * SmallLetterFinishAction attaches it to the slide-out animation, so the image vanishes once it
 * has moved off screen.
 */
package app.alphabet;

import android.app.Application;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.animation.Animation;

import androidx.appcompat.widget.AppCompatImageView;

import app.audio.CompletionListener;
import app.prefs.AppPreferences;
import app.core.AppContext;

import net.sellevex.kids.education.ui.alphabets.AlphaSmallLetterActivity;
import net.sellevex.kids.vietnames.R;
import kotlin.jvm.internal.Intrinsics;

public final class SmallLetterEndListener implements Animation.AnimationListener {
    public final AlphaSmallLetterActivity $activity;

    public SmallLetterEndListener(AlphaSmallLetterActivity alphaSmallLetterActivity) {
        this.$activity = alphaSmallLetterActivity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        ((AppCompatImageView) this.$activity.getCachedView(R.id.imageObject)).clearAnimation();
        AppCompatImageView appCompatImageView = (AppCompatImageView) this.$activity.getCachedView(R.id.imageObject);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imageObject");
        // 4 is View.INVISIBLE, so the image keeps its layout space while hidden.
        appCompatImageView.setVisibility(4);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        // Repeats need no handling; only the non-null argument check runs.
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public void onAnimationStart(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        // Sound failures, including an unset application context, are only logged and never stop
        // the animation.
        try {
            if (AppPreferences.Companion.isSoundOn()) {
                Application application = AppContext.application;
                if (application == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
                // A fresh MediaPlayer is created for each play and given a CompletionListener.
                MediaPlayer player = MediaPlayer.create(application, R.raw.random_anim_boing);
                player.setOnCompletionListener(new CompletionListener(null));
                player.start();
            }
        } catch (Exception e) {
            Log.e("playMediaFile Error", e.toString());
        }
    }
}
