/*
 * Plays the raw sound named after the activity's currentFood on the shopping screen. It then
 * enables the kids and cart images again, undoing the disabling done by ShoppingOptionsListener.
 */
package app.food.animation;

import android.media.MediaPlayer;
import android.util.Log;

import androidx.appcompat.widget.AppCompatImageView;

import app.audio.CompletionListener;
import app.prefs.AppPreferences;
import app.core.AppContext;

import net.sellevex.kids.education.ui.foods.FoodShoppingActivity;
import net.sellevex.kids.vietnames.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShoppingSoundAction extends Lambda<Unit> implements Function0<Unit> {

	@Override
	public Unit invoke() {
		// Stays 0 when the lookup throws; getIdentifier itself also returns 0 when no raw resource
		// has that name.
		int resId = 0;

		// Look up the raw sound named after the current food
		try {
			int id = AppContext.application.getResources().getIdentifier(activity.currentFood, "raw",
					AppContext.application.getPackageName());
			resId = id;
		} catch (Exception e) {
		}

		// When no sound matches, any error from creating or starting the player is caught and
		// logged, so the images below are still enabled.
		try {
			if (AppPreferences.instance.isSoundOn()) {
				MediaPlayer mMediaPlayer = MediaPlayer.create(AppContext.application, resId);
				mMediaPlayer.setOnCompletionListener(new CompletionListener(null));
				mMediaPlayer.start();
			}
		} catch (Exception e) {
			Log.e("playMediaFile Error", e.toString());
		}

		AppCompatImageView kids = (AppCompatImageView) activity._$_findCachedViewById(R.id.imageKids);
		kids.setEnabled(true);
		AppCompatImageView carts = (AppCompatImageView) activity._$_findCachedViewById(R.id.imageCarts);
		carts.setEnabled(true);

		return Unit.INSTANCE;
	}

	public ShoppingSoundAction(FoodShoppingActivity activity) {
		super(0);
		this.activity = activity;
	}

	public final FoodShoppingActivity activity;
}
