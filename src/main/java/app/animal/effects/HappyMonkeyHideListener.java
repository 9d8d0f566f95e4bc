/*
 * Finishes the monkey's exit: when the slide-out animation ends it stops the monkey's frame
 * animation if its drawable is one, clears the view's animation and hides the view. The start and
 * repeat callbacks only check their argument.
 */
package app.animal.effects;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import net.sellevex.kids.education.ui.animals.AnimalHalfMatchActivity;
import net.sellevex.kids.vietnames.R;
import kotlin.jvm.internal.Intrinsics;

public final class HappyMonkeyHideListener implements Animation.AnimationListener {
    public final AnimalHalfMatchActivity activity;


    @Override
    public void onAnimationStart(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        ImageView monkeyView = (AppCompatImageView) activity.findView(R.id.imageHappyMonkey);
        Intrinsics.checkNotNullExpressionValue(monkeyView, "imageHappyMonkey");
        Drawable drawable = monkeyView.getDrawable();
        // Any other drawable type becomes null here, so stop is skipped rather than failing on the
        // cast.
        AnimationDrawable frameAnimation = (AnimationDrawable) (!(drawable instanceof AnimationDrawable) ? null : drawable);
        if (frameAnimation != null) {
            frameAnimation.stop();
        }

        ((AppCompatImageView) activity.findView(R.id.imageHappyMonkey)).clearAnimation();
        // The view is looked up again after clearAnimation and then set to GONE, which also frees
        // its layout space.
        monkeyView = (AppCompatImageView) activity.findView(R.id.imageHappyMonkey);
        Intrinsics.checkNotNullExpressionValue(monkeyView, "imageHappyMonkey");
        monkeyView.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    /**
     * Keeps the activity whose views are read when the animation ends.
     */
    public HappyMonkeyHideListener(AnimalHalfMatchActivity activity) {
        this.activity = activity;
    }
}
