/*
 * Chains two animations in the spelling game. When the box lid's animation ends, the listener
 * removes the lid from the layout and starts the stored animation on the picture. Whatever
 * animation was passed to the constructor is the one that follows the lid.
 */
package app.alphabet;

import android.view.animation.Animation;

import androidx.appcompat.widget.AppCompatImageView;

import net.sellevex.kids.education.ui.alphabets.AlphaSpellingActivity;
import net.sellevex.kids.vietnames.R;
import kotlin.jvm.internal.Intrinsics;

public final class SpellingLidEndListener implements Animation.AnimationListener {
    public final AlphaSpellingActivity $activity;
    /**
     * Animation started on the picture once the lid's animation ends; it is held unchanged until
     * then.
     */
    public final Animation $animation;

    public SpellingLidEndListener(AlphaSpellingActivity alphaSpellingActivity, Animation animation) {
        this.$activity = alphaSpellingActivity;
        this.$animation = animation;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        AppCompatImageView appCompatImageView = (AppCompatImageView) this.$activity.findCachedView(R.id.imageBoxLid);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imageBoxLid");
        // 8 is View.GONE, so the lid no longer covers the picture.
        appCompatImageView.setVisibility(8);
        ((AppCompatImageView) this.$activity.findCachedView(R.id.imagePicture)).startAnimation(this.$animation);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public void onAnimationStart(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }
}
