/*
 * Shows the pointing hand on the missing-letter screen and loops it along a diagonal to hint where
 * to drag. It reads the screen size from the window's default display metrics and moves the hand
 * in absolute pixels. MissingObjectAnimListener schedules it through runDelayed.
 */
package app.spelling.anim;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import app.util.AppUtils;

import net.sellevex.kids.education.ui.spelling.SpellingMissingActivity;
import net.sellevex.kids.vietnames.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HandGuideAction extends Lambda<Unit> implements Function0<Unit> {

  public final SpellingMissingActivity activity;

  public HandGuideAction(SpellingMissingActivity activity) {
    super(0);
    this.activity = activity;
  }

  @Override
  public Unit invoke() {
    // Copied to a local that shadows the field, so the steps below all work on the same activity
    // reference.
    SpellingMissingActivity activity = this.activity;
    int tag = SpellingMissingActivity.DEFAULT_TAG;
    ImageView imageView = (AppCompatImageView) activity.findCachedView(R.id.imageHandGuide);
    Intrinsics.checkNotNullExpressionValue(imageView, "imageHandGuide");
    // The hand must be made visible before it can be animated, because it may be hidden at rest.
    imageView.setVisibility(View.VISIBLE);


    Intrinsics.checkNotNullParameter(activity, "activity");
    // Height and width come from two separate reads of the same display metrics, so the hand's
    // path matches the current screen size.
    DisplayMetrics displayMetrics = new DisplayMetrics();
    WindowManager windowManager = activity.getWindowManager();
    Intrinsics.checkNotNullExpressionValue(windowManager, "activity.windowManager");
    windowManager.getDefaultDisplay().getMetrics(displayMetrics);
    int height = displayMetrics.heightPixels;
    Intrinsics.checkNotNullParameter(activity, "activity");
    DisplayMetrics displayMetrics2 = new DisplayMetrics();
    WindowManager windowManager2 = activity.getWindowManager();
    Intrinsics.checkNotNullExpressionValue(windowManager2, "activity.windowManager");
    windowManager2.getDefaultDisplay().getMetrics(displayMetrics2);
    int width = displayMetrics2.widthPixels;
    // Hand moves diagonally from its start towards the lower left
    TranslateAnimation translateAnimation = new TranslateAnimation(
        Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE,
        (float) (-width) / 2, Animation.ABSOLUTE, 0.0f,
        Animation.ABSOLUTE, (float) height / 2);

    // 2000 ms per pass; setRepeatCount(-1) then repeats it without end (-1 is Animation.INFINITE)
    // until another animation replaces it on the view.
    AppUtils.configureTranslateAnimation(translateAnimation, 2000, true, -1);
    translateAnimation.setRepeatCount(-1);
    ((AppCompatImageView) activity.findCachedView(R.id.imageHandGuide))
        .startAnimation(translateAnimation);
    return Unit.INSTANCE;
  }
}
