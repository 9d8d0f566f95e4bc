/*
 * Resets the food-munching monster once its eating animation ends. At the end, the second body
 * image is hidden and both body images are set to the activity's current food image. The face then
 * goes back to idle, while the start and repeat callbacks only check their argument.
 */
package app.food.animation;

import android.view.animation.Animation;

import androidx.appcompat.widget.AppCompatImageView;

import net.sellevex.kids.education.ui.foods.FoodMunchingMonsterActivity;
import net.sellevex.kids.vietnames.R;
import kotlin.jvm.internal.Intrinsics;

public final class MonsterEatAnimationListener implements Animation.AnimationListener {
    public final FoodMunchingMonsterActivity activity;

    public MonsterEatAnimationListener(FoodMunchingMonsterActivity activity2) {
        this.activity = activity2;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationStart(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        // activity.currentFood is read when the animation ends, not when it started.
        AppCompatImageView appCompatImageView = (AppCompatImageView) this.activity.findCachedView(R.id.imageMonsterBody2);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imageMonsterBody2");
        // 4 is INVISIBLE; the image is swapped after hiding, so the view holds the current food
        // picture while it is hidden.
        appCompatImageView.setVisibility(4);
        ((AppCompatImageView) this.activity.findCachedView(R.id.imageMonsterBody2)).setImageResource(this.activity.currentFood.imageRes);
        ((AppCompatImageView) this.activity.findCachedView(R.id.imageMonsterFace)).setImageResource(R.drawable.monster_idle);
        ((AppCompatImageView) this.activity.findCachedView(R.id.imageMonsterBody1)).setImageResource(this.activity.currentFood.imageRes);
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }
}
