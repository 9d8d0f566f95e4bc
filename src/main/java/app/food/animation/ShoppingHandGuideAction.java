/*
 * Starts an endless guide motion on the shopping screen. The guide hand image is shown, slid down
 * from its place by the screen height divided by 2.5, then jumps back and repeats. It matches the
 * practice screen's hand animation except for the distance and the view it moves.
 */
package app.food.animation;

import android.animation.ObjectAnimator;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageView;

import net.sellevex.kids.education.ui.foods.FoodShoppingActivity;
import net.sellevex.kids.vietnames.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.animation.AnimatorSet;

public final class ShoppingHandGuideAction extends Lambda<Unit> implements Function0<Unit> {

	@Override
	public Unit invoke() {
		DisplayMetrics metrics = new DisplayMetrics();
		WindowManager windowManager = activity.getWindowManager();
		windowManager.getDefaultDisplay().getMetrics(metrics);
		// On a 1920 px tall display the hand travels 768 px in each 2 s cycle.
		float f = metrics.heightPixels / 2.5f;
		AppCompatImageView handGuide = (AppCompatImageView) activity._$_findCachedViewById(R.id.imageHandGuide);
		handGuide.setVisibility(View.VISIBLE);
		AppCompatImageView handView = (AppCompatImageView) activity._$_findCachedViewById(R.id.imageHandGuide);
		// Guide hand moves down by a fraction of the screen height
		ObjectAnimator animatorX = ObjectAnimator.ofFloat(handView, "translationX", new float[]{0.0f, -0.0f});
		// Only this animator moves the hand, since the X one runs from 0 to 0; the set's 2 s
		// duration covers both, and they start together.
		ObjectAnimator animatorY = ObjectAnimator.ofFloat(handView, "translationY", new float[]{0.0f, f});
		// Both repeat without end (-1), restarting each time (1), over 2 s with no delay.
		animatorX.setRepeatCount(-1);
		animatorX.setRepeatMode(1);
		animatorY.setRepeatCount(-1);
		animatorY.setRepeatMode(1);
		AnimatorSet animatorSet = new AnimatorSet();
		animatorSet.setDuration(2000L);
		animatorSet.play(animatorX).with(animatorY);
		animatorSet.start();
		return Unit.INSTANCE;
	}

	public ShoppingHandGuideAction(FoodShoppingActivity activity) {
		super(0);
		this.activity = activity;
	}

	public final FoodShoppingActivity activity;
}
