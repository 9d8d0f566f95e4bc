package app.food.animation;

import android.view.animation.Animation;

import androidx.appcompat.widget.AppCompatImageView;

import net.sellevex.kids.education.ui.foods.FoodTruckActivity;
import net.sellevex.kids.vietnames.R;

/**
 * A callback that starts the given animation on the van shutter. The caller passes the animation
 * in and may choose any animation.
 */
public final class ShowVanShutterAnimation extends e1.l.b.f implements e1.l.a.a<e1.h> {
	public final FoodTruckActivity activity;
	public final Animation animation;

	@Override
	public Object a() {
		((AppCompatImageView) activity.findCachedView(R.id.imageVanShutter)).startAnimation(
				animation);
		return e1.h.a;
	}

	public ShowVanShutterAnimation(FoodTruckActivity activity, Animation animation) {
		super(0);
		this.activity = activity;
		this.animation = animation;
	}
}
