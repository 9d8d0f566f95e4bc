/*
 * Stops any frame animation running on the walrus image and puts back its normal still drawable.
 */
package app.animal.effects;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import net.sellevex.kids.education.ui.animals.AnimalFishTrashActivity;
import net.sellevex.kids.vietnames.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResetWalrusAction extends Lambda<Unit> implements Function0<Unit> {
    public ResetWalrusAction(AnimalFishTrashActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        ImageView imageWalrus = (AppCompatImageView) this.activity.getCachedView(R.id.imageWalrus);
        Intrinsics.checkNotNullExpressionValue(imageWalrus, "imageWalrus");
        Drawable drawable = imageWalrus.getDrawable();
        // Only an AnimationDrawable has a stop method. Any other drawable type, or null, skips the
        // stop.
        if (!(drawable instanceof AnimationDrawable)) {
            drawable = null;
        }

        // The old animation is stopped before its drawable is replaced by the normal image.
        if (drawable != null) {
            ((AnimationDrawable) drawable).stop();
        }

        ((AppCompatImageView) this.activity.getCachedView(R.id.imageWalrus)).setImageResource(
                R.drawable.fish_sorting_walrus_normal);
        return Unit.INSTANCE;
    }

    public final AnimalFishTrashActivity activity;
}
