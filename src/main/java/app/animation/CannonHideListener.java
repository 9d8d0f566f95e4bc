/*
 * Animation callbacks for the cannon leaving the magic-hat screen. When the animation begins, the
 * cannon's top part is set back to zero rotation, and when it ends, the whole cannon layout is
 * hidden. Both views are fetched through the activity's findCachedView on every callback.
 */
package app.animation;

import android.view.animation.Animation;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

import net.sellevex.kids.education.ui.color.ColorMagicHatActivity;
import net.sellevex.kids.vietnames.R;

public final class CannonHideListener implements Animation.AnimationListener {
    public final ColorMagicHatActivity activity;

    public CannonHideListener(ColorMagicHatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        ConstraintLayout layoutCannonTop = (ConstraintLayout) this.activity.findCachedView(R.id.layoutCannonTop);
        Intrinsics.checkNotNullExpressionValue(layoutCannonTop, "layoutCannonTop");
        layoutCannonTop.setRotation(0.0f);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        ConstraintLayout layoutCannon = (ConstraintLayout) this.activity.findCachedView(R.id.layoutCannon);
        Intrinsics.checkNotNullExpressionValue(layoutCannon, "layoutCannon");
        // 4 is View.INVISIBLE, so the cannon stops drawing but keeps its layout space and the
        // surrounding constraints do not shift.
        layoutCannon.setVisibility(4);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }
}
