package app.spelling.anim;

import android.content.Intent;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

import net.sellevex.kids.education.ui.reward.DiamondRewardActivity;
import net.sellevex.kids.education.ui.reward.StickerRewardActivity;
import net.sellevex.kids.education.ui.spelling.SpellingMatchActivity;
import net.sellevex.kids.vietnames.R;

/**
 * Delayed follow-up to a finished match round. It hides lottieColorful before choosing the next
 * screen.
 */
public final class ShowRewardOrNextAction extends e1.l.b.f
    implements e1.l.a.a<e1.h> {

  public final SpellingMatchActivity activity;

  public ShowRewardOrNextAction(SpellingMatchActivity activity) {
    super(0);
    this.activity = activity;
  }


  @Override
  public Object a() {
    LottieAnimationView lottieAnimationView = (LottieAnimationView)
        activity.findViewCached(R.id.lottieColorful);
    e1.l.b.e.d(lottieAnimationView, "lottieColorful");
    lottieAnimationView.setVisibility(View.GONE);

    ((LottieAnimationView) activity.findViewCached(R.id.lottieColorful)).c();

    SpellingMatchActivity spellingMatchActivity = activity;
    // Five stars earn a randomly chosen reward screen
    if (spellingMatchActivity.starCount >= 5) {
      // Uses request code 1. A pick of 1 opens StickerRewardActivity and any other value opens
      // DiamondRewardActivity. starCount is not reset here.
      spellingMatchActivity.startActivityForResult(
          (c1.d.b.c.a.n0(new e1.n.c(1, 2), e1.m.c.o) != 1) ?
              new Intent(spellingMatchActivity, DiamondRewardActivity.class) :
              new Intent(spellingMatchActivity, StickerRewardActivity.class),
          1
      );
    } else {
      // With fewer than five stars there is no reward, only the next round.
      spellingMatchActivity.nextRound();
    }

    return e1.h.a;
  }
}
