/*
 * Reacts to a dragged view being dropped in the wrong place. It shakes that view with a YoYo Shake
 * effect and, when the sound preference is on, plays the raw "wrong" clip through a new
 * MediaPlayer. The two shared instances differ only in their mode value. Modes 0 and 1 run the
 * same steps, and any other mode ends in throw null. Sound failures are caught and logged inside
 * invoke, so the call still returns Unit.
 */
package unnamed;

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
import net.sellevex.kids.vietnames.R;

/**
 * Takes the dragged view and the two drag containers of a drop, in that order.
 */
public final class DragWrongHandler extends Lambda<Unit> implements Function3<View, AGDragContainer, AGDragContainer, Unit> {
    public static final DragWrongHandler shakeInstance = new DragWrongHandler(0);
    public static final DragWrongHandler shakeAndSoundInstance = new DragWrongHandler(1);
    /**
     * Chooses the branch in invoke. Only 0 and 1 are handled; any other value reaches throw null,
     * which raises a NullPointerException.
     */
    public final int mode;

    public DragWrongHandler(int i) {
        // Passes the arity, three parameters, to match Function3.
        super(3);
        this.mode = i;
    }

    @Override
    public final Unit invoke(View obj, AGDragContainer obj2, AGDragContainer obj3) {
        int i = this.mode;
        if (i != 0) {
            if (i == 1) {
                View view = (View) obj;
                AGDragContainer aGDragContainer = (AGDragContainer) obj2;
                AGDragContainer aGDragContainer2 = (AGDragContainer) obj3;
                // A null argument throws a NullPointerException naming the parameter, before any
                // animation starts.
                Intrinsics.checkNotNullParameter(view, "draggingView");
                Intrinsics.checkNotNullParameter(aGDragContainer, "<anonymous parameter 1>");
                Intrinsics.checkNotNullParameter(aGDragContainer2, "<anonymous parameter 2>");
                // The shake starts first, so it plays even when the sound step below fails.
                YoYo.with(Techniques.Shake).playOn(view);
                try {
                    // With the preference off, no player is created at all.
                    if (AppPreferences.Companion.isSoundOn()) {
                        Application access$getApplication$p = AppContext.application;
                        // An unset application throws UninitializedPropertyAccessException here.
                        // As a RuntimeException it lands in the catch below and is only logged.
                        if (access$getApplication$p == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("application");
                            throw null;
                        }
                        // MediaPlayer.create returns null when the clip cannot be prepared; the
                        // next call then throws and the catch logs it.
                        MediaPlayer create = MediaPlayer.create(access$getApplication$p, R.raw.wrong);
                        // Each call builds a fresh player and attaches the completion listener
                        // before starting it.
                        create.setOnCompletionListener(new CompletionListener(null));
                        create.start();
                    }
                } catch (Exception e) {
                    // The log call is guarded as well, so not even a logging failure leaves
                    // invoke.
                    try {
                        Log.e("playMediaFile Error", e.toString());
                    } catch (Exception e2) {
                        // logging failures are ignored
                    }
                }
                return Unit.INSTANCE;
            }
            throw null;
        }
        // Mode 0 takes the same null checks, shake and sound path as mode 1.
        View view2 = (View) obj;
        AGDragContainer aGDragContainer3 = (AGDragContainer) obj2;
        AGDragContainer aGDragContainer4 = (AGDragContainer) obj3;
        Intrinsics.checkNotNullParameter(view2, "draggingView");
        Intrinsics.checkNotNullParameter(aGDragContainer3, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(aGDragContainer4, "<anonymous parameter 2>");
        YoYo.with(Techniques.Shake).playOn(view2);
        try {
            // Same guarded playback as in mode 1: an unset application or a failed player is
            // logged, and the shake above has already started.
            if (AppPreferences.Companion.isSoundOn()) {
                Application access$getApplication$p2 = AppContext.application;
                if (access$getApplication$p2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
                MediaPlayer create2 = MediaPlayer.create(access$getApplication$p2, R.raw.wrong);
                create2.setOnCompletionListener(new CompletionListener(null));
                create2.start();
            }
        } catch (Exception e3) {
            try {
                Log.e("playMediaFile Error", e3.toString());
            } catch (Exception e4) {
                // logging failures are ignored
            }
        }
        return Unit.INSTANCE;
    }
}
