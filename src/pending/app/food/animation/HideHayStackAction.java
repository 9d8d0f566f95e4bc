package app.food.animation;

import android.view.View;

import net.sellevex.kids.education.ui.foods.FoodTruckActivity;
import net.sellevex.kids.vietnames.R;

/**
 * Removes the hay stack from the layout; GONE frees its space, unlike INVISIBLE.
 */
public final class HideHayStackAction extends e1.l.b.f implements e1.l.a.a<e1.h> {

	@Override
	public Object a() {
		activity._$_findCachedViewById(R.id.imageHayStack).setVisibility(View.GONE);
		return e1.h.a;
	}

	public HideHayStackAction(FoodTruckActivity activity) {
		super(0);
		this.activity = activity;
	}

	public final FoodTruckActivity activity;
}
