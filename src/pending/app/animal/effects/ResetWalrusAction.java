package app.animal.effects;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import net.sellevex.kids.education.ui.animals.AnimalFishTrashActivity;
import net.sellevex.kids.vietnames.R;

/**
 * Returns the walrus to its normal image, stopping any frame animation first.
 */
public final class ResetWalrusAction extends e1.l.b.f implements e1.l.a.a<e1.h> {
    public ResetWalrusAction(AnimalFishTrashActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object a() {
        ImageView imageWalrus = (AppCompatImageView) this.activity.getCachedView(R.id.imageWalrus);
        e1.l.b.e.d(imageWalrus, "imageWalrus");
        Drawable drawable = imageWalrus.getDrawable();
        // A non-animated drawable, or none at all, skips the stop. The normal image is set either
        // way, replacing whatever was shown.
        if (!(drawable instanceof AnimationDrawable)) {
            drawable = null;
        }

        if (drawable != null) {
            ((AnimationDrawable) drawable).stop();
        }

        ((AppCompatImageView) this.activity.getCachedView(R.id.imageWalrus)).setImageResource(
                R.drawable.fish_sorting_walrus_normal);
        return e1.h.a;
    }

    public final AnimalFishTrashActivity activity;
}
