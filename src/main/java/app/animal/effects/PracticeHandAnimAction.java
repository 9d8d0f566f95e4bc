/*
 * Shows the hint hand on the practice screen and slides it downward without end, by half the
 * display height from where it rests, jumping back to the top each cycle. A listener on the hand
 * cancels the animation when the hand leaves its window.
 */
package app.animal.effects;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import android.animation.AnimatorSet;

import net.sellevex.kids.education.ui.animals.AnimalPracticeActivity;
import net.sellevex.kids.vietnames.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PracticeHandAnimAction extends Lambda<Unit> implements Function0<Unit> {

    public final AnimalPracticeActivity activity;


    public PracticeHandAnimAction(AnimalPracticeActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {

        Activity host = this.activity;
        Intrinsics.checkNotNullParameter(host, "activity");
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = host.getWindowManager();
        Intrinsics.checkNotNullExpressionValue(windowManager, "activity.windowManager");
        Display display = windowManager.getDefaultDisplay();
        // getMetrics fills the metrics object in place; heightPixels is read afterwards.
        display.getMetrics(metrics);

        int screenHeight = metrics.heightPixels;


        ImageView handView = (AppCompatImageView) activity.findView(R.id.imageHand);
        Intrinsics.checkNotNullExpressionValue(handView, "imageHand");
        handView.setVisibility(View.VISIBLE);
        AppCompatImageView hand = (AppCompatImageView) activity.findView(R.id.imageHand);
        Intrinsics.checkNotNullExpressionValue(hand, "imageHand");
        // Float division keeps halves: 1920 pixels give 960.0 and 1081 pixels give 540.5.
        float offset = (float) screenHeight / 2.0F;
        Intrinsics.checkNotNullParameter(hand, "view");
        // X runs from 0 to -0, which equals zero, so only the vertical move shows.
        ObjectAnimator moveX = ObjectAnimator.ofFloat(hand, "translationX", new float[]{0.0F, -0.0F});
        ObjectAnimator moveY = ObjectAnimator.ofFloat(hand, "translationY", new float[]{0.0F, offset});
        // Both repeat without end (-1), restarting each time (1), over 2 s with no delay.
        moveX.setRepeatCount(-1);
        moveX.setRepeatMode(1);
        moveY.setRepeatCount(-1);
        moveY.setRepeatMode(1);
        AnimatorSet animatorSet = new AnimatorSet();
        // The duration is applied to each child animator, so each downward sweep lasts 2000 ms.
        animatorSet.setDuration(2000L);
        animatorSet.play(moveX).with(moveY);
        animatorSet.start();
        // The endless slide stops when the hand leaves the window, at the latest when the screen
        // is destroyed.
        hand.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            // Nothing happens on reattach, so once cancelled the slide stays stopped even if the
            // hand returns to a window.
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // The set is captured from the enclosing method; cancel stops both child animators
                // together.
                animatorSet.cancel();
            }
        });

        return Unit.INSTANCE;
    }
}
