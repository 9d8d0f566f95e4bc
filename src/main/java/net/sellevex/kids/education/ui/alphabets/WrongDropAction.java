/*
 * Handles a wrong drop onto a box by shaking that box and, when sound is enabled, playing the
 * wrong-answer sound. The box view is captured when the action is created, and setupCard creates
 * one action per box.
 */
package net.sellevex.kids.education.ui.alphabets;

import android.app.Application;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;

import app.audio.SoundPlayer2;
import app.prefs.AppPreferences;
import app.core.AppContext;
import app.util.AppUtils;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.sellevex.kids.education.widget.dragableviews.AGDragContainer;
import net.sellevex.kids.vietnames.R;
import app.audio.CompletionListener;

public final class WrongDropAction
    extends Lambda<Unit>
    implements Function3<View, AGDragContainer, AGDragContainer, Unit>
{
    /**
     * The box container to shake, given by setupCard.
     */
    public final View view;

    public WrongDropAction(View view) {
        // The argument 3 is the arity of the three-parameter callback.
        super(3);
        this.view = view;
    }
    
    @Override
    public Unit invoke(View draggingView, AGDragContainer draggingViewParent, AGDragContainer landingContainer)
    {
        AppUtils.checkNotNullViews(draggingView, "draggingView", draggingViewParent, "draggingViewParent", landingContainer, "landingContainer");
        YoYo.with(Techniques.Shake).playOn(view);
        // Audio errors, including the one raised for an unset application, are caught and logged,
        // so they never leave the drag callback; the shake has already started.
        try
        {
            if (AppPreferences.Companion.isSoundOn()) {
                Application application = AppContext.application;
                if (application == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
                MediaPlayer player = MediaPlayer.create(application, R.raw.wrong);
                player.setOnCompletionListener(new CompletionListener(null));
                player.start();
            }
        }
        catch (Exception localException)
        {
            Log.e("playMediaFile Error", localException.toString());
        }
        return Unit.INSTANCE;
    }
}
