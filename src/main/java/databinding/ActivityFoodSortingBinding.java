/*
 * Holds the food sorting screen's views as final fields that the constructor sets once: three drag
 * containers, several images, a banner row, nested smiley and star bindings, and two Lottie
 * monsters. inflate hands the whole construction to FoodSortingActivityInflater and casts what it
 * returns. getRoot returns the ConstraintLayout that spans the screen.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import net.sellevex.kids.education.ui.foods.FoodSortingActivityInflater;
import net.sellevex.kids.education.widget.dragableviews.AGDragContainer;

/**
 * View binding of activity_food_sorting, with the views FoodSortingActivity and its listeners
 * read; FoodSortingActivityInflater looks them up and builds it.
 */
public final class ActivityFoodSortingBinding implements ViewBinding {
    /**
     * The top-level layout; getRoot returns it as the view of the whole screen.
     */
    public final ConstraintLayout rootView;
    public final AGDragContainer dragFood;
    public final AGDragContainer dragFruit;
    public final AGDragContainer dragVegetables;
    public final AppCompatImageView imageBack;
    public final AppCompatImageView imageFood;
    public final AppCompatImageView imageHandGuide;
    public final AppCompatImageView imageHolderFruit;
    public final AppCompatImageView imageHolderVegetables;
    public final LinearLayout layoutBanner;
    /**
     * Nested bindings for included layouts. Each one exposes its own child views, so reach them
     * through this field rather than through this class.
     */
    public final LayoutSmileyCountBinding layoutSmileyCount;
    /**
     * One LayoutStarBinding per side, fruit and vegetables; each gives five separate star images.
     */
    public final LayoutStarBinding layoutStarFruit;
    public final LayoutStarBinding layoutStarVeg;
    public final LottieAnimationView lottieMonsterFruit;
    public final LottieAnimationView lottieMonsterVegetables;

    /**
     * Stores each view exactly as passed, with no null checks, so the inflater must supply every
     * view.
     */
    public ActivityFoodSortingBinding(ConstraintLayout rootView, AGDragContainer dragFood, AGDragContainer dragFruit,
            AGDragContainer dragVegetables, AppCompatImageView imageBack, AppCompatImageView imageFood,
            AppCompatImageView imageHandGuide, AppCompatImageView imageHolderFruit,
            AppCompatImageView imageHolderVegetables, LinearLayout layoutBanner,
            LayoutSmileyCountBinding layoutSmileyCount, LayoutStarBinding layoutStarFruit,
            LayoutStarBinding layoutStarVeg, LottieAnimationView lottieMonsterFruit,
            LottieAnimationView lottieMonsterVegetables) {
        this.rootView = rootView;
        this.dragFood = dragFood;
        this.dragFruit = dragFruit;
        this.dragVegetables = dragVegetables;
        this.imageBack = imageBack;
        this.imageFood = imageFood;
        this.imageHandGuide = imageHandGuide;
        this.imageHolderFruit = imageHolderFruit;
        this.imageHolderVegetables = imageHolderVegetables;
        this.layoutBanner = layoutBanner;
        this.layoutSmileyCount = layoutSmileyCount;
        this.layoutStarFruit = layoutStarFruit;
        this.layoutStarVeg = layoutStarVeg;
        this.lottieMonsterFruit = lottieMonsterFruit;
        this.lottieMonsterVegetables = lottieMonsterVegetables;
    }

    /**
     * The cast assumes FoodSortingActivityInflater returns an ActivityFoodSortingBinding; any
     * other object throws ClassCastException here.
     */
    public static ActivityFoodSortingBinding inflate(LayoutInflater inflater) {
        return (ActivityFoodSortingBinding) FoodSortingActivityInflater.INSTANCE.invoke(inflater);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
