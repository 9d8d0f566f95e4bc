package app.food.animation;

import androidx.appcompat.widget.AppCompatImageView;

import net.sellevex.kids.education.ui.foods.FoodTruckActivity;
import net.sellevex.kids.vietnames.R;

/**
 * A callback that sets imageDog back to the dog_1 drawable. It does the same as ResetDogImage2 and
 * ResetDogImage3.
 */
public final class ResetDogImage extends e1.l.b.f implements e1.l.a.a<e1.h> {
	public final FoodTruckActivity activity;

	@Override
	public Object a() {
		((AppCompatImageView) activity.findCachedView(R.id.imageDog)).setImageResource(
				R.drawable.dog_1);
		return e1.h.a;
	}

	public ResetDogImage(FoodTruckActivity activity) {
		super(0);
		this.activity = activity;
	}
}
