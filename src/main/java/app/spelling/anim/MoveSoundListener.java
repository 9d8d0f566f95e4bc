/*
 * Plays the move sound effect once when the animation it listens to starts, as long as the sound
 * preference is on. The repeat and end callbacks only check that their argument is not null.
 */
package app.spelling.anim;

import android.app.Application;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.animation.Animation;

import app.audio.CompletionListener;
import app.prefs.AppPreferences;
import app.core.AppContext;

import net.sellevex.kids.vietnames.R;
import kotlin.jvm.internal.Intrinsics;

public final class MoveSoundListener implements Animation.AnimationListener {
    @Override
    public void onAnimationRepeat(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public void onAnimationStart(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        try {
            if (AppPreferences.instance.isSoundOn()) {
                Application application = AppContext.application;
                if (application != null) {
                    MediaPlayer mPlayer = MediaPlayer.create(application, R.raw.effect_move);
                    mPlayer.setOnCompletionListener(new CompletionListener(null));
                    mPlayer.start();
                    return;
                }
                // This is reached only when the shared application reference is null. The
                // exception it throws lands in the catch below, so it is logged and the animation
                // callback returns normally.
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            }
        } catch (Exception e) {
            Log.e("playMediaFile Error", e.toString());
        }
    }
}
