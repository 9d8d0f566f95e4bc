/*
 * Single-argument callback that plays the sound for the cupcake's current color when sound is
 * enabled. The color is read through the wrapped ColorCupCakeInner's activity. The Unit argument
 * is only null-checked and carries no data.
 */
package app.animation;

import android.app.Application;
import android.media.MediaPlayer;
import android.util.Log;

import app.audio.CompletionListener;
import app.core.AppContext;
import app.prefs.AppPreferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ColorSoundPlayer extends Lambda<Unit> implements Function1<Unit, Unit> {
    public final ColorCupCakeInner source;

    public ColorSoundPlayer(ColorCupCakeInner cupCakeInner) {
        super(1);
        this.source = cupCakeInner;
    }

    @Override
    public Unit invoke(Unit unit) {
        Intrinsics.checkNotNullParameter(unit, "it");
        // getRawColor is read on each call, so the sound follows whatever color the cupcake holds
        // at that moment.
        int rawColor = this.source.activity.cupCake.getRawColor();
        // Playback errors, including an unset AppContext.application, are logged, and the callback
        // still returns Unit.
        try {
            if (AppPreferences.instance.isSoundOn()) {
                Application application = AppContext.application;
                if (application != null) {
                    MediaPlayer create = MediaPlayer.create(application, rawColor);
                    create.setOnCompletionListener(new CompletionListener(null));
                    create.start();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
            }
        } catch (Exception e2) {
            Log.e("playMediaFile Error", e2.toString());
        }
        return Unit.INSTANCE;
    }
}
