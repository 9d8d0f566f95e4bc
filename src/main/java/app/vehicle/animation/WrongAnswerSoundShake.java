/*
 * Reacts to a drop on the wrong target. It plays the wrong-answer sound when sound is enabled,
 * then shakes the dragged view with the YoYo Shake technique. The class keeps no per-call state,
 * so one shared object serves every caller, and INSTANCE and instance refer to that same object.
 */
package app.vehicle.animation;

import android.app.Application;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;

import app.audio.SoundPlayer2;

import app.prefs.AppPreferences;

import app.core.AppContext;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import app.util.AppUtils;

import net.sellevex.kids.education.widget.dragableviews.AGDragContainer;
import net.sellevex.kids.vietnames.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.audio.CompletionListener;

public final class WrongAnswerSoundShake extends Lambda<Unit> implements Function3<View, AGDragContainer, AGDragContainer, Unit>
{
    public static final WrongAnswerSoundShake INSTANCE = new WrongAnswerSoundShake();
    // The name the transport screen's four zones read; its copies under three other names stay
    // in src/pending.
    public static final WrongAnswerSoundShake instance = INSTANCE;

    public WrongAnswerSoundShake() {
        super(3);
    }

    @Override
    public Unit invoke(View view, AGDragContainer aGDragContainer, AGDragContainer aGDragContainer2) {
        handleWrongDrop(view, aGDragContainer, aGDragContainer2);
        return Unit.INSTANCE;
    }

    public final void handleWrongDrop(View draggingView, AGDragContainer agDragContainer, AGDragContainer agDragContainer2) {
        // Passes the three arguments to AppUtils with their parameter names; apart from this call,
        // the two containers are not used.
        AppUtils.checkNotNullViews(draggingView, "draggingView", agDragContainer, "<anonymous parameter 1>", agDragContainer2, "<anonymous parameter 2>");
        try {
            // With sound off, nothing is played, but the shake below still runs.
            if (AppPreferences.INSTANCE.isSoundOn()) {
                Application application = AppContext.application;
                if (application != null) {
                    // MediaPlayer.create returns null when the raw resource cannot be prepared;
                    // the next call then throws a NullPointerException, which the catch below
                    // logs.
                    MediaPlayer mobjMPFile = MediaPlayer.create(application, R.raw.wrong);
                    mobjMPFile.setOnCompletionListener(new CompletionListener(null));
                    mobjMPFile.start();
                } else {
                    // Reports the uninitialized application property
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
            }
        } catch (Exception e) {
            // Any failure in the sound path, including the uninitialized-application exception
            // above, is only logged, so a sound problem never stops the shake.
            Log.e("playMediaFile Error", e.toString());
        }
        // Sits outside the try, so every call gives visual feedback whether or not the sound
        // played.
        YoYo.with(Techniques.Shake).playOn(draggingView);
    }
}
