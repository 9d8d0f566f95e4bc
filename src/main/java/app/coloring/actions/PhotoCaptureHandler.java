/*
 * Runs when the save prompt is confirmed: first an optional camera-click sound, then a coroutine
 * launched in the activity's scope with the activity handed to SavePictureCoroutine. Sound errors,
 * including a missing application, are caught and logged inside the try, so they never stop the
 * launch. invoke returns as soon as the coroutine is scheduled.
 */
package app.coloring.actions;

import android.app.Application;
import android.media.MediaPlayer;
import android.util.Log;

import app.audio.SoundPlayer2;
import app.prefs.AppPreferences;

import app.core.AppContext;

import net.sellevex.kids.education.ui.coloring.ColoringPaintActivity;
import net.sellevex.kids.vietnames.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import app.audio.CompletionListener;

/**
 * Confirm callback of the save prompt. It plays the camera sound, then hands SavePictureCoroutine
 * and the activity's scope to BuildersKt.launch.
 */
public final class PhotoCaptureHandler extends Lambda<Unit> implements Function1<Unit, Unit> {
    public final ColoringPaintActivity activity;

    public PhotoCaptureHandler(ColoringPaintActivity coloringPaintActivity) {
        super(1);
        this.activity = coloringPaintActivity;
    }

    @Override
    public Unit invoke(Unit unit) {
        // The confirm callback passes Unit; the check only rejects null.
        Intrinsics.checkNotNullParameter(unit, "it");
        try {
            if (AppPreferences.instance.isSoundOn()) {
                Application application = AppContext.application;
                if (application != null) {
                    // A null result from MediaPlayer.create fails on the next line and is caught
                    // below.
                    MediaPlayer create = MediaPlayer.create(application, (int) R.raw.camera_click);
                    create.setOnCompletionListener(new CompletionListener(null));
                    create.start();
                } else {
                    // Thrown inside the try, so a missing application here is only logged.
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
            }
        } catch (Exception e) {
            Log.e("playMediaFile Error", e.toString());
        }
        ColoringPaintActivity coloringPaintActivity = this.activity;
        // The default start mode schedules the coroutine right away in the activity's scope, and
        // EmptyCoroutineContext adds nothing to that scope's context; invoke does not wait for it.
        BuildersKt.launch(coloringPaintActivity.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SavePictureCoroutine(coloringPaintActivity, null));
        return Unit.INSTANCE;
    }
}
