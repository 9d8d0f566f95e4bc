/*
 * No-argument callback that ends a matching round. It stops the stored media player, then opens
 * either the diamond or the sticker reward screen, chosen at random, for a result with request
 * code 1.
 */
package app.alphabet;

import android.content.Intent;
import android.media.MediaPlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;
import kotlin.ranges.IntRange;

import net.sellevex.kids.education.ui.alphabets.AlphaMatchingActivity;
import net.sellevex.kids.education.ui.reward.DiamondRewardActivity;
import net.sellevex.kids.education.ui.reward.StickerRewardActivity;
import kotlin.ranges.RangesKt;

public final class MatchingCompletion extends Lambda<Unit> implements Function0<Unit> {
   @Override
   public Unit invoke() {
      // The player is stopped before the reward screen opens, so its audio does not carry over
      // onto that screen.
      this.player.stop();
      final AlphaMatchingActivity act = this.activity;
      // reward screen picked at random
      Intent intent;
      // A draw of 1 selects stickers; any other draw, which here can only be 2, selects diamonds.
      if(RangesKt.random(new IntRange(1, 2), Random.Default) != 1) {
         intent = new Intent(act, DiamondRewardActivity.class);
      } else {
         intent = new Intent(act, StickerRewardActivity.class);
      }

      act.startActivityForResult(intent, 1);

      return Unit.INSTANCE;
   }

   public MatchingCompletion(AlphaMatchingActivity activity, MediaPlayer player) {
      super(0);
      this.activity = activity;
      this.player = player;
   }

   public final AlphaMatchingActivity activity;
   public final MediaPlayer player;
}
