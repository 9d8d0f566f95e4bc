/*
 * View animation listener whose only effect is a pop sound when the animation starts, and only
 * when sound is on in AppPreferences. The end and repeat callbacks only check their argument. The
 * player is created from the application context and gets a CompletionListener before it starts.
 */
package app.alphabet;

import android.app.Application;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.animation.Animation;

import app.audio.SoundPlayer2;
import app.prefs.AppPreferences;
import app.core.AppContext;

import net.sellevex.kids.vietnames.R;
import kotlin.jvm.internal.Intrinsics;
import app.audio.CompletionListener;

public final class WordPopSoundListener implements Animation.AnimationListener {
    @Override
    public void onAnimationStart(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        try {
            if (AppPreferences.instance.isSoundOn()) {
                Application application = AppContext.application;
                // A null application reaches throwUninitializedPropertyAccessException inside the
                // try, so it is caught and logged rather than escaping. Creation or start failures
                // are logged the same way, and the animation runs regardless.
                if (application != null) {
                    MediaPlayer create = MediaPlayer.create(application, (int) R.raw.wordpop);
                    create.setOnCompletionListener(new CompletionListener(null));
                    create.start();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            }
        } catch (Exception e) {
            Log.e("playMediaFile Error", e.toString());
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }
}
