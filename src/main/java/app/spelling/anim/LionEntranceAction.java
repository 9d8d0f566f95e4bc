/*
 * Slides the happy-lion Lottie view left by half the screen width over one second and keeps it
 * there. Its end listener, MissingObjectAnimListener, plays a sound when the slide starts and sets
 * up the round when it ends, so this action starts the missing-letter round.
 */
package app.spelling.anim;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.airbnb.lottie.LottieAnimationView;

import net.sellevex.kids.education.ui.spelling.SpellingMissingActivity;
import net.sellevex.kids.vietnames.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LionEntranceAction extends Lambda<Unit> implements Function0<Unit> {

  /**
   * The missing-letter activity that owns the lion view; the listener reaches it back through this
   * field.
   */
  public final SpellingMissingActivity activity;

  public LionEntranceAction(
      SpellingMissingActivity activity) {
    super(0);
    this.activity = activity;
  }

  @Override
  public Unit invoke() {
    Activity activity = this.activity;
    Intrinsics.checkNotNullParameter(activity, "activity");
    DisplayMetrics displayMetrics = new DisplayMetrics();
    WindowManager windowManager = activity.getWindowManager();
    Intrinsics.checkNotNullExpressionValue(windowManager, "activity.windowManager");
    windowManager.getDefaultDisplay().getMetrics(displayMetrics);
    // Screen width in pixels from the default display; the slide distance is half of it, for
    // example -540 px on a 1080 px wide screen.
    int width = displayMetrics.widthPixels;
    TranslateAnimation translateAnimation3 = new TranslateAnimation(
        Animation.ABSOLUTE, 0.0f,
        Animation.ABSOLUTE, (float) (-width) / 2,
        Animation.ABSOLUTE, 0.0f,
        Animation.ABSOLUTE, 0.0f);
    translateAnimation3.setDuration(1000);
    // fillAfter holds the lion at its shifted spot after the second ends, instead of snapping back
    // to its laid-out place.
    translateAnimation3.setFillAfter(true);
    ((LottieAnimationView) this.activity.findCachedView(R.id.lottieLionHappy))
        .startAnimation(translateAnimation3);
    // Passing this action lets the listener reach the activity when the lion's slide ends.
    translateAnimation3.setAnimationListener(new MissingObjectAnimListener(this));
    return Unit.INSTANCE;
  }
}
