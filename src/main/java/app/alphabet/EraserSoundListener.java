/*
 * Plays an eraser sound each time the attached animation repeats, provided sound is on in
 * preferences; start and end only check their argument. Each repeat creates a new MediaPlayer from
 * the raw resource and gives it a completion listener. Any failure, including an unset
 * application, is logged rather than thrown.
 */
package app.alphabet;

import android.app.Application;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.animation.Animation;

import app.audio.SoundPlayer2;

import app.core.AppContext;

import app.prefs.AppPreferences;

import kotlin.jvm.internal.Intrinsics;

import net.sellevex.kids.vietnames.R;
import app.audio.CompletionListener;

public final class EraserSoundListener implements Animation.AnimationListener {
   @Override
   public void onAnimationStart(Animation animation) {
      Intrinsics.checkNotNullParameter(animation, "animation");
   }

   @Override
   public void onAnimationEnd(Animation animation) {
      Intrinsics.checkNotNullParameter(animation, "animation");
   }

   @Override
   public void onAnimationRepeat(Animation animation) {
      // Repeat fires once per extra cycle. An animation with a repeat count of 3 plays three
      // clips, each on its own player.
      Intrinsics.checkNotNullParameter(animation, "animation");

      try {
         if (AppPreferences.instance.isSoundOn()) {
            Application application = AppContext.application;
            if (application == null) {
               Intrinsics.throwUninitializedPropertyAccessException("application");
               throw null;
            }
            MediaPlayer player = MediaPlayer.create(application, R.raw.eraser);
            player.setOnCompletionListener(new CompletionListener(null));
            player.start();
         }
      } catch (Exception e) {
         Log.e("playMediaFile Error", e.toString());
      }

   }
}
