/*
 * Runs when the player picks the right answer on the choose screen. It adds a star, lights and
 * bounces the matching star icon, and plays a sound. It then hides the picture and letter row and
 * closes the shell. Two animations start together: a scale-down on the closed shell, which
 * ShellSinkAnimListener swaps for the sinking image when it ends, and an AnimatorSet that dips,
 * sinks and shakes that sinking image. When the set ends, ShellSlideOutListener slides the whole
 * shell layout away.
 */
package app.spelling.anim;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.audio.SoundPlayer2;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import net.sellevex.kids.education.ui.spelling.SpellingChooseActivity;
import net.sellevex.kids.vietnames.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChooseCorrectHandler extends Lambda<Unit> implements Function1<Unit, Unit> {

    /**
     * Supplies the activity whose star counter and cached views this handler changes.
     */
    public final SpellingMatchHost owner;


  @Override
  public Unit invoke(Unit unit) {
    Intrinsics.checkNotNullParameter((Unit) unit, "it");
    SpellingChooseActivity spellingChooseActivity = owner.activity;
    // The counter is raised and written back before a star is picked, so the first correct answer
    // (0 to 1) lights the first star.
    int count = spellingChooseActivity.starCount + 1;
    spellingChooseActivity.starCount = count;
    // Light up the star that matches the new count
    int starId;
    // Counts 1 to 4 map to stars 1 to 4; any other value, including 5 and anything past it, falls
    // through to the fifth star.
    if (!(count == 1)) {
      if (!(count == 2)) {
        if (count == 3) {
          starId = R.id.imageStar3;
        } else {
          if (count == 4) {
            starId = R.id.imageStar4;
          } else {
            starId = R.id.imageStar5;
          }
        }
      } else {
        starId = R.id.imageStar2;
      }
    } else {
      starId = R.id.imageStar1;
    }
    AppCompatImageView imageView = (AppCompatImageView) spellingChooseActivity.findCachedView(starId);
    imageView.setImageResource(R.drawable.nm_star);
    // Tada shake with repeat(1) on the star that was just filled in.
    YoYo.with(Techniques.Tada)
        .repeat(1)
        .playOn(imageView);

    SoundPlayer2.Companion.play();

    ImageView imageView3 =
        (AppCompatImageView) spellingChooseActivity.findCachedView(R.id.imageObject);
    Intrinsics.checkNotNullExpressionValue(imageView3, "imageObject");
    // 8 is View.GONE, so the picture and the letter row give up their layout space while the shell
    // closes.
    imageView3.setVisibility(8);
    ConstraintLayout constraintLayout4 =
        (ConstraintLayout) spellingChooseActivity.findCachedView(R.id.layoutLetter);
    Intrinsics.checkNotNullExpressionValue(constraintLayout4, "layoutLetter");
    constraintLayout4.setVisibility(8);
    ((AppCompatImageView) spellingChooseActivity.findCachedView(R.id.imageShell)).setImageResource(R.drawable.shell_close);
    // The closed-shell image shrinks first; its listener then hides it and shows the separate
    // sinking-shell image.
    Animation loadAnimation = AnimationUtils.loadAnimation(spellingChooseActivity, R.anim.scale_down2);
    ((AppCompatImageView) spellingChooseActivity.findCachedView(R.id.imageShell)).startAnimation(loadAnimation);
    loadAnimation.setAnimationListener(new ShellSinkAnimListener(spellingChooseActivity));
    Intrinsics.checkNotNullParameter(spellingChooseActivity, "activity");
    DisplayMetrics displayMetrics = new DisplayMetrics();
    WindowManager windowManager = spellingChooseActivity.getWindowManager();
    Intrinsics.checkNotNullExpressionValue(windowManager, "activity.windowManager");
    windowManager.getDefaultDisplay().getMetrics(displayMetrics);
    int heightPixels = displayMetrics.heightPixels;
    AppCompatImageView appCompatImageView = (AppCompatImageView) spellingChooseActivity.findCachedView(R.id.imageShellSink);
    // First a small dip of one eightieth of the screen height, for example 1920 / 80 = 24 px over
    // 500 ms.
    float[] fArr = {(float) heightPixels / 80.0f};
    ObjectAnimator ofFloat = ObjectAnimator.ofFloat(appCompatImageView, View.TRANSLATION_Y, fArr);
    Intrinsics.checkNotNullExpressionValue(ofFloat, "ofFloat");
    ofFloat.setDuration(500L);
    // Then the deeper sink to a quarter of the height, for example 1920 / 4 = 480 px over 1000 ms.
    ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat((AppCompatImageView) spellingChooseActivity.findCachedView(R.id.imageShellSink), View.TRANSLATION_Y, new float[]{((float) heightPixels / 4.0f)});
    Intrinsics.checkNotNullExpressionValue(ofFloat2, "ofFloat2");
    ofFloat2.setDuration(1000L);
    // Ten keyframes give a dying side-to-side wobble that starts and ends at 0, spread evenly over
    // the same 1000 ms as the sink.
    ObjectAnimator ofFloat3 = ObjectAnimator.ofFloat((AppCompatImageView) spellingChooseActivity.findCachedView(R.id.imageShellSink), View.TRANSLATION_X, new float[]{
        0.0f,
        10.0f,
        -5.0f,
        5.0f,
        -5.0f,
        2.0f,
        -2.0f,
        3.0f,
        -3.0f,
        0.0f
    });
    Intrinsics.checkNotNullExpressionValue(ofFloat3, "ofFloat3");
    ofFloat3.setDuration(1000L);
    AnimatorSet animatorSet = new AnimatorSet();
    // The sink (ofFloat2) waits for the dip (ofFloat) and runs together with the wobble
    // (ofFloat3), so the whole set lasts about 1500 ms.
    animatorSet.play(ofFloat2).after(ofFloat).with(ofFloat3);
    animatorSet.start();
    // When the set ends, ShellSlideOutListener carries the shell off screen.
    animatorSet.addListener(new ShellSlideOutListener(spellingChooseActivity));

    return Unit.INSTANCE;
  }

  public ChooseCorrectHandler(SpellingMatchHost owner) {
    super(1);
    this.owner = owner;
  }
}
