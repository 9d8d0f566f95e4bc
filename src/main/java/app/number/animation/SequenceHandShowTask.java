/*
 * Shows the hint hand on the number sequence screen when the activity's showHand flag is set. It
 * makes the image visible and passes it to HandHintAnimator for its motion. When the flag is false
 * nothing changes, and the hand keeps whatever visibility it already had.
 */
package app.number.animation;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import app.color.HandHintAnimator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import net.sellevex.kids.education.ui.number.NumberSequenceActivity;
import net.sellevex.kids.vietnames.R;
import kotlin.jvm.internal.Intrinsics;

public final class SequenceHandShowTask extends Lambda<Unit> implements Function0<Unit> {
    public final NumberSequenceActivity activity;

    public SequenceHandShowTask(NumberSequenceActivity numberSequenceActivity) {
        super(0);
        this.activity = numberSequenceActivity;
    }

    @Override
    public Unit invoke() {
        if (activity.showHand) {
            ImageView imageView = (AppCompatImageView) activity.findViewCached(R.id.imageHand);
            Intrinsics.checkNotNullExpressionValue(imageView, "imageHand");
            // Visibility is set before the animator is called, so the hand is on screen from the
            // animation's first frame.
            imageView.setVisibility(View.VISIBLE);
            HandHintAnimator handHintAnimator = HandHintAnimator.HandHintAnimator;
            AppCompatImageView appCompatImageView = (AppCompatImageView) activity.findViewCached(R.id.imageHand);
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imageHand");
            handHintAnimator.animateHand(appCompatImageView);
        }
        return Unit.INSTANCE;
    }
}
