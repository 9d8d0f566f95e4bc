/*
 * Shows the hint hand on the half-match screen and slides it sideways without end. It measures the
 * default display's width and moves the hand from its resting place a third of that width to the
 * right, jumping back to the start on each repeat.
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

import net.sellevex.kids.education.ui.animals.AnimalHalfMatchActivity;
import net.sellevex.kids.vietnames.R;

import android.animation.AnimatorSet;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HandSlideAnimAction extends Lambda<Unit> implements Function0<Unit> {
    public final AnimalHalfMatchActivity activity;

    @Override
    public Unit invoke() {

        Activity host = this.activity;
        Intrinsics.checkNotNullParameter(host, "activity");
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = host.getWindowManager();
        Intrinsics.checkNotNullExpressionValue(windowManager, "activity.windowManager");
        Display display = windowManager.getDefaultDisplay();
        // getMetrics fills the metrics object in place; widthPixels is only valid after this call.
        display.getMetrics(metrics);

        int screenWidth = metrics.widthPixels;


        ImageView handView = (AppCompatImageView) activity.findView(R.id.imageHand);
        Intrinsics.checkNotNullExpressionValue(handView, "imageHand");
        handView.setVisibility(View.VISIBLE);
        AppCompatImageView hand = (AppCompatImageView) activity.findView(R.id.imageHand);
        Intrinsics.checkNotNullExpressionValue(hand, "imageHand");
        // Integer division happens before the cast: a 1080-pixel width gives 360 and a 1000-pixel
        // width gives 333. The negated offset is flipped back in the animator, so the hand moves
        // right.
        float offset = -(float) (screenWidth / 3);
        Intrinsics.checkNotNullParameter(hand, "view");
        ObjectAnimator moveX = ObjectAnimator.ofFloat(hand, "translationX", new float[]{0.0F, -offset});
        // Y goes from 0 to 0, so the hand keeps its row; this animator only rides along in the
        // set.
        ObjectAnimator moveY = ObjectAnimator.ofFloat(hand, "translationY", new float[]{0.0F, 0.0F});
        // Both repeat without end (-1), restarting each time (1), over 2 s with no delay.
        moveX.setRepeatCount(-1);
        moveX.setRepeatMode(1);
        moveY.setRepeatCount(-1);
        moveY.setRepeatMode(1);
        AnimatorSet animatorSet = new AnimatorSet();
        // The set's duration is applied to each child, so every sweep takes 2000 ms.
        animatorSet.setDuration(2000L);
        animatorSet.play(moveX).with(moveY);
        animatorSet.start();
        return Unit.INSTANCE;
    }

    public HandSlideAnimAction(AnimalHalfMatchActivity activity) {
        super(0);
        this.activity = activity;
    }
}
