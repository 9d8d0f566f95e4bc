/*
 * Plays the equals sound once each time it is invoked, but only while AppPreferences reports sound
 * on. The shared instance can be passed wherever a Kotlin no-argument callback is expected.
 */
package app.math.animation;

import android.app.Application;
import android.media.MediaPlayer;
import android.util.Log;

import app.audio.CompletionListener;
import app.core.AppContext;
import app.prefs.AppPreferences;

import net.sellevex.kids.vietnames.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EqualsSoundAction extends Lambda<Unit> implements Function0<Unit> {
    /**
     * Both fields point at the same object, so either name can be used and no second instance is
     * needed.
     */
    public static final EqualsSoundAction instance = new EqualsSoundAction();
    public static final EqualsSoundAction INSTANCE = instance;

    @Override // Function0
    public Unit invoke() {
        // UninitializedPropertyAccessException is a RuntimeException, so a missing application
        // lands in the catch below and is only logged, never thrown to the caller.
        try {
            if (AppPreferences.instance.isSoundOn()) {
                Application application = AppContext.application;
                if (application != null) {
                    MediaPlayer mp = MediaPlayer.create(application, R.raw.equals);
                    mp.setOnCompletionListener(new CompletionListener(null));
                    mp.start();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
            }
        } catch (Exception err) {
            Log.e("playMediaFile Error", err.toString());
        }
        return Unit.INSTANCE;
    }

    public EqualsSoundAction() {
        // Arity 0 matches the Function0 contract of taking no arguments.
        super(0);
    }
}
