/*
 * Callback for the food truck screen that plays a given animation on the van shutter image when
 * invoked.
 */
package app.food.animation;

import android.view.animation.Animation;

import androidx.appcompat.widget.AppCompatImageView;

import net.sellevex.kids.education.ui.foods.FoodTruckActivity;
import net.sellevex.kids.vietnames.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShutterAnimationAction extends Lambda<Unit> implements Function0<Unit> {

	@Override
	public Unit invoke() {
		((AppCompatImageView) activity._$_findCachedViewById(R.id.imageVanShutter)).startAnimation(animation);
		return Unit.INSTANCE;
	}

	public ShutterAnimationAction(FoodTruckActivity activity, Animation animation) {
		super(0);
		this.activity = activity;
		// The animation is fixed at construction, so every invoke replays the same Animation
		// object on the shutter.
		this.animation = animation;
	}

	public final FoodTruckActivity activity;

	public final Animation animation;
}
