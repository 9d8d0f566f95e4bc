/*
 * Drives the monster's final animation on the munching-monster screen. At the start the shadow
 * shrinks and a boing sound plays; at the end the monster is hidden and one of two reward screens
 * opens at random. Both reward screens are started for a result with request code 1, so the
 * activity's result handling sees the same code either way.
 */
package app.food.animation;

import android.content.Intent;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.audio.CompletionListener;
import app.prefs.AppPreferences;
import app.core.AppContext;

import net.sellevex.kids.education.ui.foods.FoodMunchingMonsterActivity;
import net.sellevex.kids.education.ui.reward.DiamondRewardActivity;
import net.sellevex.kids.education.ui.reward.StickerRewardActivity;
import net.sellevex.kids.vietnames.R;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class MonsterAnimationListener implements Animation.AnimationListener {

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
		// Forces the shadow's zoom_out run to 1 s here, whatever the resource itself sets.
		Animation animation2 = AnimationUtils.loadAnimation(monsterActivity, R.anim.zoom_out);
		animation2.setDuration(1000);
		AppCompatImageView imageView = (AppCompatImageView) monsterActivity._$_findCachedViewById(R.id.imageShadow);
		imageView.startAnimation(animation2);

		try {
			// The sound plays only when the preference allows it. Any failure to create or start
			// the player is logged and does not stop the animation.
			if (AppPreferences.instance.isSoundOn()) {
				MediaPlayer mMediaPlayer = MediaPlayer.create(AppContext.application, R.raw.random_anim_boing);
				mMediaPlayer.setOnCompletionListener(new CompletionListener(null));
				mMediaPlayer.start();
			}
		} catch (Exception e) {
			Log.e("playMediaFile Error", e.toString());
		}
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		ConstraintLayout layoutMonster = (ConstraintLayout) monsterActivity._$_findCachedViewById(R.id.layoutMonster);
		// INVISIBLE hides the monster but keeps its space, so the layout around it does not shift.
		layoutMonster.setVisibility(View.INVISIBLE);

		FoodMunchingMonsterActivity v = monsterActivity;
		// Pick one of the two reward screens at random
		if (RangesKt.random(new IntRange(1, 2), Random.Default) != 1)
			v.startActivityForResult(new Intent(v, DiamondRewardActivity.class), 1);
		else
			v.startActivityForResult(new Intent(v, StickerRewardActivity.class), 1);
	}

	public MonsterAnimationListener(FoodMunchingMonsterActivity monsterActivity) {
		this.monsterActivity = monsterActivity;
	}

	public final FoodMunchingMonsterActivity monsterActivity;
}
