package app.alphabet;

/**
 * Stops the flying-birds frame animation and swaps in the still birds image.
 */
public final class BirdsStopAction extends e1.l.b.f implements e1.l.a.a<e1.h> {
    public final net.sellevex.kids.education.ui.alphabets.AlphaFlyHighActivity activity;

    public BirdsStopAction(net.sellevex.kids.education.ui.alphabets.AlphaFlyHighActivity alphaFlyHighActivity) {
        super(0);
        this.activity = alphaFlyHighActivity;
    }

    @Override
    public Object a() {
        android.graphics.drawable.Drawable drawable = ((androidx.appcompat.widget.AppCompatImageView) this.activity._$_findCachedViewById(net.sellevex.kids.vietnames.R.id.imageBirdsMove)).getDrawable();
        // Only an AnimationDrawable is stopped. Any other drawable is left as is and simply
        // replaced below.
        if (!(drawable instanceof android.graphics.drawable.AnimationDrawable)) {
            drawable = null;
        }
        android.graphics.drawable.AnimationDrawable animationDrawable = (android.graphics.drawable.AnimationDrawable) drawable;
        if (animationDrawable != null) {
            animationDrawable.stop();
        }
        ((androidx.appcompat.widget.AppCompatImageView) this.activity._$_findCachedViewById(net.sellevex.kids.vietnames.R.id.imageBirdsMove)).setImageResource(net.sellevex.kids.vietnames.R.drawable.ag_birds);
        return e1.h.a;
    }
}
