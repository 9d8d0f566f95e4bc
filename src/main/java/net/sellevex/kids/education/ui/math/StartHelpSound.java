/*
 * Zero-argument function object whose invoke plays the help_lion_find_treasure raw sound when
 * sound is on; any failure is logged. MathOceanActivity schedules INSTANCE 500 ms after resetting
 * the stars.
 */
package net.sellevex.kids.education.ui.math;

import android.app.Application;
import android.media.MediaPlayer;
import android.util.Log;

import app.core.AppContext;
import app.prefs.AppPreferences;
import app.audio.SoundPlayer2;

import net.sellevex.kids.vietnames.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.audio.CompletionListener;

/**
 * Plays the "help the lion find the treasure" prompt when a new round starts again.
 */
public final class StartHelpSound extends Lambda<Unit> implements Function0<Unit> {
   /**
    * It holds no state, so one shared instance serves every call.
    */
   public static final StartHelpSound INSTANCE = new StartHelpSound();

   public StartHelpSound() {
      super(0);
   }

   @Override
   public Unit invoke() {

      try {
         if (AppPreferences.isSoundOn()) {
            Application application = AppContext.application;
            // An unset application throws UninitializedPropertyAccessException, which the catch
            // below logs the same way as a playback failure.
            if (application == null) {
               Intrinsics.throwUninitializedPropertyAccessException("application");
            }
            MediaPlayer player = MediaPlayer.create(application, R.raw.help_lion_find_treasure);
            player.setOnCompletionListener(new CompletionListener(null));
            player.start();
         }
      } catch (Exception error) {
         Log.e("playMediaFile Error", error.toString());
      }
      return Unit.INSTANCE;
   }
}
