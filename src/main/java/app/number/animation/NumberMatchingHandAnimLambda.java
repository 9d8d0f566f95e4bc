/*
 * Shows the hand image on the matching screen and starts an endless hint animation that moves it
 * down by the Y position of layoutBoxContainer. Both animators are in one AnimatorSet, so they
 * start together and each cycle lasts 2000 ms.
 */
package app.number.animation;

import android.animation.ObjectAnimator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import net.sellevex.kids.education.ui.number.NumberMatchingActivity;
import net.sellevex.kids.vietnames.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.animation.AnimatorSet;

public final class NumberMatchingHandAnimLambda extends Lambda<Unit> implements Function0<Unit> {
    public final NumberMatchingActivity activity;

    @Override
    public Unit invoke() {
        ImageView imageHand = (AppCompatImageView) this.activity.findCachedView(R.id.imageHand);
        Intrinsics.checkNotNullExpressionValue(imageHand, "imageHand");
        imageHand.setVisibility(0);
        AppCompatImageView view = (AppCompatImageView) this.activity.findCachedView(R.id.imageHand);
        Intrinsics.checkNotNullExpressionValue(view, "imageHand");
        LinearLayout layoutBoxContainer = (LinearLayout) this.activity.findCachedView(R.id.layoutBoxContainer);
        Intrinsics.checkNotNullExpressionValue(layoutBoxContainer, "layoutBoxContainer");
        // This value is read once, at invocation. The offset is the container's Y within its
        // parent at that moment and does not follow later layout changes.
        float y = layoutBoxContainer.getY();
        Intrinsics.checkNotNullParameter(view, "view");
        // repeating hint that moves the hand towards the box row
        ObjectAnimator translationX = ObjectAnimator.ofFloat(view, "translationX", new float[]{0.0f, -0.0f});
        ObjectAnimator translationY = ObjectAnimator.ofFloat(view, "translationY", new float[]{0.0f, y});
        // -1 is ValueAnimator.INFINITE and mode 1 is RESTART, so each cycle jumps back to 0 and
        // slides down to y again.
        translationX.setRepeatCount(-1);
        translationX.setRepeatMode(1);
        translationY.setRepeatCount(-1);
        translationY.setRepeatMode(1);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(2000L);
        animatorSet.play(translationX).with(translationY);
        // The set is held only in a local variable, so this method gives no handle for cancelling
        // it.
        animatorSet.start();
        return Unit.INSTANCE;
    }

    public NumberMatchingHandAnimLambda(NumberMatchingActivity activity) {
        super(0);
        this.activity = activity;
    }
}
