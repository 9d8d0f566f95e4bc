/*
 * Plays the word-pop sound if sound is on, then zooms the given view in over 500 ms using the YoYo
 * animation library.
 */
package app.vehicle.animation;

import android.app.Application;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;

import app.audio.CompletionListener;
import app.prefs.AppPreferences;
import app.core.AppContext;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import net.sellevex.kids.vietnames.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WordPopLambda extends Lambda<Unit> implements Function0<Unit> {
    public final View $capital;

    public WordPopLambda(View view) {
        super(0);
        this.$capital = view;
    }

    @Override
    public Unit invoke() {
        // Playback failures, including a null application reference, are caught and logged. The
        // zoom below therefore runs whether or not the sound plays.
        try {
            if (AppPreferences.instance.isSoundOn()) {
                Application application = AppContext.application;
                if (application != null) {
                    MediaPlayer mPlayer = MediaPlayer.create(application, R.raw.wordpop);
                    mPlayer.setOnCompletionListener(new CompletionListener(null));
                    mPlayer.start();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
            }
        } catch (Exception e) {
            Log.e("playMediaFile Error", e.toString());
        }
        // MediaPlayer.start only begins playback and does not wait for it, so the sound and the
        // zoom overlap rather than play one after the other.
        YoYo.with(Techniques.ZoomIn).duration(500).playOn(this.$capital);
        return Unit.INSTANCE;
    }
}
