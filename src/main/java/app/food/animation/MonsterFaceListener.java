/*
 * Swaps the monster's face image for the length of an animation: a no-eating face while it runs,
 * and a thinking face once it ends.
 */
package app.food.animation;

import android.view.animation.Animation;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import net.sellevex.kids.education.ui.foods.FoodMunchingMonsterActivity;
import net.sellevex.kids.vietnames.R;

public final class MonsterFaceListener implements Animation.AnimationListener {

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
		((AppCompatImageView) activity._$_findCachedViewById(R.id.imageMonsterFace)).setImageResource(R.drawable.monster_no_eating2);
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		((AppCompatImageView) activity._$_findCachedViewById(R.id.imageMonsterFace)).setImageResource(R.drawable.monster_thinking);

		ConstraintLayout layoutMonster = (ConstraintLayout) activity._$_findCachedViewById(R.id.layoutMonster);
		// The monster layout is enabled only at the end, so it can take input only after the face
		// animation has finished.
		layoutMonster.setEnabled(true);
	}

	public MonsterFaceListener(FoodMunchingMonsterActivity activity) {
		this.activity = activity;
	}

	public final FoodMunchingMonsterActivity activity;
}
