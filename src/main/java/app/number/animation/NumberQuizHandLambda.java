/*
 * Shows the quiz screen's hand hint only while the activity's showHandHint flag is true; when the
 * flag is false it does nothing. When shown, the hand image is made visible and then passed to
 * HandHintAnimator.startHint.
 */
package app.number.animation;

import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import app.color.HandHintAnimator;
import net.sellevex.kids.education.ui.number.NumberQuizActivity;
import net.sellevex.kids.vietnames.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NumberQuizHandLambda extends Lambda<Unit> implements Function0<Unit> {
    public final NumberQuizActivity activity;

    @Override
    public Unit invoke() {
        if (this.activity.showHandHint) {
            ImageView imageHand = (AppCompatImageView) this.activity.findCachedView(R.id.imageHand);
            Intrinsics.checkNotNullExpressionValue(imageHand, "imageHand");
            // Visibility is set before startHint so that the hand is already on screen when its
            // animation begins; the view is looked up again through the activity's cache for that
            // call.
            imageHand.setVisibility(0);
            HandHintAnimator.Companion handHintAnimator = HandHintAnimator.Companion;
            AppCompatImageView imageHand2 = (AppCompatImageView) this.activity.findCachedView(R.id.imageHand);
            Intrinsics.checkNotNullExpressionValue(imageHand2, "imageHand");
            handHintAnimator.startHint(imageHand2);
        }
        return Unit.INSTANCE;
    }

    public NumberQuizHandLambda(NumberQuizActivity activity) {
        super(0);
        this.activity = activity;
    }
}
