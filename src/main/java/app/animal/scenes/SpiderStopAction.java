/*
 * Stops the spider image's frame animation if one is set. Unlike the reset actions, it leaves the
 * drawable in place, so the frame shown at the moment of stopping stays visible.
 */
package app.animal.scenes;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import net.sellevex.kids.vietnames.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SpiderStopAction extends Lambda<Unit> implements Function0<Unit> {
    public SpiderStopAction(PhonicLeafFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        ImageView imageSpider = (AppCompatImageView) fragment.getCachedView(R.id.imageSpider);
        Intrinsics.checkNotNullExpressionValue(imageSpider, "imageSpider");
        Drawable drawable = imageSpider.getDrawable();
        // A null drawable or any other type fails this check, and then nothing is stopped.
        if (!(drawable instanceof AnimationDrawable)) {
            drawable = null;
        }

        if (drawable != null) {
            ((AnimationDrawable) drawable).stop();
        }

        return Unit.INSTANCE;
    }

    public final PhonicLeafFragment fragment;
}
