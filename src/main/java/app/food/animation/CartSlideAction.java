/*
 * Kotlin no-argument callback for the shopping screen, run once the colorful Lottie effect is
 * done: it hides that effect, then either opens a reward screen or slides the cart away for
 * another round. The choice rests on the activity's starCount. The slide hands control to
 * ShoppingOptionsListener, which clears and rebuilds the food options.
 */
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
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class CartSlideAction extends Lambda<Unit> implements Function0<Unit> {

	@Override
	public Unit invoke() {
		((LottieAnimationView) activity._$_findCachedViewById(R.id.lottieColorful)).setVisibility(View.GONE);

		// Five or more stars ends the round with a reward. For example, starCount 5 opens a reward
		// screen, while 4 slides the cart off and play continues.
		if (activity.starCount >= 5) {
			FoodShoppingActivity v = activity;
			// Pick one of the two reward screens at random
			if (RangesKt.random(new IntRange(1, 2), Random.Default) != 1)
				v.startActivityForResult(new Intent(v, DiamondRewardActivity.class), 1);
			else
				v.startActivityForResult(new Intent(v, StickerRewardActivity.class), 1);
		} else {
			DisplayMetrics metrics = new DisplayMetrics();
			WindowManager windowManager = activity.getWindowManager();
			windowManager.getDefaultDisplay().getMetrics(metrics);
			// Shifts the cart right by the full screen width in pixels, e.g. 1080 px on a
			// 1080-wide display, which carries it off screen; fill-after keeps it there once the
			// 1.5 s run ends.
			TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, (float) metrics.widthPixels, 0.0f, 0.0f);
			translateAnimation.setDuration(1500L);
			translateAnimation.setFillAfter(true);
			ConstraintLayout layoutCart = (ConstraintLayout) activity._$_findCachedViewById(R.id.layoutCartShopping);
			layoutCart.startAnimation(translateAnimation);
			// The listener still catches the start callback even though it is attached after
			// startAnimation, because a view animation only begins on the next drawn frame.
			translateAnimation.setAnimationListener(new ShoppingOptionsListener(activity));
		}
		return Unit.INSTANCE;
	}

	public CartSlideAction(FoodShoppingActivity activity) {
		super(0);
		this.activity = activity;
	}

	public final FoodShoppingActivity activity;
}
