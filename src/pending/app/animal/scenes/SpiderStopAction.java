package app.animal.scenes;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import net.sellevex.kids.vietnames.R;

/**
 * Stops the spider's frame animation and leaves its current image in place.
 */
public final class SpiderStopAction extends e1.l.b.f implements e1.l.a.a<e1.h> {
    public SpiderStopAction(PhonicLeafFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object a() {
        ImageView imageSpider = (AppCompatImageView) fragment.getCachedView(R.id.imageSpider);
        e1.l.b.e.d(imageSpider, "imageSpider");
        Drawable drawable = imageSpider.getDrawable();
        // Any other drawable, or none at all, skips the stop, so calling this when nothing is
        // animating has no effect.
        if (!(drawable instanceof AnimationDrawable)) {
            drawable = null;
        }

        if (drawable != null) {
            ((AnimationDrawable) drawable).stop();
        }

        return e1.h.a;
    }

    public final PhonicLeafFragment fragment;
}
