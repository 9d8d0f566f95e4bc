/*
 * Shows and animates the pointing hand on NumberPracticeActivity, but only while firstTap is set
 * on the activity.
 */
package app.number.animation;

import androidx.appcompat.widget.AppCompatImageView;

import app.color.HandHintAnimator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.sellevex.kids.education.ui.number.NumberPracticeActivity;
import net.sellevex.kids.vietnames.R;

public final class PracticeHandHint extends Lambda<Unit> implements Function0<Unit> {
    public final NumberPracticeActivity activity;

    @Override
    public Unit invoke() {
        // Both steps sit inside the check, so nothing changes when firstTap is false.
        // MathTrainHandHint, by contrast, still animates when it leaves visibility alone.
        if (this.activity.firstTap) {
            final AppCompatImageView imageHand = (AppCompatImageView)this.activity.findViewCached(R.id.imageHand);
            Intrinsics.checkNotNullExpressionValue(imageHand, "imageHand");
            // 0 is View.VISIBLE. The hand is shown before its animation starts so that the
            // movement can be seen.
            imageHand.setVisibility(0);
            final HandHintAnimator hint = HandHintAnimator.instance;
            final AppCompatImageView imageHand2 = (AppCompatImageView)this.activity.findViewCached(R.id.imageHand);
            Intrinsics.checkNotNullExpressionValue(imageHand2, "imageHand");
            hint.animate(imageHand2);
        }
        return Unit.INSTANCE;
    }

    public PracticeHandHint(final NumberPracticeActivity activity) {
        super(0);
        this.activity = activity;
    }
}
