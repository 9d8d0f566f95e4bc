/*
 * Callback run when the colorful effect on the monster screen is over. It hides the effect and,
 * while monsterState is below 5, lays out new food and sets up dragging for the next round.
 */
package app.food.animation;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

import net.sellevex.kids.education.ui.foods.FoodMunchingMonsterActivity;
import net.sellevex.kids.vietnames.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MonsterColorfulHideAction extends Lambda<Unit> implements Function0<Unit> {

	@Override
	public Unit invoke() {
		((LottieAnimationView) activity._$_findCachedViewById(R.id.lottieColorful)).setVisibility(View.GONE);
		// For example, monsterState 4 sets up another round, while 5 or more only hides the
		// effect.
		if (activity.monsterState < 5) {
			FoodMunchingMonsterActivity.setupFoodOptions(activity);
			FoodMunchingMonsterActivity.setupDragMonster(activity);
		}
		return Unit.INSTANCE;
	}

	public MonsterColorfulHideAction(FoodMunchingMonsterActivity activity) {
		super(0);
		this.activity = activity;
	}

	public final FoodMunchingMonsterActivity activity;
}
