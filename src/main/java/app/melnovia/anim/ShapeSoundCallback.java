/*
 * Stateless two-argument callback that plays the sound for a given shape name if sound is on; the
 * integer argument does not affect the result. A single shared instance serves all callers, since
 * no per-call state is kept.
 */
package app.melnovia.anim;

import android.app.Application;
import android.media.MediaPlayer;
import android.util.Log;

import app.audio.CompletionListener;
import app.color.ShapeLists;
import app.core.AppContext;
import app.prefs.AppPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShapeSoundCallback extends Lambda<Unit> implements Function2<String, Integer, Unit> {
    /**
     * The class has no fields, so this one object can be shared by every caller.
     */
    public static final ShapeSoundCallback instance = new ShapeSoundCallback();

    public ShapeSoundCallback() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(String str, Integer index) {
        // Unboxing makes a null index throw NullPointerException before the shape check runs.
        index.intValue();
        Intrinsics.checkNotNullParameter(str, "shape");
        int soundResId = ShapeLists.getShapeSoundRes(str);
        // Play the shape's sound if sound is enabled
        try {
            if (AppPreferences.Companion.isSoundOn()) {
                Application application = AppContext.application;
                if (application == null) {
                    // An unset application throws here and the catch logs it, so the callback
                    // returns Unit either way.
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
                MediaPlayer player = MediaPlayer.create(application, soundResId);
                player.setOnCompletionListener(new CompletionListener(null));
                player.start();
            }
        } catch (Exception e) {
            Log.e("playMediaFile Error", e.toString());
        }
        return Unit.INSTANCE;
    }
}
