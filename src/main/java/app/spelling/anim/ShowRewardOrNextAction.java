/*
 * Runs after the celebration on the match screen ends. It hides and stops the confetti Lottie
 * view. It then either opens a reward screen, once five or more stars are collected, or starts the
 * next match round.
 */
package app.spelling.anim;

import android.content.Intent;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

import net.sellevex.kids.education.ui.reward.DiamondRewardActivity;
import net.sellevex.kids.education.ui.reward.StickerRewardActivity;
import net.sellevex.kids.education.ui.spelling.SpellingMatchActivity;
import net.sellevex.kids.vietnames.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class ShowRewardOrNextAction extends Lambda<Unit> implements Function0<Unit> {

  /**
   * The match activity whose star count and nextRound this action uses.
   */
  public final SpellingMatchActivity activity;

  public ShowRewardOrNextAction(SpellingMatchActivity activity) {
    super(0);
    this.activity = activity;
  }


  @Override
  public Unit invoke() {
    LottieAnimationView lottieAnimationView = (LottieAnimationView)
        activity.findViewCached(R.id.lottieColorful);
    Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "lottieColorful");
    // The confetti is hidden and cancelled so it does not keep playing under the next screen.
    lottieAnimationView.setVisibility(View.GONE);

    ((LottieAnimationView) activity.findViewCached(R.id.lottieColorful)).cancelAnimation();

    SpellingMatchActivity spellingMatchActivity = activity;
    // Five stars earn a randomly chosen reward screen
    if (spellingMatchActivity.starCount >= 5) {
      // A value of 1 from the 1..2 range opens the sticker reward and 2 opens the diamond reward,
      // both with request code 1.
      spellingMatchActivity.startActivityForResult(
          (RangesKt.random(new IntRange(1, 2), Random.Default) != 1) ?
              new Intent(spellingMatchActivity, DiamondRewardActivity.class) :
              new Intent(spellingMatchActivity, StickerRewardActivity.class),
          1
      );
    } else {
      // Only nextRound is called here, with no separate reset step.
      spellingMatchActivity.nextRound();
    }

    return Unit.INSTANCE;
  }
}
