/*
 * Plays the spoken clip for the brick-wall activity's target number, then re-enables the dog
 * image. The activity is reached through a BrickWallOwner wrapper, and a second constructor builds
 * that wrapper from the activity itself. Numbers are mapped to clips the same way as in
 * BrickWallSound.
 */
package app.number.animation;

import android.app.Application;
import android.media.MediaPlayer;
import android.util.Log;

import androidx.appcompat.widget.AppCompatImageView;

import app.audio.CompletionListener;
import app.prefs.AppPreferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.core.AppContext;

public final class DogNumberSound extends Lambda<Unit> implements Function0<Unit> {
    /**
     * The wrapper through which targetNumber and imageDog are read on each invoke.
     */
    public final BrickWallOwner owner;

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        int i;
        // Read at call time, so a target changed after construction is the one spoken. For
        // example, 70 picks n_70, while 75 takes the default.
        int i2 = this.owner.activity.targetNumber;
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
                    // A fresh MediaPlayer is built per call. Errors here, including a missing
                    // application context, are caught and logged below.
                    MediaPlayer create = MediaPlayer.create(application, i);
                    create.setOnCompletionListener(new CompletionListener(null));
                    create.start();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
            }
        } catch (Exception e) {
            Log.e("playMediaFile Error", e.toString());
        }
        // The dog is re-enabled after the sound starts, and even when playback failed, because the
        // catch does not return early.
        AppCompatImageView appCompatImageView = (AppCompatImageView) this.owner.activity.findCachedView(net.sellevex.kids.vietnames.R.id.imageDog);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imageDog");
        appCompatImageView.setEnabled(true);
        return Unit.INSTANCE;
    }

    public DogNumberSound(BrickWallOwner brickWallOwner) {
        super(0);
        this.owner = brickWallOwner;
    }

    public DogNumberSound(net.sellevex.kids.education.ui.number.NumberBrickWallActivity activity) {
        // A convenience constructor that wraps the activity in a new BrickWallOwner, so each
        // instance gets its own wrapper.
        this(new BrickWallOwner(activity));
    }
}
