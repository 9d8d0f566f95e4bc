package app.food.animation;

import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import net.sellevex.kids.education.ui.foods.FoodShoppingActivity;
import net.sellevex.kids.education.ui.reward.DiamondRewardActivity;
import net.sellevex.kids.education.ui.reward.StickerRewardActivity;
import net.sellevex.kids.vietnames.R;

/**
 * Hides the colourful effect; at five or more stars opens a reward screen, otherwise slides the
 * cart away to the right for another round.
 */
public final class CartSlideAction extends e1.l.b.f implements e1.l.a.a<e1.h> {

	@Override
	public Object a() {
		((LottieAnimationView) activity._$_findCachedViewById(R.id.lottieColorful)).setVisibility(View.GONE);

		if (activity.starCount >= 5) {
			FoodShoppingActivity v = activity;
			// Pick one of the two reward screens at random
			if (c1.d.b.c.a.n0(new e1.n.c(1, 2), e1.m.c.o) != 1)
				v.startActivityForResult(new Intent(v, DiamondRewardActivity.class), 1);
			else
				v.startActivityForResult(new Intent(v, StickerRewardActivity.class), 1);
		} else {
			DisplayMetrics metrics = new DisplayMetrics();
			WindowManager windowManager = activity.getWindowManager();
			windowManager.getDefaultDisplay().getMetrics(metrics);
			// Slides from 0 to the full display width, e.g. 1080 px, leaving the cart just past
			// the right edge.
			TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, (float) metrics.widthPixels, 0.0f, 0.0f);
			translateAnimation.setDuration(1500L);
			// fillAfter keeps the cart off-screen after the 1500 ms slide.
			translateAnimation.setFillAfter(true);
			ConstraintLayout layoutCart = (ConstraintLayout) activity._$_findCachedViewById(R.id.layoutCartShopping);
			layoutCart.startAnimation(translateAnimation);
			translateAnimation.setAnimationListener(new ShoppingOptionsListener(activity));
		}
		return e1.h.a;
	}

	public CartSlideAction(FoodShoppingActivity activity) {
		super(0);
		this.activity = activity;
	}

	public final FoodShoppingActivity activity;
}
