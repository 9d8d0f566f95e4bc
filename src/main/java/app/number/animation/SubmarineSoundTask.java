/*
 * Plays the submarine sound when MathSubmarineTask's slide starts, passed in as the start
 * callback. The shared INSTANCE holds no state, so one object serves every slide. Its Unit
 * argument is only null-checked.
 */
package app.number.animation;

import android.app.Application;
import android.media.MediaPlayer;
import android.util.Log;

import app.audio.CompletionListener;
import app.prefs.AppPreferences;
import app.core.AppContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import net.sellevex.kids.vietnames.R;
import kotlin.jvm.internal.Intrinsics;

public final class SubmarineSoundTask extends Lambda<Unit> implements Function1<Unit, Unit> {
    public static final SubmarineSoundTask INSTANCE = new SubmarineSoundTask();

    public SubmarineSoundTask() {
        super(1);
    }

    @Override
    public Unit invoke(Unit unit) {
        Intrinsics.checkNotNullParameter(unit, "it");
        try {
            if (AppPreferences.instance.isSoundOn()) {
                Application application = AppContext.application;
                if (application != null) {
                    // Each call creates a new player. If create returns null, the next line throws
                    // and the catch logs it.
                    MediaPlayer create = MediaPlayer.create(application, R.raw.submarine_anim);
                    create.setOnCompletionListener(new CompletionListener(null));
                    create.start();
                } else {
                    // Always throws UninitializedPropertyAccessException; it is caught and logged,
                    // and invoke still returns Unit.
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
