/*
 * Runs the hint hand on the number sorting screen. The hand is made visible and then moved down
 * repeatedly by the character container's current y position, in a two-second loop that never
 * stops by itself. The offset is read once, when the task runs.
 */
package app.number.animation;

import android.animation.ObjectAnimator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import net.sellevex.kids.education.ui.number.NumberSortingActivity;
import net.sellevex.kids.vietnames.R;
import kotlin.jvm.internal.Intrinsics;
import android.animation.AnimatorSet;

public final class SortingHandAnimTask extends Lambda<Unit> implements Function0<Unit> {
    public final NumberSortingActivity activity;

    public SortingHandAnimTask(NumberSortingActivity numberSortingActivity) {
        super(0);
        this.activity = numberSortingActivity;
    }

    @Override
    public Unit invoke() {
        ImageView imageView = (AppCompatImageView) this.activity.findCachedViewById(R.id.imageHand);
        Intrinsics.checkNotNullExpressionValue(imageView, "imageHand");
        // 0 is View.VISIBLE.
        imageView.setVisibility(0);
        AppCompatImageView appCompatImageView = (AppCompatImageView) this.activity.findCachedViewById(R.id.imageHand);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imageHand");
        LinearLayout linearLayout = (LinearLayout) this.activity.findCachedViewById(R.id.layoutCharContainer);
        Intrinsics.checkNotNullExpressionValue(linearLayout, "layoutCharContainer");
        // getY is the container's top within its parent, including any translation, and is 0
        // before layout, in which case the hand does not move. Example: a y of 450 moves the hand
        // 450 px below its laid-out position each cycle.
        float y = linearLayout.getY();
        Intrinsics.checkNotNullParameter(appCompatImageView, "view");
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(appCompatImageView, "translationX", new float[]{0.0f, -0.0f});
        // Moves the hand down to the row of numbers and plays both animators together
        ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(appCompatImageView, "translationY", new float[]{0.0f, y});
        // -1 is ValueAnimator.INFINITE and mode 1 is RESTART, so each cycle jumps back to the
        // start value instead of reversing.
        ofFloat.setRepeatCount(-1);
        ofFloat.setRepeatMode(1);
        ofFloat2.setRepeatCount(-1);
        ofFloat2.setRepeatMode(1);
        AnimatorSet animatorSet = new AnimatorSet();
        // A duration set on an AnimatorSet is applied to every child, so both animators run 2000
        // ms per cycle whatever their own setting.
        animatorSet.setDuration(2000L);
        animatorSet.play(ofFloat).with(ofFloat2);
        animatorSet.start();
        return Unit.INSTANCE;
    }
}
