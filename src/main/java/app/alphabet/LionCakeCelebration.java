/*
 * One-argument callback for the matching screen that replaces the lion room image with two cake
 * Lottie animations. It hides the room view, then shows and plays the lion cake and bunny cake
 * animations in turn, and finally starts the media player it was given at construction.
 */
package app.alphabet;

import android.media.MediaPlayer;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.sellevex.kids.education.ui.alphabets.AlphaMatchingActivity;
import net.sellevex.kids.vietnames.R;

public final class LionCakeCelebration extends Lambda<Unit> implements Function1<Unit, Unit> {
   @Override
   public Unit invoke(Unit result) {
      // The Unit argument carries no data and is only checked for null.
      Intrinsics.checkNotNullParameter(result, "it");
      ImageView view = (ImageView)this.activity.findCachedView(R.id.imageLionRoom);
      Intrinsics.checkNotNullExpressionValue(view, "imageLionRoom");
      view.setVisibility(8);
      view = (ImageView)this.activity.findCachedView(R.id.lottieLionCake);
      Intrinsics.checkNotNullExpressionValue(view, "lottieLionCake");
      view.setVisibility(0);
      ((LottieAnimationView)this.activity.findCachedView(R.id.lottieLionCake)).playAnimation();
      view = (ImageView)this.activity.findCachedView(R.id.lottieBunnyCake);
      Intrinsics.checkNotNullExpressionValue(view, "lottieBunnyCake");
      view.setVisibility(0);
      ((LottieAnimationView)this.activity.findCachedView(R.id.lottieBunnyCake)).playAnimation();
      // The player is only started here; it is created elsewhere, and stopping or releasing it is
      // left to whoever owns it.
      this.player.start();
      return Unit.INSTANCE;
   }

   public LionCakeCelebration(AlphaMatchingActivity activity, MediaPlayer player) {
      super(1);
      this.activity = activity;
      this.player = player;
   }

   public final AlphaMatchingActivity activity;
   public final MediaPlayer player;
}
