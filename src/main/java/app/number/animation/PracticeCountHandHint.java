/*
 * Shows and animates the pointing hand on NumberPracticeCountActivity, but only while the activity
 * is waiting for a tap.
 */
package app.number.animation;

import androidx.appcompat.widget.AppCompatImageView;

import app.color.HandHintAnimator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.sellevex.kids.education.ui.number.NumberPracticeCountActivity;
import net.sellevex.kids.vietnames.R;

public final class PracticeCountHandHint extends Lambda<Unit> implements Function0<Unit> {
    public final NumberPracticeCountActivity activity;

    @Override
    public Unit invoke() {
        // Both the visibility change and the animation sit inside this check, so when
        // waitingForTap is false the call has no effect.
        if (this.activity.waitingForTap) {
            final AppCompatImageView imageHand = (AppCompatImageView)this.activity.findViewCached(R.id.imageHand);
            Intrinsics.checkNotNullExpressionValue(imageHand, "imageHand");
            imageHand.setVisibility(0);
            final HandHintAnimator hint = HandHintAnimator.instance;
            // HandHintAnimator.instance is a static field, so the same animator is shared with the
            // other hand hints that read it.
            final AppCompatImageView imageHand2 = (AppCompatImageView)this.activity.findViewCached(R.id.imageHand);
            Intrinsics.checkNotNullExpressionValue(imageHand2, "imageHand");
            hint.animate(imageHand2);
        }
        return Unit.INSTANCE;
    }

    public PracticeCountHandHint(final NumberPracticeCountActivity activity) {
        super(0);
        this.activity = activity;
    }
}
