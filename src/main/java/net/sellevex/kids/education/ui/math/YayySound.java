/*
 * Click callback for the lion: plays the yayy raw sound when sound is on and logs any failure;
 * MathOceanActivity.initObservers registers INSTANCE on the lion view.
 */
package net.sellevex.kids.education.ui.math;

import android.app.Application;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;

import app.core.AppContext;
import app.prefs.AppPreferences;
import app.audio.SoundPlayer2;

import net.sellevex.kids.vietnames.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.audio.CompletionListener;

/**
 * Plays the cheering sound when the lion is clicked.
 */
public final class YayySound extends Lambda<Unit> implements Function1<View, Unit> {
   /**
    * It holds no state, so one shared instance serves every click.
    */
   public static final YayySound INSTANCE = new YayySound();

   public YayySound() {
      super(1);
   }

   @Override
   public Unit invoke(View it) {
      // checkNotNullParameter throws a NullPointerException for a null view before any sound is
      // attempted.
      Intrinsics.checkNotNullParameter(it, "it");

      try {
         // An unset application or a failed MediaPlayer creation ends in the catch, so such
         // failures only produce a log entry.
         if (AppPreferences.isSoundOn()) {
            Application application = AppContext.application;
            if (application == null) {
               Intrinsics.throwUninitializedPropertyAccessException("application");
            }
            MediaPlayer player = MediaPlayer.create(application, R.raw.yayy);
            player.setOnCompletionListener(new CompletionListener(null));
            player.start();
         }
      } catch (Exception error) {
         Log.e("playMediaFile Error", error.toString());
      }

      return Unit.INSTANCE;
   }
}
