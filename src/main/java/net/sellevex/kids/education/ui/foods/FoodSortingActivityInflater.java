/*
 * Inflates activity_food_sorting and builds ActivityFoodSortingBinding, serving as the function
 * reference that BaseActivity receives through INSTANCE. invoke looks up each required child id in
 * a fixed order and stops at the first one that is absent. Views the binding keeps go to its
 * constructor, while centerLine, imagePlate, imageTable and lottieColorful are only checked for
 * presence. The three included layouts are wrapped with their own bind methods, and any missing
 * view ends in one NullPointerException that names it.
 */
package net.sellevex.kids.education.ui.foods;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import databinding.ActivityFoodSortingBinding;
import databinding.LayoutSmileyCountBinding;
import databinding.LayoutStarBinding;

import kotlin.jvm.functions.Function1;

import net.sellevex.kids.education.widget.dragableviews.AGDragContainer;
import net.sellevex.kids.vietnames.R;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Standard ViewBinding inflate wrapper for activity_food_sorting.xml.
public final class FoodSortingActivityInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * One shared instance, passed by FoodSortingActivity to its BaseActivity constructor.
     */
    public static final FoodSortingActivityInflater INSTANCE = new FoodSortingActivityInflater();

    public FoodSortingActivityInflater() {
        // Arity 1, describing the binding class's static inflate(LayoutInflater) by name and JVM
        // descriptor; these values describe the reference and do not affect what invoke does.
        super(1, ActivityFoodSortingBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lnet/sellevex/kids/education/databinding/ActivityFoodSortingBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a LayoutInflater, or this cast throws ClassCastException.
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        // With no parent and attachToRoot false, the returned view is the layout's own root, which
        // the return statement casts to ConstraintLayout; any other root type would throw
        // ClassCastException there.
        View inflate = layoutInflater.inflate(R.layout.activity_food_sorting, null, false);
        // i is set to each id just before its lookup, so when a lookup returns null the exception
        // below names exactly the view that was missing.
        int i = R.id.centerLine;
        if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.centerLine)) != null) {
            i = R.id.dragFood;
            // AGDragContainer is the view type of all three drag areas: food, fruit and
            // vegetables.
            AGDragContainer aGDragContainer = (AGDragContainer) ViewBindings.findChildViewById(inflate, R.id.dragFood);
            if (aGDragContainer != null) {
                i = R.id.dragFruit;
                AGDragContainer aGDragContainer2 = (AGDragContainer) ViewBindings.findChildViewById(inflate, R.id.dragFruit);
                if (aGDragContainer2 != null) {
                    i = R.id.dragVegetables;
                    AGDragContainer aGDragContainer3 = (AGDragContainer) ViewBindings.findChildViewById(inflate, R.id.dragVegetables);
                    if (aGDragContainer3 != null) {
                        i = R.id.imageBack;
                        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.imageBack);
                        if (appCompatImageView != null) {
                            i = R.id.imageFood;
                            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.imageFood);
                            if (appCompatImageView2 != null) {
                                i = R.id.imageHandGuide;
                                AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.imageHandGuide);
                                if (appCompatImageView3 != null) {
                                    i = R.id.imageHolderFruit;
                                    AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.imageHolderFruit);
                                    if (appCompatImageView4 != null) {
                                        i = R.id.imageHolderVegetables;
                                        AppCompatImageView appCompatImageView5 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.imageHolderVegetables);
                                        if (appCompatImageView5 != null) {
                                            i = R.id.imagePlate;
                                            if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.imagePlate)) != null) {
                                                i = R.id.imageTable;
                                                if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.imageTable)) != null) {
                                                    i = R.id.layoutBanner;
                                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.layoutBanner);
                                                    if (linearLayout != null) {
                                                        i = R.id.layoutSmileyCount;
                                                        View smileyCountView = ViewBindings.findChildViewById(inflate, R.id.layoutSmileyCount);
                                                        if (smileyCountView != null) {
                                                            // Included layouts are bound from their root view,
                                                            // giving nested bindings such as the smiley image
                                                            // and text that onReload resets.
                                                            LayoutSmileyCountBinding smileyCountBinding = LayoutSmileyCountBinding.bind(smileyCountView);
                                                            i = R.id.layoutStarFruit;
                                                            View starFruitView = ViewBindings.findChildViewById(inflate, R.id.layoutStarFruit);
                                                            if (starFruitView != null) {
                                                                // The same LayoutStarBinding class serves both star
                                                                // rows, which is why updateStars accepts either row.
                                                                LayoutStarBinding starFruitBinding = LayoutStarBinding.bind(starFruitView);
                                                                i = R.id.layoutStarVeg;
                                                                View starVegView = ViewBindings.findChildViewById(inflate, R.id.layoutStarVeg);
                                                                if (starVegView != null) {
                                                                    LayoutStarBinding starVegBinding = LayoutStarBinding.bind(starVegView);
                                                                    i = R.id.lottieColorful;
                                                                    if (((LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.lottieColorful)) != null) {
                                                                        i = R.id.lottieMonsterFruit;
                                                                        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.lottieMonsterFruit);
                                                                        if (lottieAnimationView != null) {
                                                                            i = R.id.lottieMonsterVegetables;
                                                                            LottieAnimationView lottieAnimationView2 = (LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.lottieMonsterVegetables);
                                                                            if (lottieAnimationView2 != null) {
                                                                                // Argument order is the root, the food, fruit and
                                                                                // vegetable containers, five images, the banner,
                                                                                // three nested bindings and two Lottie views; it has
                                                                                // to line up with the binding constructor's
                                                                                // parameters.
                                                                                return new ActivityFoodSortingBinding((ConstraintLayout) inflate, aGDragContainer, aGDragContainer2, aGDragContainer3, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatImageView4, appCompatImageView5, linearLayout, smileyCountBinding, starFruitBinding, starVegBinding, lottieAnimationView, lottieAnimationView2);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null; getResourceName renders the id as
        // package:type/entry, so a missing imageHandGuide yields a message ending in
        // id/imageHandGuide.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
