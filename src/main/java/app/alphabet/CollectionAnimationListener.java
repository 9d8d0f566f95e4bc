/*
 * Drives what happens around one animation in the alphabet collection screen. When it starts, the
 * colorful Lottie view is shown and played, and a clap clip plays through a new MediaPlayer if
 * sound is on in preferences. When it ends, the swimming view is hidden and one of two reward
 * screens is launched for a result. Repeat does nothing beyond checking its argument.
 */
package app.alphabet;

import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.animation.Animation;
import android.widget.ImageView;

import app.audio.SoundPlayer2;

import app.core.AppContext;

import app.prefs.AppPreferences;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.ranges.IntRange;

import net.sellevex.kids.education.ui.alphabets.AlphaCollectionActivity;
import net.sellevex.kids.education.ui.reward.DiamondRewardActivity;
import net.sellevex.kids.education.ui.reward.StickerRewardActivity;
import net.sellevex.kids.vietnames.R;
import kotlin.ranges.RangesKt;
import app.audio.CompletionListener;

public final class CollectionAnimationListener implements Animation.AnimationListener {
   @Override
   public void onAnimationRepeat(Animation animation) {
      Intrinsics.checkNotNullParameter(animation, "animation");
   }

   @Override
   public void onAnimationEnd(Animation animation) {
      Intrinsics.checkNotNullParameter(animation, "animation");
      ImageView swimmingLeo = (ImageView)this.activity.findCachedView(R.id.lottieSwimmingLeo);
      Intrinsics.checkNotNullExpressionValue(swimmingLeo, "lottieSwimmingLeo");
      // 8 is View.GONE, so the hidden view also stops taking layout space.
      swimmingLeo.setVisibility(8);
      AlphaCollectionActivity act = this.activity;
      // reward screen picked at random
      Intent rewardIntent;
      // The draw is uniform over the closed range 1..2. A 1 opens the sticker reward and a 2 opens
      // the diamond reward, so each has even odds.
      if(RangesKt.random(new IntRange(1, 2), Random.Default) != 1) {
         rewardIntent = new Intent(act, DiamondRewardActivity.class);
      } else {
         rewardIntent = new Intent(act, StickerRewardActivity.class);
      }

      // Request code 1 is what the activity receives back in its result callback; the matching and
      // spelling completions in this package use the same code.
      act.startActivityForResult(rewardIntent, 1);
   }

   @Override
   public void onAnimationStart(Animation animation) {
      Intrinsics.checkNotNullParameter(animation, "animation");
      ImageView colorful = (ImageView)this.activity.findCachedView(R.id.lottieColorful);
      Intrinsics.checkNotNullExpressionValue(colorful, "lottieColorful");
      // 0 is View.VISIBLE; the view is shown before its animation is played.
      colorful.setVisibility(0);
      ((LottieAnimationView)this.activity.findCachedView(R.id.lottieColorful)).playAnimation();

      try {
         // The sound plays only when the preference allows it. AppContext.application must already
         // be set; if it is not, a Kotlin uninitialized-property exception is thrown and logged by
         // the catch below.
         if (AppPreferences.instance.isSoundOn()) {
            Application application = AppContext.application;
            if (application == null) {
               Intrinsics.throwUninitializedPropertyAccessException("application");
               throw null;
            }
            // MediaPlayer.create returns null when it cannot prepare the clip; the call after it
            // then throws, and the catch logs that.
            MediaPlayer player = MediaPlayer.create(application, R.raw.clap);
            player.setOnCompletionListener(new CompletionListener(null));
            player.start();
         }
      } catch (Exception e) {
         // Logging has its own try, so a failure while building or writing the message cannot
         // escape the animation callback.
         try {
            Log.e("playMediaFile Error", e.toString());
         } catch (Exception ignored) {
         }
      }

   }

   public CollectionAnimationListener(AlphaCollectionActivity activity) {
      this.activity = activity;
   }

   public final AlphaCollectionActivity activity;
}
