/*
 * Listens to the van shutter animation. When it starts, a sparkle effect plays if sound is on.
 * When it ends, the shutter is removed, the hand image is shown and passed to the shared
 * HandHintAnimator, a new round is started on the FoodTruckActivity, and a spoken instruction clip
 * plays. The round starts before the clip, so a sound failure, which is only logged, cannot keep
 * the round from starting.
 */
package app.food.animation;

import android.app.Application;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import app.audio.CompletionListener;
import app.color.HandHintAnimator;
import app.core.AppContext;
import app.prefs.AppPreferences;

import net.sellevex.kids.education.ui.foods.FoodTruckActivity;
import net.sellevex.kids.vietnames.R;
import kotlin.jvm.internal.Intrinsics;

public final class VanShutterEndListener implements Animation.AnimationListener {
	public final FoodTruckActivity activity;

	@Override
	public void onAnimationEnd(Animation animation) {
		Intrinsics.checkNotNullParameter(animation, "animation");

		ImageView imageVanShutter = (AppCompatImageView) activity.findCachedView(
				R.id.imageVanShutter);
		Intrinsics.checkNotNullExpressionValue(imageVanShutter, "imageVanShutter");
		// GONE rather than INVISIBLE also frees the shutter's layout space.
		imageVanShutter.setVisibility(View.GONE);

		ImageView imageHandImageView = (AppCompatImageView) activity.findCachedView(
				R.id.imageHand);
		Intrinsics.checkNotNullExpressionValue(imageHandImageView, "imageHand");
		// The hand is made visible first so the hint animation that follows can be seen.
		imageHandImageView.setVisibility(View.VISIBLE);
		HandHintAnimator handHintAnimator = HandHintAnimator.INSTANCE;
		AppCompatImageView imageHand = (AppCompatImageView) activity.findCachedView(R.id.imageHand);
		Intrinsics.checkNotNullExpressionValue(imageHand, "imageHand");
		// HandHintAnimator.INSTANCE is a single shared object, given the hand view to animate.
		handHintAnimator.show(imageHand);
		// startRound is static and takes the activity explicitly.
		FoodTruckActivity.startRound(activity);
		// Plays the sound only when sound is turned on; failures are only logged
		try {
			if (AppPreferences.instance.isSoundEnabled()) {
				Application application = AppContext.application;
				// An unset AppContext.application raises UninitializedPropertyAccessException. It
				// is caught and logged below, so the round already started goes on without the
				// instruction clip.
				if (application == null) {
					Intrinsics.throwUninitializedPropertyAccessException("application");
					throw null;
				}
				MediaPlayer player = MediaPlayer.create(application,
						R.raw.help_the_dog_to_fill_the_food_truck);
				player.setOnCompletionListener(new CompletionListener(null));
				player.start();
			}
		} catch (Exception e) {
			Log.e("playMediaFile Error", e.toString());
		}
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
		Intrinsics.checkNotNullParameter(animation, "animation");
	}

	@Override
	public void onAnimationStart(Animation animation) {
		Intrinsics.checkNotNullParameter(animation, "animation");
		try {
			// Only the sparkle effect plays here. It is guarded the same way as the end clip, so a
			// failure never stops the animation.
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

	public VanShutterEndListener(FoodTruckActivity activity) {
		this.activity = activity;
	}
}
