/*
 * Animation listener for an animation on the object image in the small-letter game. When the
 * animation starts, it plays a boing sound if sound is on and then sets the image to the current
 * item's picture. End and repeat do nothing beyond the non-null check.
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

public final class SmallLetterStartListener implements Animation.AnimationListener {
    public final AlphaSmallLetterActivity $activity;

    public SmallLetterStartListener(AlphaSmallLetterActivity alphaSmallLetterActivity) {
        this.$activity = alphaSmallLetterActivity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public void onAnimationStart(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        // Sound failures, including an unset application context, are logged and ignored, so the
        // image below is still set to the current item's picture as the animation begins.
        try {
            if (AppPreferences.Companion.isSoundOn()) {
                Application application = AppContext.application;
                if (application == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
                MediaPlayer player = MediaPlayer.create(application, R.raw.random_anim_boing);
                player.setOnCompletionListener(new CompletionListener(null));
                player.start();
            }
        } catch (Exception e) {
            Log.e("playMediaFile Error", e.toString());
        }
        ((AppCompatImageView) this.$activity.getCachedView(R.id.imageObject)).setImageResource(this.$activity.getCurrentItem().image);
    }
}
