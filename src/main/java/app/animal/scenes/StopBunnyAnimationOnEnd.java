/*
 * Stops the bunny frame animation on the egg fragment by reading back the imageBunny drawable; it
 * does the same work as StopBunnyAnimationAction.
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

public final class StopBunnyAnimationOnEnd extends Lambda<Unit> implements Function0<Unit> {
    public final PhonicEggFragment screen;

    public StopBunnyAnimationOnEnd(PhonicEggFragment phonicEggFragment) {
        super(0);
        this.screen = phonicEggFragment;
    }

    @Override
    public Unit invoke() {
        ImageView imageView = (AppCompatImageView) this.screen.findViewCached(R.id.imageBunny);
        // checkNotNullExpressionValue throws NullPointerException if the cached lookup finds no
        // imageBunny view.
        Intrinsics.checkNotNullExpressionValue(imageView, "imageBunny");
        Drawable drawable = imageView.getDrawable();
        // The instanceof test maps a null or non-animated drawable to null, so the cast below
        // cannot fail and stop is skipped when there is nothing to stop.
        if (!(drawable instanceof AnimationDrawable)) {
            drawable = null;
        }
        AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
        if (animationDrawable != null) {
            animationDrawable.stop();
        }
        return Unit.INSTANCE;
    }
}
