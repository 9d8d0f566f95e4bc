/*
 * Runs after a round on the missing-letter screen ends. It hides and stops the confetti Lottie
 * view. It then either opens a reward screen, once five or more stars are collected, or moves
 * straight to the next round.
 */
package app.spelling.anim;

import android.content.Intent;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

import net.sellevex.kids.education.ui.reward.DiamondRewardActivity;
import net.sellevex.kids.education.ui.reward.StickerRewardActivity;
import net.sellevex.kids.education.ui.spelling.SpellingMissingActivity;
import net.sellevex.kids.vietnames.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class ContinueOrRewardAction extends Lambda<Unit> implements Function0<Unit> {

  /**
   * The missing-letter activity whose star count and round methods this action uses.
   */
  public final SpellingMissingActivity activity;

  public ContinueOrRewardAction(SpellingMissingActivity activity) {
    super(0);
    this.activity = activity;
  }

  @Override
  public Unit invoke() {
    LottieAnimationView lottieAnimationView = (LottieAnimationView)
        activity.findCachedView(R.id.lottieColorful);
    Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "lottieColorful");
    // Hiding and cancelling the animation both happen, so the overlay is neither visible nor still
    // running into the next screen.
    lottieAnimationView.setVisibility(View.GONE);

    ((LottieAnimationView) activity.findCachedView(R.id.lottieColorful)).cancelAnimation();

    SpellingMissingActivity spellingMissingActivity = activity;
      // Five stars earn a randomly chosen reward screen
      if (spellingMissingActivity.starCount >= 5) {
        // random over 1..2 picks evenly: 1 opens the sticker reward and 2 opens the diamond
        // reward, both with request code 1.
        spellingMissingActivity.startActivityForResult(
            (RangesKt.random(new IntRange(1, 2), Random.Default) != 1) ?
                new Intent(spellingMissingActivity, DiamondRewardActivity.class) :
                new Intent(spellingMissingActivity, StickerRewardActivity.class),
            1
        );
      } else {
        // nextRound runs before resetRound; that order is kept here as in
        // MissingObjectAnimListener.
        spellingMissingActivity.nextRound();
        this.activity.resetRound();
      }
    return Unit.INSTANCE;
  }
}
