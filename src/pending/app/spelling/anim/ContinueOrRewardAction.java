package app.spelling.anim;

import android.content.Intent;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

import net.sellevex.kids.education.ui.reward.DiamondRewardActivity;
import net.sellevex.kids.education.ui.reward.StickerRewardActivity;
import net.sellevex.kids.education.ui.spelling.SpellingMissingActivity;
import net.sellevex.kids.vietnames.R;

/**
 * Delayed follow-up to a finished round in SpellingMissingActivity. It hides lottieColorful before
 * moving on.
 */
public final class ContinueOrRewardAction extends e1.l.b.f
    implements e1.l.a.a<e1.h> {

  public final SpellingMissingActivity activity;

  public ContinueOrRewardAction(SpellingMissingActivity activity) {
    super(0);
    this.activity = activity;
  }

  @Override
  public Object a() {
    LottieAnimationView lottieAnimationView = (LottieAnimationView)
        activity.findCachedView(R.id.lottieColorful);
    e1.l.b.e.d(lottieAnimationView, "lottieColorful");
    lottieAnimationView.setVisibility(View.GONE);

    ((LottieAnimationView) activity.findCachedView(R.id.lottieColorful)).c();

    SpellingMissingActivity spellingMissingActivity = activity;
      // Five stars earn a randomly chosen reward screen
      if (spellingMissingActivity.starCount >= 5) {
        // Uses request code 1. A pick of 1 opens StickerRewardActivity and any other value opens
        // DiamondRewardActivity. starCount is left unchanged.
        spellingMissingActivity.startActivityForResult(
            (c1.d.b.c.a.n0(new e1.n.c(1, 2), e1.m.c.o) != 1) ?
                new Intent(spellingMissingActivity, DiamondRewardActivity.class) :
                new Intent(spellingMissingActivity, StickerRewardActivity.class),
            1
        );
      } else {
        // Below five stars it runs nextRound and then resetRound, the same order
        // MissingObjectAnimListener uses.
        spellingMissingActivity.nextRound();
        this.activity.resetRound();
      }
    return e1.h.a;
  }
}
