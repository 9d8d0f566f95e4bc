/*
 * Plays the help_lion_find_treasure raw sound once, as a no-argument Kotlin function object shared
 * through INSTANCE. SpellingChooseActivity hands it to runDelayed after a result clears the stars.
 * Nothing plays when sound is off in AppPreferences, and any Exception is logged instead of
 * thrown.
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

public final class HelpLionSoundPlayer extends Lambda<Unit> implements Function0<Unit> {
    public static final HelpLionSoundPlayer INSTANCE = new HelpLionSoundPlayer();

    public HelpLionSoundPlayer() {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
    }

    @Override
    public Unit invoke() {
        try {
            if (AppPreferences.Companion.isSoundOn()) {
                // MediaPlayer.create returns null when the resource cannot be prepared; the next
                // call then throws and the catch below logs it.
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
