package app.alphabet;

/**
 * Stops the face animation and restores the current animal's own image.
 */
public final class FaceResetAction extends e1.l.b.f implements e1.l.a.a<e1.h> {
    public final net.sellevex.kids.education.ui.alphabets.AlphaFlyHighActivity activity;

    public FaceResetAction(net.sellevex.kids.education.ui.alphabets.AlphaFlyHighActivity alphaFlyHighActivity) {
        super(0);
        this.activity = alphaFlyHighActivity;
    }

    /**
     * The animation is cleared before the image is set, so the face shows still at its resting
     * position.
     */
    @Override
    public Object a() {
        ((androidx.appcompat.widget.AppCompatImageView) this.activity._$_findCachedViewById(net.sellevex.kids.vietnames.R.id.imageFace)).clearAnimation();
        ((androidx.appcompat.widget.AppCompatImageView) this.activity._$_findCachedViewById(net.sellevex.kids.vietnames.R.id.imageFace)).setImageResource(this.activity.currentAnimal.imageRes);
        return e1.h.a;
    }
}
