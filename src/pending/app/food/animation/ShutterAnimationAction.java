package app.food.animation;

import android.view.animation.Animation;

import androidx.appcompat.widget.AppCompatImageView;

import net.sellevex.kids.education.ui.foods.FoodTruckActivity;
import net.sellevex.kids.vietnames.R;

/**
 * Starts the given animation on the van shutter when invoked; the same Animation instance is
 * reused on every call.
 */
public final class ShutterAnimationAction extends e1.l.b.f implements e1.l.a.a<e1.h> {

	@Override
	public Object a() {
		((AppCompatImageView) activity._$_findCachedViewById(R.id.imageVanShutter)).startAnimation(animation);
		return e1.h.a;
	}

	public ShutterAnimationAction(FoodTruckActivity activity, Animation animation) {
		super(0);
		this.activity = activity;
		this.animation = animation;
	}

	public final FoodTruckActivity activity;

	public final Animation animation;
}
