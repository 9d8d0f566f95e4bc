/*
 * A single-argument Kotlin function that plays the submarine clip when sound is on. Apart from a
 * null check, it ignores its Unit argument.
 */
package app.number.animation;

import android.app.Application;
import android.media.MediaPlayer;
import android.util.Log;

import app.audio.CompletionListener;
import app.prefs.AppPreferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.core.AppContext;

public final class SubmarineSound extends Lambda<Unit> implements Function1<Unit, Unit> {
    /**
     * A shared instance; the class has no fields, so reusing it carries nothing between calls.
     */
    public static final SubmarineSound INSTANCE = new SubmarineSound();

    public SubmarineSound() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Unit it) {
        // A null argument throws here, before any sound is attempted.
        Intrinsics.checkNotNullParameter(it, "it");
        try {
            if (AppPreferences.INSTANCE.isSoundOn()) {
                Application application = AppContext.application;
                if (application != null) {
                    MediaPlayer create = MediaPlayer.create(application, net.sellevex.kids.vietnames.R.raw.submarine_anim);
                    create.setOnCompletionListener(new CompletionListener(null));
                    create.start();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
            }
        } catch (Exception e) {
            // Playback failures, including a missing application context, are logged, and invoke
            // still returns Unit.
            Log.e("playMediaFile Error", e.toString());
        }
        return Unit.INSTANCE;
    }
}
