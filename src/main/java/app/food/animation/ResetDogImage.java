/*
 * A no-argument callback tied to a FoodTruckActivity that, each time it is invoked, sets the
 * imageDog view back to the dog_1 drawable and returns Unit.
 */
package app.food.animation;

import androidx.appcompat.widget.AppCompatImageView;

import net.sellevex.kids.education.ui.foods.FoodTruckActivity;
import net.sellevex.kids.vietnames.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetDogImage extends Lambda<Unit> implements Function0<Unit> {
	public final FoodTruckActivity activity;

	@Override
	public Unit invoke() {
		((AppCompatImageView) activity.findCachedView(R.id.imageDog)).setImageResource(
				R.drawable.dog_1);
		return Unit.INSTANCE;
	}

	public ResetDogImage(FoodTruckActivity activity) {
		// Arity 0 tells the Kotlin Lambda base class this function takes no arguments.
		super(0);
		this.activity = activity;
	}
}
