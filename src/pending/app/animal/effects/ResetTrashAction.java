package app.animal.effects;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import net.sellevex.kids.education.ui.animals.AnimalFishTrashActivity;
import net.sellevex.kids.vietnames.R;

/**
 * Returns the trash can to its normal image, stopping any frame animation first.
 */
public final class ResetTrashAction extends e1.l.b.f implements e1.l.a.a<e1.h> {
    public ResetTrashAction(AnimalFishTrashActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object a() {
        ImageView imageTrash = (AppCompatImageView) this.activity.getCachedView(R.id.imageTrash);
        e1.l.b.e.d(imageTrash, "imageTrash");
        Drawable drawable = imageTrash.getDrawable();
        // A non-animated drawable, or none at all, skips the stop. The normal image is set either
        // way, replacing whatever was shown.
        if (!(drawable instanceof AnimationDrawable)) {
            drawable = null;
        }

        if (drawable != null) {
            ((AnimationDrawable) drawable).stop();
        }

        ((AppCompatImageView) this.activity.getCachedView(R.id.imageTrash)).setImageResource(
                R.drawable.fish_sorting_trash_normal);
        return e1.h.a;
    }

    public final AnimalFishTrashActivity activity;
}
