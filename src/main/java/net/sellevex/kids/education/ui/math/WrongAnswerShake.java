/*
 * Drop callback with three arguments: when a number lands on a bubble that rejects it, invoke
 * plays the wrong sound if sound is on and then shakes the bubble it was built for.
 * MathOceanActivity.setupAnswerBubble creates one for each bubble.
 */
package net.sellevex.kids.education.ui.math;

import android.app.Application;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;

import app.core.AppContext;
import app.prefs.AppPreferences;
import app.audio.SoundPlayer2;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import net.sellevex.kids.education.widget.dragableviews.AGDragContainer;
import net.sellevex.kids.vietnames.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util.AppUtils;
import app.audio.CompletionListener;

/**
 * Plays the wrong sound and shakes the answer bubble after a wrong drag.
 */
public final class WrongAnswerShake extends Lambda<Unit> implements Function3<View, AGDragContainer, AGDragContainer, Unit> {
   /**
    * The bubble this instance shakes, fixed at construction.
    */
   public final AGDragContainer container;

   @Override
   public Unit invoke(View draggingView, AGDragContainer sourceContainer, AGDragContainer targetContainer) {
      AppUtils.checkNotNullViews(draggingView, "<anonymous parameter 0>", sourceContainer, "<anonymous parameter 1>", targetContainer, "<anonymous parameter 2>");

      try {
         // Playback failures, including an unset application, are caught, and a failure while
         // logging is swallowed too, so the shake below still runs.
         if (AppPreferences.isSoundOn()) {
            Application application = AppContext.application;
            if (application == null) {
               Intrinsics.throwUninitializedPropertyAccessException("application");
            }
            MediaPlayer player = MediaPlayer.create(application, R.raw.wrong);
            player.setOnCompletionListener(new CompletionListener(null));
            player.start();
         }
      } catch (Exception error) {
         try {
            Log.e("playMediaFile Error", error.toString());
         } catch (Exception logError) {
            // logging failures are ignored
         }
      }

      // YoYo's Shake technique plays once on the bubble with the library's default duration.
      YoYo.with(Techniques.Shake).playOn(container);
      return Unit.INSTANCE;
   }

   public WrongAnswerShake(AGDragContainer container) {
      super(3);
      this.container = container;
   }
}
