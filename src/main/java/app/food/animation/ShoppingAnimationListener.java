/*
 * Accompanies an animation on the shopping screen: it plays the random_whish sound at the start
 * when sound is on, and shows the cart layout only once the animation ends.
 */
package app.food.animation;

import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.audio.CompletionListener;
import app.prefs.AppPreferences;
import app.core.AppContext;

import net.sellevex.kids.education.ui.foods.FoodShoppingActivity;
import net.sellevex.kids.vietnames.R;

public final class ShoppingAnimationListener implements Animation.AnimationListener {

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

	@Override
	public void onAnimationStart(Animation animation) {
		// Errors from creating or starting the player are logged and swallowed, so they never
		// break the animation callback.
		try {
			if (AppPreferences.instance.isSoundOn()) {
				MediaPlayer mMediaPlayer = MediaPlayer.create(AppContext.application, R.raw.random_whish);
				mMediaPlayer.setOnCompletionListener(new CompletionListener(null));
				mMediaPlayer.start();
			}
		} catch (Exception e) {
			Log.e("playMediaFile Error", e.toString());
		}
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		ConstraintLayout layoutCart = (ConstraintLayout) activity._$_findCachedViewById(R.id.layoutCartShopping);
		// Showing the cart at the end rather than the start keeps it hidden for the whole run.
		layoutCart.setVisibility(View.VISIBLE);
	}

	public ShoppingAnimationListener(FoodShoppingActivity activity) {
		this.activity = activity;
	}

	public final FoodShoppingActivity activity;
}
