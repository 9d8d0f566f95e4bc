/*
 * A delayed action that setupLetterView schedules for each tile. When run, it plays the wordpop
 * sound if sound is enabled and then zooms the tile in over 500 ms.
 */
package net.sellevex.kids.education.ui.alphabets;

import android.app.Application;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;

import app.audio.SoundPlayer2;
import app.prefs.AppPreferences;
import app.core.AppContext;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.sellevex.kids.vietnames.R;
import app.audio.CompletionListener;

public final class ZoomInAction
    extends Lambda<Unit>
    implements Function0<Unit>
{
    /**
     * The tile to animate, fixed when the action is created.
     */
    public final View view;

    public ZoomInAction(View view) {
        super(0);
        this.view = view;
    }
    
    @Override
    public Unit invoke()
    {
        try
        {
            // Any failure creating or starting the player is logged.
            if (AppPreferences.Companion.isSoundOn()) {
                Application application = AppContext.application;
                if (application == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
                MediaPlayer player = MediaPlayer.create(application, R.raw.wordpop);
                player.setOnCompletionListener(new CompletionListener(null));
                player.start();
            }
        }
        catch (Exception localException)
        {
            try
            {
                Log.e("playMediaFile Error", localException.toString());
            }
            catch (Exception ignored) {}
        }
        // This runs outside the try, so the tile still appears when the sound fails or is turned
        // off.
        YoYo.with(Techniques.ZoomIn).duration(500L).playOn(view);
        return Unit.INSTANCE;
    }
}
