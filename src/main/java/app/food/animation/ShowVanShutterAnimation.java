/*
 * A zero-argument callback that starts a caller-supplied Animation on the van shutter image of the
 * given FoodTruckActivity. The animation is stored when the callback is built and started only
 * when it is invoked.
 */
package app.food.animation;

import android.view.animation.Animation;

import androidx.appcompat.widget.AppCompatImageView;

import net.sellevex.kids.education.ui.foods.FoodTruckActivity;
import net.sellevex.kids.vietnames.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowVanShutterAnimation extends Lambda<Unit> implements Function0<Unit> {
	public final FoodTruckActivity activity;
	/**
	 * This class only starts the animation. Its duration, fill behavior and listeners come from
	 * whoever built it.
	 */
	public final Animation animation;

	@Override
	public Unit invoke() {
		((AppCompatImageView) activity.findCachedView(R.id.imageVanShutter)).startAnimation(
				animation);
		return Unit.INSTANCE;
	}

	public ShowVanShutterAnimation(FoodTruckActivity activity, Animation animation) {
		super(0);
		this.activity = activity;
		this.animation = animation;
	}
}
