/*
 * Listens to the lion's slide from LionEntranceAction. When the slide starts, it plays a bounce
 * sound if sound is on. When the slide ends, it shows the picture, letter row and star counter and
 * starts the next round. It then brings the letter layout up from below and the picture down from
 * above, and queues the hand guide.
 */
package app.spelling.anim;

import android.app.Application;
import android.media.MediaPlayer;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.audio.CompletionListener;
import app.prefs.AppPreferences;
import app.core.AppContext;

import net.sellevex.kids.education.ui.spelling.SpellingMissingActivity;
import net.sellevex.kids.vietnames.R;
import kotlin.jvm.internal.Intrinsics;

public final class MissingObjectAnimListener
    implements Animation.AnimationListener {

  /**
   * Gives the listener the activity whose views it reveals, through the action that started the
   * lion's slide.
   */
  public final LionEntranceAction owner;

  public MissingObjectAnimListener(LionEntranceAction lionEntranceAction) {
    this.owner = lionEntranceAction;
  }

  @Override
  public void onAnimationRepeat(Animation animation) {
  }

  @Override
  public void onAnimationStart(Animation animation) {
    // Any exception here, including the one raised when the application reference is missing, is
    // logged and swallowed so the animation still runs.
    try {
      if (AppPreferences.Companion.isSoundOn()) {

        Application application = AppContext.application;
        if (application != null) {
          MediaPlayer mediaPlayer2 = MediaPlayer.create(
              application, R.raw.random_anim_boing);
          // The completion listener is set before start, so the player is handled as soon as
          // playback finishes.
          mediaPlayer2.setOnCompletionListener(new CompletionListener(null));
          mediaPlayer2.start();

        } else {
          Intrinsics.throwUninitializedPropertyAccessException("application");
          throw null;
        }
      }
    }catch (Exception e) {
      Log.e("playMediaFile Error", e.toString());
    }
  }

  @Override
  public void onAnimationEnd(Animation animation) {
    SpellingMissingActivity activity = owner.activity;
    int tag = SpellingMissingActivity.DEFAULT_TAG;
    ImageView imageView = (AppCompatImageView) activity.findCachedView(R.id.imageObject);
    Intrinsics.checkNotNullExpressionValue(imageView, "imageObject");
    // The round's views are made visible before they are animated in, otherwise the entrance
    // slides would not show.
    imageView.setVisibility(View.VISIBLE);
    ConstraintLayout constraintLayout2 = (ConstraintLayout)
        activity.findCachedView(R.id.layoutObject);
    Intrinsics.checkNotNullExpressionValue(constraintLayout2, "layoutObject");
    constraintLayout2.setVisibility(View.VISIBLE);
    ConstraintLayout constraintLayout3 = (ConstraintLayout)
        activity.findCachedView(R.id.layoutLetter);
    Intrinsics.checkNotNullExpressionValue(constraintLayout3, "layoutLetter");
    constraintLayout3.setVisibility(View.VISIBLE);
    View view10 = activity.findCachedView(R.id.layoutStarCount);
    Intrinsics.checkNotNullExpressionValue(view10, "layoutStarCount");
    view10.setVisibility(View.VISIBLE);
    // The round is advanced and reset before the slides start, so the new picture and letters are
    // in place as they move in.
    activity.nextRound();
    activity.resetRound();

    Intrinsics.checkNotNullParameter(activity, "activity");
    DisplayMetrics displayMetrics = new DisplayMetrics();
    WindowManager windowManager = activity.getWindowManager();
    Intrinsics.checkNotNullExpressionValue(windowManager, "activity.windowManager");
    windowManager.getDefaultDisplay().getMetrics(displayMetrics);
    // Screen height in pixels; each view starts half of it away, for example 960 px on a 1920 px
    // screen, and returns to its own place.
    int height = displayMetrics.heightPixels;
    // Layout rises from below while the picture drops in from above
    TranslateAnimation translateAnimation5 = new TranslateAnimation(
        Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE,
        0.0f, Animation.ABSOLUTE,
        (float) height / 2, Animation.ABSOLUTE, 0.0f);
    translateAnimation5.setDuration(500);
    // fillAfter keeps each view at its end point, which is its laid-out position.
    translateAnimation5.setFillAfter(true);
    ((ConstraintLayout) activity.findCachedView(R.id.layoutObject))
        .startAnimation(translateAnimation5);
    TranslateAnimation translateAnimation6 = new TranslateAnimation(
        Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE,
        0.0f, Animation.ABSOLUTE,
        (float) (-height) / 2, Animation.ABSOLUTE, 0.0f);
    translateAnimation6.setDuration(500);
    translateAnimation6.setFillAfter(true);
    ((AppCompatImageView) activity.findCachedView(R.id.imageObject))
        .startAnimation(translateAnimation6);


    // The hand guide is queued through runDelayed with a delay of 2000, longer than the 500 ms
    // entrance slides.
    activity.runDelayed(new HandGuideAction(activity), 2000);
  }
}
