/*
 * Plays one card's own sound once, only while the sound preference is on, as a no-argument
 * callback that can be scheduled after a delay.
 */
package app.memory.board;

import android.media.MediaPlayer;
import android.util.Log;

import app.audio.CompletionListener;
import app.model.PictureInfo;
import app.prefs.AppPreferences;

import app.core.AppContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CardSoundAction extends Lambda<Unit> implements Function0<Unit> {
    public final PictureInfo card;

    @Override
    public Unit invoke() {
        int soundRes = card.sound;
        try {
            if (AppPreferences.instance.isSoundOn()) {
                // Any failure here, including create returning null, is caught and only logged, so
                // the caller carries on without the sound.
                MediaPlayer mediaPlayer = MediaPlayer.create(AppContext.application, soundRes);
                mediaPlayer.setOnCompletionListener(new CompletionListener(null));
                mediaPlayer.start();
            }
        } catch (Exception e) {
            Log.e("playMediaFile Error", e.toString());
        }
        return Unit.INSTANCE;
    }

    public CardSoundAction(PictureInfo pictureInfo) {
        super(0);
        this.card = pictureInfo;
    }
}
