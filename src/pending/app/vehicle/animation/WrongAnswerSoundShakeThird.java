/*
 * Reacts to a wrong drop in two steps: it plays the wrong-answer sound if the sound preference
 * allows it, then shakes the dragged view with YoYo's Shake technique. It holds no state, so the
 * one INSTANCE is shared; invoke, part of the arity-3 Kotlin function, forwards to handleWrongDrop
 * and returns Unit.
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

public final class WrongAnswerSoundShakeThird extends Lambda<Unit> implements Function3<View, AGDragContainer, AGDragContainer, Unit>
{
    public static final WrongAnswerSoundShakeThird INSTANCE = new WrongAnswerSoundShakeThird();

    public WrongAnswerSoundShakeThird() {
        super(3);
    }

    @Override
    public Unit invoke(View view, AGDragContainer aGDragContainer, AGDragContainer aGDragContainer2) {
        handleWrongDrop(view, aGDragContainer, aGDragContainer2);
        return Unit.INSTANCE;
    }

    public final void handleWrongDrop(View draggingView, AGDragContainer agDragContainer, AGDragContainer agDragContainer2) {
        // The three arguments go to AppUtils with their parameter names; the containers are
        // otherwise unused.
        AppUtils.checkNotNullViews(draggingView, "draggingView", agDragContainer, "<anonymous parameter 1>", agDragContainer2, "<anonymous parameter 2>");
        try {
            if (AppPreferences.INSTANCE.isSoundOn()) {
                Application application = AppContext.application;
                // With no application set, Kotlin's uninitialized-property exception is raised and
                // then logged by the catch below.
                if (application != null) {
                    // A null result from create, on a failed preparation, makes the next line
                    // throw; that exception is also only logged.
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
            // Logging is the only handling, so a missing or broken sound never blocks the shake.
            Log.e("playMediaFile Error", e.toString());
        }
        // Always reached, since it lies after the try and catch.
        YoYo.with(Techniques.Shake).playOn(draggingView);
    }
}
