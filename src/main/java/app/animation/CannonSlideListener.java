/*
 * Animation callbacks for the cannon entering the magic-hat screen. At the start the cannon layout
 * is made visible and a movement sound is queued; at the end control passes to
 * ColorMagicHatActivity.animateCannon for the next step. DisableOptionsAction attaches this
 * listener to its slide-up animation.
 */
package app.animation;

import android.view.animation.Animation;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

import net.sellevex.kids.education.ui.color.ColorMagicHatActivity;
import net.sellevex.kids.vietnames.R;

public final class CannonSlideListener implements Animation.AnimationListener {
    public final ColorMagicHatActivity activity;

    public CannonSlideListener(ColorMagicHatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        ConstraintLayout layoutCannon = (ConstraintLayout) this.activity.findCachedView(R.id.layoutCannon);
        Intrinsics.checkNotNullExpressionValue(layoutCannon, "layoutCannon");
        // 0 is View.VISIBLE, so the cannon appears as soon as its slide begins rather than after
        // it.
        layoutCannon.setVisibility(0);
        this.activity.runDelayed(PlayMoveSoundAction.INSTANCE, 1000);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        ColorMagicHatActivity.animateCannon(this.activity);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }
}
