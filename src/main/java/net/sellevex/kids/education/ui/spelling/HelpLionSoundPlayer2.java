/*
 * Plays the help_lion_find_treasure raw sound once, as the no-argument function
 * SpellingChooseActivity.initData passes to runDelayed after the first round is laid out. A
 * sound-off preference skips playback, and any Exception from creating or starting the player is
 * only logged, so the caller still gets Unit.
 */
package net.sellevex.kids.education.ui.spelling;

import android.media.MediaPlayer;
import android.util.Log;

import app.audio.SoundPlayer2;
import app.prefs.AppPreferences;
import app.core.AppContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import net.sellevex.kids.vietnames.R;
import app.audio.CompletionListener;

public final class HelpLionSoundPlayer2 extends Lambda<Unit> implements Function0<Unit> {
    public static final HelpLionSoundPlayer2 INSTANCE = new HelpLionSoundPlayer2();

    public HelpLionSoundPlayer2() {
        super(0);
    }

    @Override
    public Unit invoke() {
        try {
            // The preference is read on every call, so switching sound off between rounds takes
            // effect at once.
            if (AppPreferences.Companion.isSoundOn()) {
                MediaPlayer mediaPlayer = MediaPlayer.create(AppContext.application, R.raw.help_lion_find_treasure);
                mediaPlayer.setOnCompletionListener(new CompletionListener(null));
                mediaPlayer.start();
            }
        } catch (Exception e) {
            Log.e("playMediaFile Error", e.toString());
        }
        return Unit.INSTANCE;
    }
}
