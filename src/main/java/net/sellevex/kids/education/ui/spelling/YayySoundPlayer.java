/*
 * Plays the yayy raw sound once as a one-argument click action; SpellingChooseActivity attaches
 * INSTANCE to the lion view. The tapped View is ignored, and playback is skipped when sound is
 * off. Any Exception from MediaPlayer is only logged, so a tap never throws one.
 */
package net.sellevex.kids.education.ui.spelling;

import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;

import app.audio.SoundPlayer2;
import app.prefs.AppPreferences;
import app.core.AppContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import net.sellevex.kids.vietnames.R;
import app.audio.CompletionListener;

public final class YayySoundPlayer extends Lambda<Unit> implements Function1<View, Unit> {
    public static final YayySoundPlayer INSTANCE = new YayySoundPlayer();

    public YayySoundPlayer() {
        // Arity 1 matches Function1<View, Unit>, the shape AndroidUtils.setOnClick receives in
        // SpellingChooseActivity.
        super(1);
    }

    @Override
    public Unit invoke(View view) {
        try {
            if (AppPreferences.Companion.isSoundOn()) {
                MediaPlayer mediaPlayer = MediaPlayer.create(AppContext.application, R.raw.yayy);
                mediaPlayer.setOnCompletionListener(new CompletionListener(null));
                mediaPlayer.start();
            }
        } catch (Exception e) {
            Log.e("playMediaFile Error", e.toString());
        }
        return Unit.INSTANCE;
    }
}
