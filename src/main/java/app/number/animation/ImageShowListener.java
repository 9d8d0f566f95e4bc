/*
 * Animation listener that makes an image visible at the moment its animation begins, so the image
 * can stay hidden until then. The end and repeat callbacks only check that the animation argument
 * is non-null.
 */
package app.number.animation;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import kotlin.jvm.internal.Intrinsics;

public final class ImageShowListener implements Animation.AnimationListener {
    public final ImageView imageView;

    public ImageShowListener(ImageView imageView2) {
        this.imageView = imageView2;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public void onAnimationStart(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        // Visibility is set on start rather than end, so the image is shown for the whole
        // animation.
        imageView.setVisibility(View.VISIBLE);
    }
}
