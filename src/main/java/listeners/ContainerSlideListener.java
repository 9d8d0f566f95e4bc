/*
 * Chains the food-sorting intro: when the animation this listener is attached to ends, the
 * vegetable drag area and its holder image are shown and slid in, and the banner animation is
 * requested. The activity supplies the binding, the screen width used as the slide distance, and
 * the banner step.
 */
package listeners;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;

import app.audio.SoundPlayer2;
import databinding.ActivityFoodSortingBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import net.sellevex.kids.education.ui.foods.FoodSortingActivity;
import net.sellevex.kids.education.widget.dragableviews.AGDragContainer;
import net.sellevex.kids.vietnames.R;

/**
 * The fruit side has slid in from the left: the vegetable side slides in from the right, then
 * the first food drops in.
 */
public final class ContainerSlideListener implements Animation.AnimationListener {
    public final FoodSortingActivity activity;

    public ContainerSlideListener(FoodSortingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        ActivityFoodSortingBinding binding = activity.getBinding();
        // The x offset runs from screenWidth to 0, so each view starts one screen width to the
        // right of its place and ends in it after one second; with screenWidth 1080 it starts 1080
        // px off.
        TranslateAnimation slideIn = new TranslateAnimation(activity.screenWidth, 0.0f, 0.0f, 0.0f);
        slideIn.setDuration(1000L);
        // Views are made visible before the animation starts so the slide is seen rather than a
        // sudden appearance at the end.
        binding.dragVegetables.setVisibility(View.VISIBLE);
        binding.dragVegetables.startAnimation(slideIn);
        binding.imageHolderVegetables.setVisibility(View.VISIBLE);
        // One TranslateAnimation instance drives both views, so they move together.
        binding.imageHolderVegetables.startAnimation(slideIn);
        // Called in this same callback without waiting for the vegetable slide to end.
        FoodSortingActivity.animateBannerIn(activity);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
