/*
 * Runnable that records where each of the three pictures and letters sit, so the line-drawing
 * board can test matches. It clears the activity's unusedItems list and fills it with one
 * MatchPoint per pair, taken from the views' current position and size and the pair's sound name.
 * It then hands the list to the board. If the hand guide is enabled, it shows the hand and loops
 * it sideways across the board.
 */
package app.spelling.anim;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.linematch.MatchLineView;
import app.linematch.MatchPoint;
import app.util.AppUtils;

import net.sellevex.kids.education.ui.spelling.SpellingMatchActivity;
import net.sellevex.kids.vietnames.R;
import kotlin.jvm.internal.Intrinsics;

public final class MatchPointsSetup
    implements Runnable {
  /**
   * The match activity whose view lists, match items and board this runnable reads and fills.
   */
  public final SpellingMatchActivity activity;

  @Override
  public final void run() {
    // Clearing first keeps a repeat run from adding a second set of points for the same round.
    activity.unusedItems.clear();
    // Indices 0, 1 and 2 are read, so imageViews, textViews and matchItems each need at least
    // three entries.
    int len =2;
    int i = 0;
    // Record where each picture and its letter sit so lines can be matched
    while (i <= len) {
      MatchPoint matchPoint = new MatchPoint(0.0f, 0.0f, 0.0f, 0.0f, 0, 0, 0, false, 255);
      Object obj;
      obj = activity.imageViews.get(i);
      Intrinsics.checkNotNullExpressionValue(obj, "listImageObject[index]");
      // getX, getY, getWidth and getHeight only reflect real positions once layout has run; before
      // that they are still their defaults.
      matchPoint.startX = ((ImageView) obj).getX();
      obj = activity.imageViews.get(i);
      Intrinsics.checkNotNullExpressionValue(obj, "listImageObject[index]");
      matchPoint.startY = ((ImageView) obj).getY();
      obj = activity.textViews.get(i);
      Intrinsics.checkNotNullExpressionValue(obj, "listTextLetter[index]");
      matchPoint.stopX = ((TextView) obj).getX();
      obj = activity.textViews.get(i);
      Intrinsics.checkNotNullExpressionValue(obj, "listTextLetter[index]");
      matchPoint.stopY = ((TextView) obj).getY();
      obj = activity.imageViews.get(i);
      Intrinsics.checkNotNullExpressionValue(obj, "listImageObject[index]");
      matchPoint.width = ((ImageView) obj).getWidth();
      obj = activity.imageViews.get(i);
      Intrinsics.checkNotNullExpressionValue(obj, "listImageObject[index]");
      matchPoint.height = ((ImageView) obj).getHeight();
      matchPoint.soundName = activity.matchItems.get(i).soundName;
      activity.unusedItems.add(matchPoint);
      // Pictures and letters are raised above their siblings so they draw over the board and any
      // lines on it.
      activity.imageViews.get(i).bringToFront();
      activity.textViews.get(i).bringToFront();
      i++;
    }

    MatchLineView matchLineView = activity.matchBoard;
    // The board may not exist yet; the points are still kept in unusedItems.
    if (matchLineView != null) {
      matchLineView.setListMatchPoint(activity.unusedItems);
    }

    if (activity.showHandGuide) {
      Object obj0 = (AppCompatImageView) activity.findViewCached(R.id.imageHandGuide);
      Intrinsics.checkNotNullExpressionValue(obj0, "imageHandGuide");
      ((AppCompatImageView) obj0).setVisibility(View.VISIBLE);

      AppCompatImageView appCompatImageView = (AppCompatImageView) activity.findViewCached(R.id.imageHandGuide);
      appCompatImageView.bringToFront();

      obj0 = (ConstraintLayout) activity.findViewCached(R.id.layoutBoard);
      Intrinsics.checkNotNullExpressionValue(obj0, "layoutBoard");
      int width = ((ConstraintLayout)obj0).getWidth();
      // Type 0 is Animation.ABSOLUTE, so the hand moves right by half the board width, for example
      // 400 px on an 800 px board, and stays level.
      TranslateAnimation translateAnimation = new TranslateAnimation(0, 0.0f, 0, (float) width / 2, 0, 0.0f, 0, 0.0f);
      // One pass takes 2000 ms and repeats with no end until another animation replaces it on the
      // view.
      AppUtils.configureTranslateAnimation(translateAnimation, 2*1000, true, -1);
      translateAnimation.setRepeatCount(Animation.INFINITE);
      appCompatImageView.startAnimation(translateAnimation);

    }
  }

  public MatchPointsSetup(SpellingMatchActivity activity) {
    this.activity = activity;
  }
}
