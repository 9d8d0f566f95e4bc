/*
 * Wraps a ScaleAnimation in a no-argument Kotlin function that, when invoked, starts it on the
 * activity's monster layout. The caller builds the animation and decides when the scaling begins
 * by invoking this.
 */
package app.food.animation;

import android.view.animation.ScaleAnimation;

import androidx.constraintlayout.widget.ConstraintLayout;

import net.sellevex.kids.education.ui.foods.FoodMunchingMonsterActivity;
import net.sellevex.kids.vietnames.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MonsterStartScaleAction extends Lambda<Unit> implements Function0<Unit> {
    public final FoodMunchingMonsterActivity activity;
    public final ScaleAnimation scaleAnimation;

    public MonsterStartScaleAction(FoodMunchingMonsterActivity activity2, ScaleAnimation scaleAnimation2) {
        // Arity 0 matches the Function0 interface this class implements.
        super(0);
        this.activity = activity2;
        this.scaleAnimation = scaleAnimation2;
    }

    @Override // Function0
    public Unit invoke() {
        ((ConstraintLayout) this.activity.findCachedView(R.id.layoutMonster)).startAnimation(this.scaleAnimation);
        return Unit.INSTANCE;
    }
}
