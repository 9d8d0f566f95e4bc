/*
 * Plays the wrong-answer sound when sound is enabled and then shakes the dragged view with YoYo's
 * Shake technique, as the reaction to a drop on the wrong target. A single stateless INSTANCE is
 * shared; as a Kotlin function of arity 3, invoke forwards to handleWrongDrop and returns Unit.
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

public final class WrongAnswerSoundShakeSecond extends Lambda<Unit> implements Function3<View, AGDragContainer, AGDragContainer, Unit>
{
    public static final WrongAnswerSoundShakeSecond INSTANCE = new WrongAnswerSoundShakeSecond();

    public WrongAnswerSoundShakeSecond() {
        super(3);
    }

    @Override
    public Unit invoke(View view, AGDragContainer aGDragContainer, AGDragContainer aGDragContainer2) {
        handleWrongDrop(view, aGDragContainer, aGDragContainer2);
        return Unit.INSTANCE;
    }

    public final void handleWrongDrop(View draggingView, AGDragContainer agDragContainer, AGDragContainer agDragContainer2) {
        // Hands the dragged view and both containers, with their parameter names, to AppUtils;
        // nothing else here reads the containers.
        AppUtils.checkNotNullViews(draggingView, "draggingView", agDragContainer, "<anonymous parameter 1>", agDragContainer2, "<anonymous parameter 2>");
        try {
            // When the preference is off, the try body does nothing and control goes straight to
            // the shake.
            if (AppPreferences.INSTANCE.isSoundOn()) {
                Application application = AppContext.application;
                if (application != null) {
                    // create yields null when preparation fails; the following call then throws a
                    // NullPointerException, which is caught and logged.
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
            // Every exception from the sound path ends here, so callers never see a sound failure.
            Log.e("playMediaFile Error", e.toString());
        }
        // Outside the try, so the shake plays whatever happened with the sound.
        YoYo.with(Techniques.Shake).playOn(draggingView);
    }
}
