package app.reward.screen;

import androidx.appcompat.widget.AppCompatImageView;

import e1.Unit;
import e1.l.a.Function0;
import e1.l.b.Lambda;

import net.sellevex.kids.education.ui.reward.ToyShopActivity;
import net.sellevex.kids.vietnames.R;

/**
 * Sets the shop owner image to hat_bunny_a. It keeps the activity reference until invoked.
 */
public final class ShopOwnerImageTask extends Lambda implements Function0<Unit> {
    public final ToyShopActivity activity;

    public ShopOwnerImageTask(ToyShopActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        ((AppCompatImageView) this.activity.findViewCached(R.id.imageShopOwner)).setImageResource(R.drawable.hat_bunny_a);
        return Unit.a;
    }
}
