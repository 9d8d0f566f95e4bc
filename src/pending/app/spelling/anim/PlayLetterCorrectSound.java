package app.spelling.anim;

import android.app.Application;
import android.media.MediaPlayer;
import android.util.Log;

import app.audio.SoundPlayer2.AdHelper.CompletionListener;
import app.prefs.AppPreferences;
import app.res.context.AppContext;

import net.sellevex.kids.vietnames.R;

/**
 * Holds no state and is shared through INSTANCE. Plays choose_letter_correct only when sound is
 * on.
 */
public final class PlayLetterCorrectSound extends e1.l.b.f
    implements e1.l.a.a<e1.h> {

  public static final PlayLetterCorrectSound INSTANCE;

  static {
    INSTANCE = new PlayLetterCorrectSound();
  }

  @Override
  public Object a() {

    // MediaPlayer.create returns null when it fails. That, and any other exception here, is logged
    // and not rethrown.
    try {
      if (AppPreferences.Companion.isSoundOn()) {

        Application application = AppContext.application;
        if (application != null) {

          MediaPlayer mediaPlayer = MediaPlayer.create(
              application, R.raw.choose_letter_correct);
          mediaPlayer.setOnCompletionListener(new CompletionListener(null));
          mediaPlayer.start();
        } else {
          e1.l.b.e.i("application");
          throw null;
        }
      }
    } catch (Exception e) {
      Log.e("playMediaFile Error", e.toString());
    }

    return e1.h.a;
  }

  public PlayLetterCorrectSound() {
    super(0);
  }
}
