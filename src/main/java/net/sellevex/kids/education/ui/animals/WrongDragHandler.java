/*
 * Reacts to a wrong drop reported by an AGDragContainer: if sound is on it plays the wrong sound,
 * then it shakes the drag item view given at construction.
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
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.sellevex.kids.education.widget.dragableviews.AGDragContainer;

public final class WrongDragHandler extends Lambda<Unit> implements Function3<View, AGDragContainer, AGDragContainer, Unit> {
    /**
     * The whole drag item from setupDragItem; this view is shaken, not the dragged view passed to
     * invoke.
     */
    public final View view;

    public WrongDragHandler(View view) {
        super(3);
        this.view = view;
    }

    @Override
    public Unit invoke(View obj, AGDragContainer obj2, AGDragContainer obj3) {
        // All three arguments must be non-null or the Kotlin check throws, though none of them is
        // used afterwards.
        Intrinsics.checkNotNullParameter((View) obj, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter((AGDragContainer) obj2, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter((AGDragContainer) obj3, "<anonymous parameter 2>");
        // Sound failures, including an unset application, are caught and logged so the shake still
        // plays.
        try {
            if (AppPreferences.instance.isSoundOn()) {
                Application application = AppContext.application;
                if (application != null) {
                    MediaPlayer create = MediaPlayer.create(application, net.sellevex.kids.vietnames.R.raw.wrong);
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
        YoYo.with(Techniques.Shake).playOn(this.view);
        return Unit.INSTANCE;
    }
}
