/*
 * Handles a wrong drop on the right card: it plays the wrong sound when sound is on, then shakes
 * the dragged view. setupRightCard installs the shared INSTANCE, and the body matches
 * WrongDragFeedback line for line.
 */
package net.sellevex.kids.education.ui.animals;

import android.app.Application;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;

import app.core.AppContext;
import app.audio.CompletionListener;
import app.prefs.AppPreferences;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import net.sellevex.kids.education.widget.dragableviews.AGDragContainer;
import net.sellevex.kids.vietnames.R;

import kotlin.jvm.internal.Intrinsics;

public final class WrongDropFeedback extends Lambda<Unit> implements Function3<View, AGDragContainer, AGDragContainer, Unit> {
    /**
     * It keeps no state, so one shared instance serves every wrong drop.
     */
    public static final WrongDropFeedback INSTANCE = new WrongDropFeedback();

    public WrongDropFeedback() {
        super(3);
    }

    @Override
    public Unit invoke(View view, AGDragContainer aGDragContainer, AGDragContainer aGDragContainer2) {
        Intrinsics.checkNotNullParameter(view, "draggingView");
        Intrinsics.checkNotNullParameter(aGDragContainer, "draggingViewParent");
        Intrinsics.checkNotNullParameter(aGDragContainer2, "landingContainer");
        // Playback errors, including the exception thrown when AppContext.application is unset,
        // are logged and swallowed so that the shake still runs.
        try {
            if (AppPreferences.isSoundOn()) {
                Application application = AppContext.application;
                if (application != null) {
                    MediaPlayer create = MediaPlayer.create(application, R.raw.wrong);
                    create.setOnCompletionListener(new CompletionListener(null));
                    create.start();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
            }
        } catch (Exception e) {
            try {
                Log.e("playMediaFile Error", e.toString());
            } catch (Exception unused) {
            }
        }
        // The shake runs after the sound attempt, whether or not any sound played.
        YoYo.with(Techniques.Shake).playOn(view);
        return Unit.INSTANCE;
    }
}
