/*
 * Pops a view in on the practice screen. Unless the activity is destroyed, it plays the word-pop
 * sound when sound is on and then runs a 500 ms zoom-in on the view through YoYo.
 */
package app.animal.effects;

import android.app.Application;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;

import app.audio.CompletionListener;
import app.prefs.AppPreferences;
import app.core.AppContext;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import net.sellevex.kids.education.ui.animals.AnimalPracticeActivity;
import net.sellevex.kids.vietnames.R;
import kotlin.jvm.internal.Intrinsics;

public final class ZoomInRunnable implements Runnable {

    public final AnimalPracticeActivity activity;
    /**
     * Holds the view to animate from construction until run.
     */
    public final View view;

    public ZoomInRunnable(AnimalPracticeActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void run() {
        // Once the activity is destroyed, run skips both the sound and the animation.
        if (!activity.isDestroyed()) {
            try {
                if (AppPreferences.instance.isSoundOn()) {
                    Application application = AppContext.application;
                    if (application == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("application");
                        throw (null);
                    }
                    MediaPlayer mMediaPlayer = MediaPlayer.create(application, R.raw.wordpop);
                    mMediaPlayer.setOnCompletionListener(new CompletionListener(null));
                    mMediaPlayer.start();
                }
            } catch (Exception e) {
                // Logging is wrapped as well, so nothing from the audio block escapes run.
                try {
                    Log.e("playMediaFile Error", e.toString());
                } catch (Exception e2) {
                }

            }

            // Runs after the audio block whether playback started or failed.
            YoYo.with(Techniques.ZoomIn).duration(500L).playOn(view);
        }
    }
}
