/*
 * Puts the face image of AlphaFlyHighActivity back to the current animal's normal face, as a
 * no-argument Kotlin function.
 */
package app.alphabet;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FaceResetAction extends Lambda<Unit> implements Function0<Unit> {
    public final net.sellevex.kids.education.ui.alphabets.AlphaFlyHighActivity activity;

    public FaceResetAction(net.sellevex.kids.education.ui.alphabets.AlphaFlyHighActivity alphaFlyHighActivity) {
        super(0);
        this.activity = alphaFlyHighActivity;
    }

    /**
     * Any running view animation is cleared first, so the normal face is shown at the view's
     * layout position and not partway through a motion.
     */
    @Override
    public Unit invoke() {
        ((androidx.appcompat.widget.AppCompatImageView) this.activity._$_findCachedViewById(net.sellevex.kids.vietnames.R.id.imageFace)).clearAnimation();
        ((androidx.appcompat.widget.AppCompatImageView) this.activity._$_findCachedViewById(net.sellevex.kids.vietnames.R.id.imageFace)).setImageResource(this.activity.currentAnimal.faceNormal);
        return Unit.INSTANCE;
    }
}
