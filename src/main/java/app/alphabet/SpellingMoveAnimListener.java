/*
 * Chains the picture's animations in the spelling game. When the observed animation starts, it
 * plays a move sound if sound is on. When it ends, it raises the picture above its siblings and
 * starts the stored follow-up animation on it.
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

import net.sellevex.kids.education.ui.alphabets.AlphaSpellingActivity;
import net.sellevex.kids.vietnames.R;
import kotlin.jvm.internal.Intrinsics;

public final class SpellingMoveAnimListener implements Animation.AnimationListener {
    public final AlphaSpellingActivity $activity;
    /**
     * Follow-up animation run on the picture as soon as the observed one ends.
     */
    public final Animation $moveAnimation;

    public SpellingMoveAnimListener(AlphaSpellingActivity alphaSpellingActivity, Animation animation) {
        this.$activity = alphaSpellingActivity;
        this.$moveAnimation = animation;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // bringToFront runs first, so the picture is drawn over its siblings in the same parent
        // while the follow-up plays.
        Intrinsics.checkNotNullParameter(animation, "animation");
        ((AppCompatImageView) this.$activity.findCachedView(R.id.imagePicture)).bringToFront();
        ((AppCompatImageView) this.$activity.findCachedView(R.id.imagePicture)).startAnimation(this.$moveAnimation);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public void onAnimationStart(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        // Sound failures, including an unset application context, are logged, and the animation
        // carries on without sound.
        try {
            if (AppPreferences.Companion.isSoundOn()) {
                Application application = AppContext.application;
                if (application == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
                MediaPlayer player = MediaPlayer.create(application, R.raw.effect_move);
                player.setOnCompletionListener(new CompletionListener(null));
                player.start();
            }
        } catch (Exception e) {
            Log.e("playMediaFile Error", e.toString());
        }
    }
}
