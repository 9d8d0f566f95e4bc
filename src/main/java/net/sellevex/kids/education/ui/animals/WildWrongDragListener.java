/*
 * Handles a wrong drop onto one wild slot by shaking that slot with the YoYo Shake technique and,
 * when sound is enabled, playing the wrong raw sound. setupWildSlot builds one instance per slot,
 * passing the slot layout, and installs it as the container's wrong-drop callback. The three drop
 * arguments are only checked for null and are otherwise unused.
 */
package net.sellevex.kids.education.ui.animals;

import android.app.Application;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;

import app.audio.SoundPlayer2;
import app.prefs.AppPreferences;
import app.core.AppContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import net.sellevex.kids.education.widget.dragableviews.AGDragContainer;
import app.audio.CompletionListener;

public final class WildWrongDragListener extends Lambda<Unit> implements Function3<View, AGDragContainer,AGDragContainer, Unit> {

    /**
     * The slot layout to shake; it is fixed at construction, so each instance serves exactly one
     * slot.
     */
    private final  View slot;

    public WildWrongDragListener(View view) {
        super(3);
        this.slot = view;
    }
    @Override
    public Unit invoke(View draggingView, AGDragContainer dragView, AGDragContainer dragWrongView) {
        Intrinsics.checkNotNullParameter(draggingView, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(dragView, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(dragWrongView, "<anonymous parameter 2>");

        YoYo.with(Techniques.Shake).playOn(slot);
        // Failures while creating or starting the player, including a null result from
        // MediaPlayer.create, are caught and logged, so sound problems do not escape the callback.
        try {
            if (AppPreferences.Companion.isSoundOn()) {
                Application application = AppContext.application;
                MediaPlayer mp = MediaPlayer.create(application, net.sellevex.kids.vietnames.R.raw.wrong);
                mp.setOnCompletionListener(new CompletionListener(null));
                mp.start();
            }
        } catch (Exception e) {
            Log.e("playMediaFile Error", e.toString());
        }

        return Unit.INSTANCE;
    }
}
