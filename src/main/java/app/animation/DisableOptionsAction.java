/*
 * Locks the three answer images on the magic-hat screen, then slides the cannon into view. The
 * slide's listener, CannonSlideListener, makes the cannon visible when the slide starts and calls
 * animateCannon when it ends, so this action starts that chain.
 */
package app.animation;

import android.view.animation.TranslateAnimation;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.sellevex.kids.education.ui.color.ColorMagicHatActivity;
import net.sellevex.kids.vietnames.R;

public final class DisableOptionsAction extends Lambda<Unit> implements Function0<Unit> {
    public final ColorMagicHatActivity activity;

    public DisableOptionsAction(ColorMagicHatActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        AppCompatImageView imageOption1 = (AppCompatImageView) this.activity.findCachedView(R.id.imageOption1);
        Intrinsics.checkNotNullExpressionValue(imageOption1, "imageOption1");
        // Disabled options no longer perform clicks, so taps are ignored while the cannon sequence
        // plays.
        imageOption1.setEnabled(false);
        AppCompatImageView imageOption2 = (AppCompatImageView) this.activity.findCachedView(R.id.imageOption2);
        Intrinsics.checkNotNullExpressionValue(imageOption2, "imageOption2");
        imageOption2.setEnabled(false);
        AppCompatImageView imageOption3 = (AppCompatImageView) this.activity.findCachedView(R.id.imageOption3);
        Intrinsics.checkNotNullExpressionValue(imageOption3, "imageOption3");
        imageOption3.setEnabled(false);
        // The arguments are pixel deltas. x stays at 0 while y moves from 1500 below the layout
        // position up to 0, so the cannon rises into place over 2000 ms.
        TranslateAnimation cannonAnim = new TranslateAnimation(0.0f, 0.0f, 1500.0f, 0.0f);
        cannonAnim.setDuration(2000);
        ((ConstraintLayout) this.activity.findCachedView(R.id.layoutCannon)).startAnimation(cannonAnim);
        cannonAnim.setAnimationListener(new CannonSlideListener(this.activity));
        return Unit.INSTANCE;
    }
}
