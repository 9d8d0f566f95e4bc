/*
 * Hides the reveal image on the magic-hat screen. OptionRevealListener shows that image and then
 * schedules this action through runDelayed with 100, so the reveal only flashes briefly.
 */
package app.animation;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.sellevex.kids.education.ui.color.ColorMagicHatActivity;
import net.sellevex.kids.vietnames.R;

public final class HideRevealAction extends Lambda<Unit> implements Function0<Unit> {
    public final ColorMagicHatActivity activity;

    public HideRevealAction(ColorMagicHatActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        AppCompatImageView imageReveal = (AppCompatImageView) this.activity.findCachedView(R.id.imageReveal);
        Intrinsics.checkNotNullExpressionValue(imageReveal, "imageReveal");
        // 4 is View.INVISIBLE, which keeps the image's layout space so nothing around it moves.
        imageReveal.setVisibility(4);
        return Unit.INSTANCE;
    }
}
