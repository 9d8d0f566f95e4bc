/*
 * Plays the spoken clip for a round tens number taken from owner.outer.targetNumber when sound is
 * on. It works as a no-argument Kotlin function that returns Unit. The switch turns the number
 * into a raw resource, and a new MediaPlayer plays it. Any exception while creating or starting
 * the player is logged and swallowed, so callers always get Unit back.
 */
package app.number.animation;

import android.app.Application;
import android.media.MediaPlayer;
import android.util.Log;

import app.audio.SoundPlayer2;
import app.prefs.AppPreferences;
import app.core.AppContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.sellevex.kids.vietnames.R;
import app.audio.CompletionListener;

public final class CountNumberSoundAnim extends Lambda<Unit> implements Function0<Unit> {
    public final TensCountCallback owner;

    @Override
    public Unit invoke() {
        // Only 10, 20 and so on up to 100 are mapped. Any other value falls to default and n stays
        // 0. For example, targetNumber 40 selects R.raw.n_40.
        int n = 0;
        switch (this.owner.outer.targetNumber) {
            default: {
                break;
            }
            case 10: {
                n = R.raw.n_10_new;
                break;
            }
            case 20: {
                n = R.raw.n_20_new;
                break;
            }
            case 30: {
                n = R.raw.n_30;
                break;
            }
            case 40: {
                n = R.raw.n_40;
                break;
            }
            case 50: {
                n = R.raw.n_50;
                break;
            }
            case 60: {
                n = R.raw.n_60;
                break;
            }
            case 70: {
                n = R.raw.n_70;
                break;
            }
            case 80: {
                n = R.raw.n_80;
                break;
            }
            case 90: {
                n = R.raw.n_90;
                break;
            }
            case 100: {
                n = R.raw.n_100;
                break;
            }
        }
        final int soundRef = n;
        try {
            if (AppPreferences.instance.isSoundOn()) {
                final Application application = AppContext.application;
                if (application != null) {
                    final MediaPlayer create = MediaPlayer.create(application, soundRef);
                    create.setOnCompletionListener(new CompletionListener(null));
                    create.start();
                } else {
                    // A null application context throws here, and the catch below logs it instead
                    // of letting it reach the caller.
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
            }
        }
        catch (Exception ex) {
            Log.e("playMediaFile Error", ex.toString());
        }
        return Unit.INSTANCE;
    }

    public CountNumberSoundAnim(final TensCountCallback owner) {
        // Arity 0 matches Function0's invoke, which takes no arguments.
        super(0);
        this.owner = owner;
    }
}
