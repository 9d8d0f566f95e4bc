package app.food.animation;

import android.view.animation.ScaleAnimation;

import androidx.constraintlayout.widget.ConstraintLayout;

import net.sellevex.kids.education.ui.foods.FoodMunchingMonsterActivity;
import net.sellevex.kids.vietnames.R;

/**
 * No-argument callback (arity 0) that starts the scale animation given at construction on the
 * monster layout. Each call reuses the same instance.
 */
public final class MonsterStartScaleAction extends e1.l.b.f implements e1.l.a.a<e1.h> {
    public final FoodMunchingMonsterActivity activity;
    public final ScaleAnimation scaleAnimation;

    public MonsterStartScaleAction(FoodMunchingMonsterActivity activity2, ScaleAnimation scaleAnimation2) {
        super(0);
        this.activity = activity2;
        this.scaleAnimation = scaleAnimation2;
    }

    @Override // e1.l.a.a
    public e1.h a() {
        ((ConstraintLayout) this.activity.findCachedView(R.id.layoutMonster)).startAnimation(this.scaleAnimation);
        return e1.h.a;
    }
}
