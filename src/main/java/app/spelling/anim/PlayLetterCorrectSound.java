/*
 * Plays the correct-letter sound once per call, if the sound setting is on. A failure is logged
 * instead of thrown. A single shared INSTANCE is kept, since the action holds no state.
 */
package app.spelling.anim;

import android.app.Application;
import android.media.MediaPlayer;
import android.util.Log;

import app.audio.CompletionListener;
import app.prefs.AppPreferences;
import app.core.AppContext;

import net.sellevex.kids.vietnames.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlayLetterCorrectSound extends Lambda<Unit> implements Function0<Unit> {

  /**
   * One shared instance; callers can pass it wherever a no-argument function is expected.
   */
  public static final PlayLetterCorrectSound INSTANCE;

  static {
    INSTANCE = new PlayLetterCorrectSound();
  }

  @Override
  public Unit invoke() {

    try {
      // With sound turned off nothing is created, so no player is made.
      if (AppPreferences.Companion.isSoundOn()) {

        Application application = AppContext.application;
        if (application != null) {

          MediaPlayer mediaPlayer = MediaPlayer.create(
              application, R.raw.choose_letter_correct);
          // The completion listener is attached before start so each player is handled when its
          // clip ends.
          mediaPlayer.setOnCompletionListener(new CompletionListener(null));
          mediaPlayer.start();
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("application");
          throw null;
        }
      }
    } catch (Exception e) {
      Log.e("playMediaFile Error", e.toString());
    }

    return Unit.INSTANCE;
  }

  public PlayLetterCorrectSound() {
    super(0);
  }
}
