/*
 * No-argument callback run at the end of a spelling step. Once the activity's star count reaches
 * five, it opens a randomly chosen reward screen; otherwise it sets up a new round and refills the
 * alphabet and drag-letter views. In both cases the colorful Lottie view is hidden afterwards.
 */
package app.alphabet;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;
import kotlin.ranges.IntRange;

import com.airbnb.lottie.LottieAnimationView;

import net.sellevex.kids.education.ui.alphabets.AlphaSpellingActivity;
import net.sellevex.kids.education.ui.reward.DiamondRewardActivity;
import net.sellevex.kids.education.ui.reward.StickerRewardActivity;
import net.sellevex.kids.vietnames.R;
import kotlin.ranges.RangesKt;

public final class SpellingCompletion extends Lambda<Unit> implements Function0<Unit> {
   @Override
   public Unit invoke() {
      // The threshold includes five: at 4 stars another round starts, and at 5 or more the reward
      // opens.
      if (this.activity.starCount >= 5) {
         // reward screen picked at random
         Intent rewardIntent;
         // A draw of 1 from 1..2 opens stickers and a 2 opens diamonds; request code 1 comes back
         // to the activity.
         if(RangesKt.random(new IntRange(1, 2), Random.Default) != 1) {
            rewardIntent = new Intent(this.activity, DiamondRewardActivity.class);
         } else {
            rewardIntent = new Intent(this.activity, StickerRewardActivity.class);
         }

         this.activity.startActivityForResult(rewardIntent, 1);
      } else {
         this.activity.setupRound();
         this.activity.populateAlphabetViews();
         this.activity.populateDragLetters();
      }

      ((LottieAnimationView)this.activity.findCachedView(R.id.lottieColorful)).setVisibility(8);
      return Unit.INSTANCE;
   }

   public SpellingCompletion(AlphaSpellingActivity activity) {
      super(0);
      this.activity = activity;
   }

   public final AlphaSpellingActivity activity;
}
