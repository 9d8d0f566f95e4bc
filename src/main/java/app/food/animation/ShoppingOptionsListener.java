/*
 * Listens to the cart slide started by CartSlideAction. While the cart leaves, the three food
 * options are removed and the kids and cart images stop taking input. When the slide ends, the
 * activity builds new drag options and resets the cart.
 */
package app.food.animation;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import net.sellevex.kids.education.ui.foods.FoodShoppingActivity;
import net.sellevex.kids.vietnames.R;

public final class ShoppingOptionsListener implements Animation.AnimationListener {

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
		ImageView imageOpt1 = (AppCompatImageView) activity._$_findCachedViewById(R.id.imageOpt1);
		imageOpt1.setVisibility(View.GONE);
		ImageView imageOpt2 = (AppCompatImageView) activity._$_findCachedViewById(R.id.imageOpt2);
		imageOpt2.setVisibility(View.GONE);
		ImageView imageOpt3 = (AppCompatImageView) activity._$_findCachedViewById(R.id.imageOpt3);
		imageOpt3.setVisibility(View.GONE);

		AppCompatImageView kids = (AppCompatImageView) activity._$_findCachedViewById(R.id.imageKids);
		// Disabled views ignore taps, so nothing can be started from them during the slide;
		// ShoppingSoundAction is where they are enabled again.
		kids.setEnabled(false);
		AppCompatImageView carts = (AppCompatImageView) activity._$_findCachedViewById(R.id.imageCarts);
		carts.setEnabled(false);
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		activity.setupDragOptions();
		activity.resetCart();
	}

	public ShoppingOptionsListener(FoodShoppingActivity activity) {
		this.activity = activity;
	}

	public final FoodShoppingActivity activity;
}
