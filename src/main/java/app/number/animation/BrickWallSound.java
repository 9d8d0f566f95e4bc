/*
 * Plays the spoken clip for the brick-wall activity's target number. It is a no-argument Kotlin
 * function object that captures the activity when it is built. Each invoke reads targetNumber at
 * call time, so the clip matches the target set when the function runs, not when it was created.
 */
package app.number.animation;

import android.app.Application;
import android.media.MediaPlayer;
import android.util.Log;

import app.audio.CompletionListener;
import app.prefs.AppPreferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import net.sellevex.kids.education.ui.number.NumberBrickWallActivity;
import app.core.AppContext;

public final class BrickWallSound extends Lambda<Unit> implements Function0<Unit> {
    /**
     * The activity whose targetNumber is read on each invoke.
     */
    public final NumberBrickWallActivity activity;

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        int i;
        // Only exact multiples of ten from 10 to 100 get a clip. For example, 35 or 0 falls
        // through to the default.
        int i2 = this.activity.targetNumber;
        // Sound clip for the current tens number; 0 for any other value
        switch (i2) {
            case 10:
                i = net.sellevex.kids.vietnames.R.raw.n_10_new;
                break;
            case 20:
                i = net.sellevex.kids.vietnames.R.raw.n_20_new;
                break;
            case 30:
                i = net.sellevex.kids.vietnames.R.raw.n_30;
                break;
            case 40:
                i = net.sellevex.kids.vietnames.R.raw.n_40;
                break;
            case 50:
                i = net.sellevex.kids.vietnames.R.raw.n_50;
                break;
            case 60:
                i = net.sellevex.kids.vietnames.R.raw.n_60;
                break;
            case 70:
                i = net.sellevex.kids.vietnames.R.raw.n_70;
                break;
            case 80:
                i = net.sellevex.kids.vietnames.R.raw.n_80;
                break;
            case 90:
                i = net.sellevex.kids.vietnames.R.raw.n_90;
                break;
            case 100:
                i = net.sellevex.kids.vietnames.R.raw.n_100;
                break;
            default:
                i = 0;
                break;
        }
        // Play the clip only when sound is switched on
        try {
            if (AppPreferences.INSTANCE.isSoundOn()) {
                Application application = AppContext.application;
                if (application != null) {
                    // Each call builds a fresh MediaPlayer. The completion listener is attached
                    // before start() so it is registered for the end of playback.
                    MediaPlayer create = MediaPlayer.create(application, i);
                    create.setOnCompletionListener(new CompletionListener(null));
                    create.start();
                } else {
                    // A missing application context raises an exception here. The catch below logs
                    // it, so it does not escape invoke.
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
            }
        } catch (Exception e) {
            // Any failure while creating or starting playback is only logged, and invoke still
            // returns Unit.
            Log.e("playMediaFile Error", e.toString());
        }
        return Unit.INSTANCE;
    }

    public BrickWallSound(NumberBrickWallActivity numberBrickWallActivity) {
        // Arity 0 matches Function0's no-argument invoke.
        super(0);
        this.activity = numberBrickWallActivity;
    }
}
