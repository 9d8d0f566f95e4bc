/*
 * Listens to the slide-in of the eating animal in the color cupcake activity. A greeting sound
 * plays at the start, and at the end the drag round is armed. Arming tags both the draggable
 * cupcake and the animal's container with the activity's animalEatName and enables dragging only
 * on the cupcake. It also installs CupCakeDragCorrectHandler as the animal's correct-drop callback
 * and starts an endlessly looping hand hint. CupCakeExitListener attaches this listener to the
 * slide it starts.
 */
package app.animation;

import android.animation.ObjectAnimator;
import android.app.Application;
import android.media.MediaPlayer;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;

import androidx.appcompat.widget.AppCompatImageView;

import app.audio.CompletionListener;
import app.core.AppContext;
import app.prefs.AppPreferences;
import android.animation.AnimatorSet;
import kotlin.jvm.internal.Intrinsics;
import net.sellevex.kids.education.ui.color.ColorCupCakeActivity;
import net.sellevex.kids.education.widget.dragableviews.AGDragContainer;
import net.sellevex.kids.vietnames.R;

public final class CupCakeEntranceListener implements Animation.AnimationListener {
    public final ColorCupCakeActivity activity;

    public CupCakeEntranceListener(ColorCupCakeActivity colorCupCakeActivity) {
        this.activity = colorCupCakeActivity;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationStart(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        // Playback errors, including an unset AppContext.application, are logged, and the
        // animation goes on regardless.
        try {
            if (AppPreferences.instance.isSoundOn()) {
                Application application = AppContext.application;
                if (application != null) {
                    MediaPlayer create = MediaPlayer.create(application, R.raw.boy_hi);
                    create.setOnCompletionListener(new CompletionListener(null));
                    create.start();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            }
        } catch (Exception e2) {
            Log.e("playMediaFile Error", e2.toString());
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        ColorCupCakeActivity colorCupCakeActivity = this.activity;
        View findViewInActivity = colorCupCakeActivity.findViewCached(R.id.layoutCupCakeDrag).findViewById(R.id.dragCupCake);
        Intrinsics.checkNotNullExpressionValue(findViewInActivity, "layoutCupCakeDrag.dragCupCake");
        // The cupcake and the animal container receive the same animalEatName tag. Both are set
        // here, so they agree for this round.
        findViewInActivity.setTag(colorCupCakeActivity.animalEatName);
        View findViewCached = colorCupCakeActivity.findViewCached(R.id.layoutCupCakeDrag);
        Intrinsics.checkNotNullExpressionValue(findViewCached, "layoutCupCakeDrag");
        ((AGDragContainer) findViewCached.findViewById(R.id.dragCupCake)).setEnableDragView(true);
        AGDragContainer aGDragContainer2 = (AGDragContainer) colorCupCakeActivity.findViewCached(R.id.dragAnimalEat);
        Intrinsics.checkNotNullExpressionValue(aGDragContainer2, "dragAnimalEat");
        aGDragContainer2.setTag(colorCupCakeActivity.animalEatName);
        ((AGDragContainer) colorCupCakeActivity.findViewCached(R.id.dragAnimalEat)).setEnableDragView(false);
        ((AGDragContainer) colorCupCakeActivity.findViewCached(R.id.dragAnimalEat)).setOnDragCorrect(new CupCakeDragCorrectHandler(colorCupCakeActivity));
        ColorCupCakeActivity colorCupCakeActivity2 = this.activity;
        AppCompatImageView appCompatImageView = (AppCompatImageView) colorCupCakeActivity2.findViewCached(R.id.imageHandEat);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imageHandEat");
        appCompatImageView.setVisibility(0);
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = colorCupCakeActivity2.getWindowManager();
        Intrinsics.checkNotNullExpressionValue(windowManager, "activity.windowManager");
        // The width is read from the default display at this moment, so the hint distance follows
        // the current screen width.
        windowManager.getDefaultDisplay().getMetrics(metrics);
        int widthPixels = metrics.widthPixels;
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) colorCupCakeActivity2.findViewCached(R.id.imageHandEat);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "imageHandEat");
        // hint hand slides left by a quarter of the screen width, looping
        ObjectAnimator translationX = ObjectAnimator.ofFloat(appCompatImageView2, "translationX", new float[]{0.0f, -(((float) widthPixels) / 4)});
        // translationY runs from 0 to 0, so the hand never moves vertically; it only plays
        // alongside the X motion.
        ObjectAnimator translationY = ObjectAnimator.ofFloat(appCompatImageView2, "translationY", new float[]{0.0f, 0.0f});
        // -1 is ValueAnimator.INFINITE. RESTART snaps back to the start value on each cycle, so
        // the hand repeats the leftward slide instead of sliding back.
        translationX.setRepeatCount(-1);
        translationX.setRepeatMode(ObjectAnimator.RESTART);
        translationY.setRepeatCount(-1);
        translationY.setRepeatMode(ObjectAnimator.RESTART);
        AnimatorSet handSet = new AnimatorSet();
        // The set's duration is applied to each child animator, so every pass of the slide takes
        // 2000 ms.
        handSet.setDuration(2000L);
        handSet.play(translationX).with(translationY);
        handSet.start();
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }
}
