/*
 * Fixes the monster's size once its growth animation ends and then asks the activity to close the
 * door. The final scale comes from the activity's monsterState, read at the moment the animation
 * ends. It is applied to the monster layout and to its shadow alike, so the two stay matched.
 */
package app.food.animation;

import android.view.animation.Animation;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import net.sellevex.kids.education.ui.foods.FoodMunchingMonsterActivity;
import net.sellevex.kids.vietnames.R;
import kotlin.jvm.internal.Intrinsics;

public final class MonsterScaleAnimationListener implements Animation.AnimationListener {
    public final FoodMunchingMonsterActivity activity;

    public MonsterScaleAnimationListener(FoodMunchingMonsterActivity activity2) {
        this.activity = activity2;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationStart(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        ConstraintLayout constraintLayout = (ConstraintLayout) this.activity.findCachedView(R.id.layoutMonster);
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "layoutMonster");
        // Scale is monsterState × 0.1 + 0.5: state 0 gives 0.5, state 3 gives 0.8 and state 5
        // gives 1.0. Setting the view's own scale keeps this size, since a view Animation only
        // changes how the view is drawn while it runs.
        constraintLayout.setScaleX((this.activity.monsterState * 0.1f) + 0.5f);
        ConstraintLayout constraintLayout2 = (ConstraintLayout) this.activity.findCachedView(R.id.layoutMonster);
        Intrinsics.checkNotNullExpressionValue(constraintLayout2, "layoutMonster");
        constraintLayout2.setScaleY((this.activity.monsterState * 0.1f) + 0.5f);
        AppCompatImageView appCompatImageView = (AppCompatImageView) this.activity.findCachedView(R.id.imageShadow);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imageShadow");
        appCompatImageView.setScaleX((this.activity.monsterState * 0.1f) + 0.5f);
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) this.activity.findCachedView(R.id.imageShadow);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "imageShadow");
        appCompatImageView2.setScaleY((this.activity.monsterState * 0.1f) + 0.5f);
        // Runs last, once the layout and shadow both carry their new scale.
        this.activity.closeDoor();
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }
}
