package app.math.animation;

import android.app.Application;
import android.media.MediaPlayer;
import android.util.Log;

import app.audio.SoundPlayer2.AdHelper.CompletionListener;
import app.core.AppContext;
import app.prefs.AppPreferences;

import net.sellevex.kids.vietnames.R;

/**
 * Plays the equals sound once. The shared instance holds no state, so one object serves every
 * caller.
 */
public final class EqualsSoundAction extends e1.l.b.f implements e1.l.a.a<e1.h> {
    public static final EqualsSoundAction instance = new EqualsSoundAction();

    @Override // e1.l.a.a
    public e1.h a() {
        try {
            // With sound off this does nothing. Any failure is logged, and the call still returns
            // normally.
            if (AppPreferences.instance.isSoundOn()) {
                Application application = AppContext.application;
                if (application != null) {
                    MediaPlayer mp = MediaPlayer.create(application, R.raw.equals);
                    mp.setOnCompletionListener(new CompletionListener(null));
                    mp.start();
                } else {
                    e1.l.b.e.i("application");
                    throw null;
                }
            }
        } catch (Exception err) {
            Log.e("playMediaFile Error", err.toString());
        }
        return e1.h.a;
    }

    public EqualsSoundAction() {
        super(0);
    }
}
