/*
 * Ends a hamster's angry animation: it stops the given AnimationDrawable, if there is one, and
 * sets the image view back to the normal hamster picture.
 */
package app.number.animation;

import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HamsterStopAction extends Lambda<Unit> implements Function0<Unit> {
    /**
     * May be null when the image's drawable was not an AnimationDrawable; invoke then only resets
     * the image.
     */
    public final AnimationDrawable $drawable;
    public final ImageView $imageView;

    public HamsterStopAction(AnimationDrawable animationDrawable, ImageView imageView) {
        super(0);
        this.$drawable = animationDrawable;
        this.$imageView = imageView;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        AnimationDrawable animationDrawable = this.$drawable;
        if (animationDrawable != null) {
            animationDrawable.stop();
        }
        this.$imageView.setImageResource(net.sellevex.kids.vietnames.R.drawable.mole_hamster_normal);
        return Unit.INSTANCE;
    }
}
