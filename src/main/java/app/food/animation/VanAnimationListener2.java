/*
 * Listens to a van animation on the food truck screen. When it starts, a sparkle effect plays if
 * sound is on. When it ends, the shutter is shown, the dog switches to its tongue image, a goodbye
 * clip may play, and the dog is disabled. The whole van layout then slides off to the right over
 * 4000 ms, and a VanAnimationListener built with a freshly loaded up-down animation is attached to
 * that slide. Both sound steps read the shared AppPreferences instance and AppContext.application.
 */
package app.food.animation;

import android.app.Application;
import android.media.MediaPlayer;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.audio.CompletionListener;
import app.core.AppContext;
import app.prefs.AppPreferences;

import net.sellevex.kids.education.ui.foods.FoodTruckActivity;
import net.sellevex.kids.vietnames.R;
import kotlin.jvm.internal.Intrinsics;

public final class VanAnimationListener2 implements Animation.AnimationListener {
	public final FoodTruckActivity activity;

	@Override
	public void onAnimationEnd(Animation animation) {
		Intrinsics.checkNotNullParameter(animation, "animation");

		ImageView imageVanShutter = (AppCompatImageView) activity.findCachedView(
				R.id.imageVanShutter);
		// Fails fast with a NullPointerException naming imageVanShutter if the lookup returned
		// null.
		Intrinsics.checkNotNullExpressionValue(imageVanShutter, "imageVanShutter");
		imageVanShutter.setVisibility(View.VISIBLE);

		((AppCompatImageView) activity.findCachedView(R.id.imageDog)).setImageResource(
				R.drawable.dog_tongue);
		// Plays the sound only when sound is turned on; failures are only logged
		try {
			if (AppPreferences.instance.isSoundEnabled()) {
				Application application = AppContext.application;
				// If AppContext.application was never set, an UninitializedPropertyAccessException
				// is raised. The catch below turns it into a log line, so the dog still gets
				// disabled and the van still leaves.
				if (application == null) {
					Intrinsics.throwUninitializedPropertyAccessException("application");
					throw null;
				}
				MediaPlayer player = MediaPlayer.create(application, R.raw.byebye);
				player.setOnCompletionListener(new CompletionListener(null));
				player.start();
			}
		} catch (Exception e) {
			Log.e("playMediaFile Error", e.toString());
		}

		ImageView imageDog = (AppCompatImageView) activity.findCachedView(R.id.imageDog);
		Intrinsics.checkNotNullExpressionValue(imageDog, "imageDog");
		// A disabled view no longer receives click callbacks, so the dog ignores taps from here
		// on.
		imageDog.setEnabled(false);

		Intrinsics.checkNotNullParameter(activity, "activity");
		DisplayMetrics metrics = new DisplayMetrics();
		WindowManager winManager = activity.getWindowManager();
		Intrinsics.checkNotNullExpressionValue(winManager, "activity.windowManager");
		// Fills metrics with the default display's size. Its widthPixels is the slide distance: on
		// a 1080-pixel-wide screen the van moves 1080 pixels right.
		winManager.getDefaultDisplay().getMetrics(metrics);
		// Loaded here but not started; it is only handed to the next listener.
		Animation updownAnim = AnimationUtils.loadAnimation(activity, R.anim.move_updown_low);
		// Drives the van out to the right edge of the screen
		TranslateAnimation translationAnim = new TranslateAnimation(0f, metrics.widthPixels, 0f,
				0f);
		translationAnim.setDuration(4000L);
		// Keeps the van at its end position, past the right edge, after the 4000 ms instead of
		// snapping back.
		translationAnim.setFillAfter(true);
		((ConstraintLayout) activity.findCachedView(R.id.layoutVan)).startAnimation(translationAnim);
		// The next stage receives both the activity and the up-down animation loaded above.
		translationAnim.setAnimationListener(
				new VanAnimationListener(activity, updownAnim));
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
		Intrinsics.checkNotNullParameter(animation, "animation");
	}

	@Override
	public void onAnimationStart(Animation animation) {
		Intrinsics.checkNotNullParameter(animation, "animation");
		try {
			// Gated by the sound setting and guarded like the goodbye clip. A failed
			// MediaPlayer.create or an unset application is only logged.
			if (AppPreferences.instance.isSoundEnabled()) {
				Application application = AppContext.application;
				if (application == null) {
					Intrinsics.throwUninitializedPropertyAccessException("application");
					throw null;
				}
				MediaPlayer player = MediaPlayer.create(application, R.raw.random_effect_sparkle);
				player.setOnCompletionListener(new CompletionListener(null));
				player.start();
			}
		} catch (Exception e) {
			Log.e("playMediaFile Error", e.toString());
		}
	}

	public VanAnimationListener2(FoodTruckActivity activity) {
		this.activity = activity;
	}
}
