/*
 * Sets the shop owner figure on the toy shop screen to the hat_bunny_a drawable whenever this
 * no-argument callback runs; repeated calls set the same image again and always return Unit.
 */
package app.reward.screen;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import net.sellevex.kids.education.ui.reward.ToyShopActivity;
import net.sellevex.kids.vietnames.R;

public final class ShopOwnerImageTask extends Lambda<Unit> implements Function0<Unit> {
    public final ToyShopActivity activity;

    public ShopOwnerImageTask(ToyShopActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        ((AppCompatImageView) this.activity.findViewCached(R.id.imageShopOwner)).setImageResource(R.drawable.hat_bunny_a);
        return Unit.INSTANCE;
    }
}
