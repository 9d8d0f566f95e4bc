/*
 * Stops the bunny frame animation that EggTapAction starts; EggTapAction schedules this step with
 * a delay of 1500 after each tap.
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

public final class StopBunnyAnimationAction extends Lambda<Unit> implements Function0<Unit> {
    public final PhonicEggFragment screen;

    public StopBunnyAnimationAction(PhonicEggFragment phonicEggFragment) {
        super(0);
        this.screen = phonicEggFragment;
    }

    @Override
    public Unit invoke() {
        ImageView imageView = (AppCompatImageView) this.screen.findViewCached(R.id.imageBunny);
        Intrinsics.checkNotNullExpressionValue(imageView, "imageBunny");
        Drawable drawable = imageView.getDrawable();
        // Any drawable that is not an AnimationDrawable, including null, is turned into null, so
        // the stop call only runs on a frame animation and the cast below cannot throw
        // ClassCastException.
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
