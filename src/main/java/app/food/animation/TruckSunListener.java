/*
 * Changes the sun on the food truck screen for the length of an animation: sun_2 with the mmmm
 * sound while it runs, then back to sun_1 when it ends.
 */
package app.food.animation;

import android.media.MediaPlayer;
import android.util.Log;
import android.view.animation.Animation;

import androidx.appcompat.widget.AppCompatImageView;

import app.audio.CompletionListener;
import app.prefs.AppPreferences;
import app.core.AppContext;

import net.sellevex.kids.education.ui.foods.FoodTruckActivity;
import net.sellevex.kids.vietnames.R;

public final class TruckSunListener implements Animation.AnimationListener {

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
		((AppCompatImageView) activity._$_findCachedViewById(R.id.imageSun)).setImageResource(R.drawable.sun_2);

		try {
			// The sound depends on the user's sound setting. Failures are only logged, so the
			// image swap above still stands.
			if (AppPreferences.instance.isSoundOn()) {
				MediaPlayer mMediaPlayer = MediaPlayer.create(AppContext.application, R.raw.mmmm);
				mMediaPlayer.setOnCompletionListener(new CompletionListener(null));
				mMediaPlayer.start();
			}
		} catch (Exception e) {
			Log.e("playMediaFile Error", e.toString());
		}
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		((AppCompatImageView) activity._$_findCachedViewById(R.id.imageSun)).setImageResource(R.drawable.sun_1);
	}

	public TruckSunListener(FoodTruckActivity activity) {
		this.activity = activity;
	}

	public final FoodTruckActivity activity;
}
