/*
 * Pops a view into place on the sea screen. While the activity is not destroyed, it plays the
 * wordpop sound if sound is on, then runs the YoYo ZoomIn effect for 300 ms on the view given to
 * the constructor.
 */
package app.animation;

import android.app.Application;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;

import app.audio.CompletionListener;
import app.core.AppContext;
import app.prefs.AppPreferences;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import kotlin.jvm.internal.Intrinsics;

import net.sellevex.kids.education.ui.color.ColorSeaActivity;
import net.sellevex.kids.vietnames.R;

public final class SeaZoomRunnable implements Runnable {
    public final ColorSeaActivity activity;
    public final View view;

    public SeaZoomRunnable(ColorSeaActivity colorSeaActivity, View view2) {
        this.activity = colorSeaActivity;
        this.view = view2;
    }

    @Override
    public final void run() {
        if (!this.activity.isDestroyed()) {
            try {
                if (AppPreferences.instance.isSoundOn()) {
                    Application application = AppContext.application;
                    if (application != null) {
                        Application application2 = application;
                        MediaPlayer mp = MediaPlayer.create(application2, R.raw.wordpop);
                        mp.setOnCompletionListener(new CompletionListener(null));
                        mp.start();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("application");
                        throw null;
                    }
                }
            } catch (Exception e) {
                // Player errors are logged, and the nested try also swallows a failure in the
                // logging itself, so an exception from the sound step never stops the zoom.
                try {
                    Log.e("playMediaFile Error", e.toString());
                } catch (Exception e2) {
                }
            }
            // This runs whether or not the sound played; ZoomIn scales the view in to its full
            // size.
            YoYo.with(Techniques.ZoomIn).duration(300L).playOn(this.view);
        }
    }
}
