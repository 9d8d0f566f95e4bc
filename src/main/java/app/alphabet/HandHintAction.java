/*
 * Shows and animates the hand hint on the monkey screen, but only while the activity's handVisible
 * flag is set.
 */
package app.alphabet;

import androidx.appcompat.widget.AppCompatImageView;

import app.color.HandHintAnimator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import net.sellevex.kids.education.ui.alphabets.AlphaMonkeyActivity;
import net.sellevex.kids.vietnames.R;
import kotlin.jvm.internal.Intrinsics;

public final class HandHintAction extends Lambda<Unit> implements Function0<Unit> {
    public final AlphaMonkeyActivity activity;

    public HandHintAction(AlphaMonkeyActivity alphaMonkeyActivity) {
        super(0);
        this.activity = alphaMonkeyActivity;
    }

    @Override
    public Unit invoke() {
        // The flag is read when the callback runs, not when it is created, so clearing the flag
        // before that moment suppresses the hint entirely.
        if (this.activity.handVisible) {
            AppCompatImageView appCompatImageView = (AppCompatImageView) this.activity.findViewCached(R.id.imageHand);
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imageHand");
            // 0 is View.VISIBLE. The image is made visible first and then handed to
            // HandHintAnimator, which looks the same view up again through findViewCached.
            appCompatImageView.setVisibility(0);
            HandHintAnimator.Companion companion = HandHintAnimator.companion;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) this.activity.findViewCached(R.id.imageHand);
            Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "imageHand");
            companion.animateHand(appCompatImageView2);
        }
        return Unit.INSTANCE;
    }
}
