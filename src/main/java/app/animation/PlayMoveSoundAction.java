/*
 * Plays the effect_move raw sound once when the sound preference is on. The action holds no state,
 * so one shared INSTANCE serves every caller; CannonSlideListener schedules it through runDelayed
 * when the cannon slide starts.
 */
package app.animation;

import android.app.Application;
import android.media.MediaPlayer;
import android.util.Log;

import app.audio.CompletionListener;
import app.core.AppContext;
import app.prefs.AppPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.sellevex.kids.vietnames.R;

public final class PlayMoveSoundAction extends Lambda<Unit> implements Function0<Unit> {
    public static final PlayMoveSoundAction INSTANCE = new PlayMoveSoundAction();

    public PlayMoveSoundAction() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        try {
            if (AppPreferences.instance.isSoundOn()) {
                Application application = AppContext.application;
                if (application != null) {
                    Application application2 = application;
                    // A new MediaPlayer is created on each call and given a CompletionListener.
                    // Any exception, such as a null player from MediaPlayer.create or an unset
                    // application reference, only produces a log entry.
                    MediaPlayer mp = MediaPlayer.create(application2, R.raw.effect_move);
                    mp.setOnCompletionListener(new CompletionListener(null));
                    mp.start();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
            }
        } catch (Exception e) {
            Log.e("playMediaFile Error", e.toString());
        }
        return Unit.INSTANCE;
    }
}
