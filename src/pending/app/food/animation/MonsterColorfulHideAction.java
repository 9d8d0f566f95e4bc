package app.food.animation;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

import net.sellevex.kids.education.ui.foods.FoodMunchingMonsterActivity;
import net.sellevex.kids.vietnames.R;

/**
 * Hides the colourful effect and prepares the next round.
 */
public final class MonsterColorfulHideAction extends e1.l.b.f implements e1.l.a.a<e1.h> {

	@Override
	public Object a() {
		((LottieAnimationView) activity._$_findCachedViewById(R.id.lottieColorful)).setVisibility(View.GONE);
		// From monsterState 5 upward, no new food options or drag handling are set up.
		if (activity.monsterState < 5) {
			FoodMunchingMonsterActivity.setupFoodOptions(activity);
			FoodMunchingMonsterActivity.setupDragMonster(activity);
		}
		return e1.h.a;
	}

	public MonsterColorfulHideAction(FoodMunchingMonsterActivity activity) {
		super(0);
		this.activity = activity;
	}

	public final FoodMunchingMonsterActivity activity;
}
