/*
 * Stops the frame animation on the moving-birds image of AlphaFlyHighActivity and puts the still
 * bird picture in its place, as a no-argument Kotlin function the activity can pass around and
 * call later.
 */
package app.alphabet;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BirdsStopAction extends Lambda<Unit> implements Function0<Unit> {
    public final net.sellevex.kids.education.ui.alphabets.AlphaFlyHighActivity activity;

    public BirdsStopAction(net.sellevex.kids.education.ui.alphabets.AlphaFlyHighActivity alphaFlyHighActivity) {
        super(0);
        this.activity = alphaFlyHighActivity;
    }

    @Override
    public Unit invoke() {
        // The drawable is read from the view on every call, so this stops whatever animation the
        // image is showing at that moment.
        android.graphics.drawable.Drawable drawable = ((androidx.appcompat.widget.AppCompatImageView) this.activity._$_findCachedViewById(net.sellevex.kids.vietnames.R.id.imageBirdsMove)).getDrawable();
        // Any other drawable type, or no drawable, becomes null, so the stop step is skipped and
        // only the image swap runs.
        if (!(drawable instanceof android.graphics.drawable.AnimationDrawable)) {
            drawable = null;
        }
        android.graphics.drawable.AnimationDrawable animationDrawable = (android.graphics.drawable.AnimationDrawable) drawable;
        if (animationDrawable != null) {
            animationDrawable.stop();
        }
        ((androidx.appcompat.widget.AppCompatImageView) this.activity._$_findCachedViewById(net.sellevex.kids.vietnames.R.id.imageBirdsMove)).setImageResource(net.sellevex.kids.vietnames.R.drawable.ag_birds);
        return Unit.INSTANCE;
    }
}
