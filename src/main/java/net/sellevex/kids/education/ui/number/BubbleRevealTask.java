/*
 * Runs as a no-argument Kotlin function that reveals one number bubble. If sound is on it plays
 * the word-pop sound, then it makes the stored image visible and tappable and starts an endless
 * 5000 ms pulse on it. NumberQuizActivity schedules one instance per bubble through runDelayed, so
 * the bubbles appear one after another.
 */
package net.sellevex.kids.education.ui.number;

import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import app.audio.SoundPlayer2;
import app.prefs.AppPreferences;
import app.core.AppContext;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import net.sellevex.kids.vietnames.R;
import app.audio.CompletionListener;

/**
 * Reveals a number bubble with a pop sound and a pulse animation.
 */
public final class BubbleRevealTask extends Lambda<Unit> implements Function0<Unit> {
    public final ImageView imageView;

    @Override
    public Unit invoke() {

        {

            // Any exception from creating or starting the player is only logged, so the bubble is
            // still shown and enabled below.
            try {
                if (AppPreferences.isSoundOn()) {
                    MediaPlayer player = MediaPlayer.create(AppContext.application, R.raw.wordpop);
                    player.setOnCompletionListener(new CompletionListener(null));
                    player.start();
                }
            } catch (Exception ex) {
                Log.e("playMediaFile Error", ex.toString());
            }

            imageView.setVisibility(View.VISIBLE);
            // Re-enabling here undoes the disabling done after a correct tap in the previous
            // round.
            imageView.setEnabled(true);
            YoYo.with(Techniques.Pulse).duration(5000L).repeat(-1).playOn(imageView);
            return Unit.INSTANCE;
        }

    }

    public BubbleRevealTask(ImageView imageView) {
        // Arity 0 matches Function0, the no-argument invoke.
        super(0);
        this.imageView = imageView;
    }
}
