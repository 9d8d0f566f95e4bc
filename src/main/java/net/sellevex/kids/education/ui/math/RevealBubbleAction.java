/*
 * Delayed step that shows a hidden view: it plays the water-drop sound when sound is on, makes the
 * view visible and slides it up into place. slideInDelayed schedules it through runDelayed.
 */
package net.sellevex.kids.education.ui.math;

import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import app.core.AppContext;
import app.audio.CompletionListener;
import app.prefs.AppPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import net.sellevex.kids.vietnames.R;

public final class RevealBubbleAction extends Lambda<Unit> implements Function0<Unit> {

    @Override
    public Unit invoke() {
        try {
            boolean soundOn = AppPreferences.isSoundOn();
            if (soundOn) {
                MediaPlayer mplayer = MediaPlayer.create(AppContext.application, R.raw.water_drop);
                mplayer.setOnCompletionListener(new CompletionListener(null));
                mplayer.start();
            }

        } catch (Exception e) {
            Log.e("playMediaFile Error", e.toString());
        }

        // Starts 200 px below the final position and slides up over 300 ms.
        Animation translateAnimation = new TranslateAnimation(0.0F, 0.0F, 200.0F, 0.0F);
        translateAnimation.setDuration(300L);
        // Visibility is set before the animation so that the slide can be seen.
        this.view.setVisibility(View.VISIBLE);
        this.view.startAnimation(translateAnimation);
        return Unit.INSTANCE;
    }


    public final View view;

    public RevealBubbleAction(View view) {
        // Arity 0 matches Function0.
        super(0);
        this.view = view;
    }
}
