/*
 * Pops a view into place on the number matching screen. If the activity still exists, a pop sound
 * plays when sound is enabled, and then the view zooms in over half a second. It runs as a posted
 * Runnable, so it checks for a destroyed activity before touching audio or views.
 */
package app.number.animation;

import android.app.Application;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;

import app.audio.CompletionListener;
import app.prefs.AppPreferences;
import app.core.AppContext;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import net.sellevex.kids.education.ui.number.NumberMatchingActivity;
import net.sellevex.kids.vietnames.R;
import kotlin.jvm.internal.Intrinsics;

public final class MatchingPopRunnable implements Runnable {
    public final NumberMatchingActivity activity;
    public final View view;

    public MatchingPopRunnable(NumberMatchingActivity numberMatchingActivity, View view) {
        this.activity = numberMatchingActivity;
        this.view = view;
    }

    @Override
    public final void run() {
        // A posted runnable can fire after its activity is destroyed. This check then skips both
        // the sound and the animation for the finished screen.
        if (!this.activity.isDestroyed()) {
            try {
                if (AppPreferences.instance.isSoundOn()) {
                    Application application = AppContext.application;
                    if (application != null) {
                        MediaPlayer create = MediaPlayer.create(application, R.raw.wordpop);
                        create.setOnCompletionListener(new CompletionListener(null));
                        create.start();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("application");
                        throw null;
                    }
                }
            } catch (Exception e) {
                // The logging call has its own guard, so even a failure while logging cannot
                // prevent the zoom below.
                try {
                    Log.e("playMediaFile Error", e.toString());
                } catch (Exception unused) {
                }
            }
            // The zoom runs whether or not the sound played, including when playback threw.
            YoYo.with(Techniques.ZoomIn).duration(500).playOn(this.view);
        }
    }
}
