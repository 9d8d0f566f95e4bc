/*
 * Plays or stops a sound as a one-argument Kotlin function that takes a Unit and ignores its
 * value, with two shared instances: idleInstance stops the current SoundPlayer2 sound and
 * clapInstance plays a clap when the sound preference is on.
 */
package unnamed;

import android.app.Application;
import android.media.MediaPlayer;
import android.util.Log;

import app.core.AppContext;
import app.audio.SoundPlayer2;
import app.prefs.AppPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.sellevex.kids.vietnames.R;
import app.audio.CompletionListener;

public final class SoundEffectLambda extends Lambda implements Function1 {
  /**
   * Both shared instances are stateless apart from branch, so each can be reused for every call.
   */
  public static final SoundEffectLambda idleInstance = new SoundEffectLambda(0);
  public static final SoundEffectLambda clapInstance = new SoundEffectLambda(1);
  public final int branch;
  public SoundEffectLambda(int branch) {
    super(1);
    this.branch = branch;
  }

  // Branch 0 stops the current sound; branch 1 plays a clap.
  @Override
  public final Object invoke(Object result) {
    int branchId = this.branch;
    if (branchId != 0) {
      if (branchId == 1) {
        // The argument is cast to Unit, so passing any other type throws ClassCastException.
        Intrinsics.checkNotNullParameter((Unit)result, "it");

        // Failures such as an uninitialized application or a null MediaPlayer from create are
        // caught and logged, so the clap never throws out of invoke.
        try {
          AppPreferences preferences = AppPreferences.instance;
          if (preferences.isSoundOn()) {
            Application application = AppContext.application;
            if (application != null) {
              MediaPlayer player = MediaPlayer.create(application, R.raw.clap);
              player.setOnCompletionListener(new CompletionListener(null));
              player.start();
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
    } else {
      Intrinsics.checkNotNullParameter((Unit)result, "it");
      SoundPlayer2.Companion.stopSound();
      return Unit.INSTANCE;
    }

    // Reached only for a branch other than 0 or 1, raising a NullPointerException.
    throw null;
  }

}
