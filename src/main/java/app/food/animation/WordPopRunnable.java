/*
 * Runnable for the practice screen that plays the word-pop sound and then zooms the given view in
 * over half a second.
 */
package app.food.animation;

import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;

import app.audio.CompletionListener;
import app.prefs.AppPreferences;
import app.core.AppContext;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import net.sellevex.kids.education.ui.foods.FoodPracticeActivity;
import net.sellevex.kids.vietnames.R;

public final class WordPopRunnable implements Runnable {

	@Override
	public final void run() {
		// The activity may already be destroyed when the runnable fires; in that case neither the
		// sound nor the animation is started.
		if (activity.isDestroyed())
			return;
		try {
			if (AppPreferences.instance.isSoundOn()) {
				MediaPlayer mMediaPlayer = MediaPlayer.create(AppContext.application, R.raw.wordpop);
				mMediaPlayer.setOnCompletionListener(new CompletionListener(null));
				mMediaPlayer.start();
			}
		} catch (Exception e) {
			try {
				Log.e("playMediaFile Error", e.toString());
			} catch (Exception e2) {
			}
		}
		// ZoomIn still runs for 500 ms when the sound was skipped or failed.
		YoYo.with(Techniques.ZoomIn).duration(500L).playOn(view);
	}

	public WordPopRunnable(FoodPracticeActivity activity, View view) {
		this.activity = activity;
		this.view = view;
	}

	public final FoodPracticeActivity activity;

	public final View view;
}
