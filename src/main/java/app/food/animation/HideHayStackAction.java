/*
 * Kotlin no-argument callback for the food truck screen that removes the hay stack image; GONE
 * also frees its layout space, unlike INVISIBLE.
 */
package app.food.animation;

import android.view.View;

import net.sellevex.kids.education.ui.foods.FoodTruckActivity;
import net.sellevex.kids.vietnames.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HideHayStackAction extends Lambda<Unit> implements Function0<Unit> {

	@Override
	public Unit invoke() {
		activity._$_findCachedViewById(R.id.imageHayStack).setVisibility(View.GONE);
		return Unit.INSTANCE;
	}

	public HideHayStackAction(FoodTruckActivity activity) {
		super(0);
		this.activity = activity;
	}

	public final FoodTruckActivity activity;
}
