/*
 * Ends the dog's frame animation in the cookie scene and leaves the dog showing the still
 * cookie_happy2 image.
 */
package app.animal.scenes;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import net.sellevex.kids.vietnames.R;

public final class StopDogAnimationAction extends Lambda<Unit> implements Function0<Unit> {
    public final PhonicCookieFragment screen;

    public StopDogAnimationAction(PhonicCookieFragment phonicCookieFragment) {
        super(0);
        this.screen = phonicCookieFragment;
    }

    @Override
    public Unit invoke() {
        ImageView imageView = (AppCompatImageView) this.screen.getCachedView(R.id.imageDog);
        Intrinsics.checkNotNullExpressionValue(imageView, "imageDog");
        Drawable drawable = imageView.getDrawable();
        // Non-animated or null drawables become null, so only an AnimationDrawable is stopped and
        // the cast cannot fail; afterwards the still image replaces whatever frame was showing,
        // and that happens even when the drawable was not animated.
        if (!(drawable instanceof AnimationDrawable)) {
            drawable = null;
        }
        AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
        if (animationDrawable != null) {
            animationDrawable.stop();
        }
        ((AppCompatImageView) this.screen.getCachedView(R.id.imageDog)).setImageResource(R.drawable.cookie_happy2);
        return Unit.INSTANCE;
    }
}
