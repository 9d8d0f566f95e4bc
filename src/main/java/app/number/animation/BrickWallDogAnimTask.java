/*
 * Starts a brick wall round. The activity's number list is shuffled in place, then the dog layout
 * is made visible and slid in over two seconds from 3000 px left of its resting spot.
 * BrickWallAnimListener receives the start and end of that slide: it plays the sound and then
 * moves the game on.
 */
package app.number.animation;

import android.view.View;
import android.view.animation.TranslateAnimation;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import net.sellevex.kids.education.ui.number.NumberBrickWallActivity;
import net.sellevex.kids.vietnames.R;
import kotlin.jvm.internal.Intrinsics;

public final class BrickWallDogAnimTask extends Lambda<Unit> implements Function0<Unit> {
    public final NumberBrickWallActivity activity;

    public BrickWallDogAnimTask(NumberBrickWallActivity numberBrickWallActivity) {
        super(0);
        this.activity = numberBrickWallActivity;
    }

    @Override
    public Unit invoke() {
        // The shuffle happens before the slide, so the new order is already in place when the end
        // callback advances the number.
        Collections.shuffle(activity.listNumber);
        NumberBrickWallActivity brickWallActivity = activity;
        ConstraintLayout constraintLayout = (ConstraintLayout) brickWallActivity.getCachedView(R.id.layoutDog);
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "layoutDog");
        constraintLayout.setVisibility(View.VISIBLE);
        TranslateAnimation translateAnimation = new TranslateAnimation(-3000.0f, 0.0f, 0.0f, 0.0f);
        translateAnimation.setDuration(2000);
        // fillAfter keeps the layout at its final position once the animation ends, instead of
        // snapping back to the offset.
        translateAnimation.setFillAfter(true);
        ((ConstraintLayout) brickWallActivity.getCachedView(R.id.layoutDog)).startAnimation(translateAnimation);
        // The listener is attached right after startAnimation on the same thread. The view begins
        // animating on a later frame, so the start callback still reaches it.
        translateAnimation.setAnimationListener(new BrickWallAnimListener(brickWallActivity));
        return Unit.INSTANCE;
    }
}
