/*
 * Runs one food-sorting round at a time. loadRandomItem picks the fruit or the vegetable string
 * array at random, shuffles it, shows the first entry's picture, and tags the draggable food "F"
 * or "V", the same tags initViews gives the fruit and vegetable containers. initViews wires the
 * drag listeners, blanks both star rows and starts the first round with a slide-in; 5.5 s later it
 * shows the hand guide. onReload resets the smiley tally and stars and starts a new round without
 * the guide. The screen size from loadData sets every animation distance.
 */
package net.sellevex.kids.education.ui.foods;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import ads.AdsConfig;

import app.core.AppContext;

import base.BaseActivity;

import com.plattysoft.leonids.ParticleSystem;

import databinding.ActivityFoodSortingBinding;
import databinding.LayoutStarBinding;

import app.learn.model.GameType;
import java.util.ArrayList;
import java.util.Collections;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;
import kotlin.random.RandomKt;
import kotlin.ranges.IntRange;

import listeners.BannerSlideListener;
import listeners.ContainerSlideListener;
import listeners.FruitDragCorrectListener;
import listeners.FruitDragEnteredListener;
import listeners.FruitDragExitedListener;
import listeners.FruitDragWrongListener;
import listeners.VegetableDragCorrectListener;
import listeners.VegetableDragEnteredListener;
import listeners.VegetableDragExitedListener;
import listeners.VegetableDragWrongListener;
import listeners.WinnerCloseListener;

import net.sellevex.kids.vietnames.R;

import app.util.AndroidUtils;
import winner.WinnerFragment;

// Sort fruits and vegetables: the player drags the food item onto the fruit or the vegetable side.
public final class FoodSortingActivity extends BaseActivity<ActivityFoodSortingBinding> {
    /**
     * Pixel height of the default display, filled by loadData; the hand guide moves up by half of
     * it.
     */
    public float  screenHeight;
    /**
     * Pixel width, filled by loadData; the hand guide moves left by a third of it, and
     * showItemsAnimated slides the fruit side in from this far left.
     */
    public float  screenWidth;
    /**
     * Star count for the fruit row; updateStars draws only 0 to 5, and resetStars sets it back to
     * 0.
     */
    public int    starsFruit;
    /**
     * Same for the vegetable row, drawn into layoutStarVeg.
     */
    public int    starsVegetables;
    // Foods sorted right this game, shown beside the smiley.
    public int    smileyCount;

    /**
     * Gives BaseActivity the inflater singleton that builds ActivityFoodSortingBinding.
     */
    public FoodSortingActivity() {
        super(FoodSortingActivityInflater.INSTANCE);
    }



    // Show the winner overlay; the value is passed as MONSTER_WINNER.
    public static final void showWinnerFragment(FoodSortingActivity activity, int score) {
        int fragmentId = WinnerFragment.FRAGMENT_ID;
        Bundle args = new Bundle();
        args.putInt("MONSTER_WINNER", score);
        WinnerFragment fragment = new WinnerFragment();
        fragment.setArguments(args);
        FragmentManager manager = activity.getSupportFragmentManager();
        try {
            FragmentTransaction tx = manager.beginTransaction();
            tx.add(fragment, null);
            // commitAllowingStateLoss schedules the transaction even after state is saved; any
            // other exception is swallowed, so the listener below is still assigned when nothing
            // was committed.
            tx.commitAllowingStateLoss();
        } catch (Exception ignored) {}
        // Assigned after the transaction is scheduled; pending transactions run later on the main
        // thread, so the listener is set before the fragment is attached.
        fragment.closeListener = new WinnerCloseListener(activity);
    }

    @Override
    public final void loadData() {
        // Both sizes stay 0 until this runs; with a width of 0 the slide-in in showItemsAnimated
        // would start at its end position and the guide would not move sideways.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        this.screenHeight = displayMetrics.heightPixels;
        DisplayMetrics displayMetrics2 = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics2);
        this.screenWidth = displayMetrics2.widthPixels;
    }

    // Shows the hand guide and moves it toward the top left, repeating forever.
    final class StarRevealTask extends Lambda implements Function0 {
        /**
         * Arity 0, because runDelayed in initViews calls it with no arguments.
         */
        public StarRevealTask() { super(0); }
        @Override
        public final Object invoke() {
            FoodSortingActivity activity = FoodSortingActivity.this;
            ((ActivityFoodSortingBinding) activity.getBinding()).imageHandGuide.setVisibility(View.VISIBLE);
            // Moves from the layout position a third of the width left and half the height up; on
            // a 1080x1920 screen that is 360 px left and 960 px up.
            TranslateAnimation anim = new TranslateAnimation(0.0f, -(activity.screenWidth / 3), 0.0f, -(activity.screenHeight / 2));
            anim.setDuration(2000L);
            anim.setFillAfter(true);
            anim.setRepeatMode(-1);
            // A repeat count of -1 is Animation.INFINITE, so the loop runs until
            // FoodItemTouchListener clears the animation.
            anim.setRepeatCount(-1);
            ((ActivityFoodSortingBinding) activity.getBinding()).imageHandGuide.startAnimation(anim);
            return Unit.INSTANCE;

        }
    }

    @Override
    public final void initViews() {
        super.initViews();
        // AdsConfig decides per game type; when the banner is shown, layoutBanner is the view that
        // hosts it.
        if (AdsConfig.isBannerHidden(GameType.FOOD_SORTING)) {
            hideBanner();
        } else {
            LinearLayout linearLayout = ((ActivityFoodSortingBinding) getBinding()).layoutBanner;
            showBanner(linearLayout);
        }
        ((ActivityFoodSortingBinding) getBinding()).dragFruit.setTag("F");
        ((ActivityFoodSortingBinding) getBinding()).dragFruit.setEnableDragView(false);
        ((ActivityFoodSortingBinding) getBinding()).dragFruit.setOnDragEntered(new FruitDragEnteredListener(this));
        ((ActivityFoodSortingBinding) getBinding()).dragFruit.setOnDragExited(new FruitDragExitedListener(this));
        ((ActivityFoodSortingBinding) getBinding()).dragFruit.setOnDragWrong(new FruitDragWrongListener(this));
        ((ActivityFoodSortingBinding) getBinding()).dragFruit.setOnDragCorrect(new FruitDragCorrectListener(this));
        ((ActivityFoodSortingBinding) getBinding()).dragVegetables.setTag("V");
        ((ActivityFoodSortingBinding) getBinding()).dragVegetables.setEnableDragView(false);
        ((ActivityFoodSortingBinding) getBinding()).dragVegetables.setOnDragEntered(new VegetableDragEnteredListener(this));
        ((ActivityFoodSortingBinding) getBinding()).dragVegetables.setOnDragExited(new VegetableDragExitedListener(this));
        ((ActivityFoodSortingBinding) getBinding()).dragVegetables.setOnDragWrong(new VegetableDragWrongListener(this));
        ((ActivityFoodSortingBinding) getBinding()).dragVegetables.setOnDragCorrect(new VegetableDragCorrectListener(this));
        // The star rows are blanked before the first item is loaded and slid in.
        resetStars();
        showItemsAnimated();
        // Scheduled only here and not in onReload, so a reload never brings back a guide that a
        // touch has already hidden.
        runDelayed(new StarRevealTask(), 5500L);
    }

    @Override
    public final void onReload() {
        TextView textView = ((ActivityFoodSortingBinding) getBinding()).layoutSmileyCount.textSmileyCount;
        AppCompatImageView appCompatImageView = ((ActivityFoodSortingBinding) getBinding()).layoutSmileyCount.imageSmiley;
        // The tally, its image and its text all return to the zero state before the new round.
        smileyCount = 0;
        appCompatImageView.setImageResource(R.drawable.smiley_0);
        textView.setText("0");
        // Same reset-then-load order as initViews.
        resetStars();
        showItemsAnimated();
    }

    // Pick a random fruit or vegetable and put its image on the drag item.
    public final void loadRandomItem() {
        String resourceName;
        ArrayList<String> foodList = new ArrayList<>();
        int resourceId = 0;
        // IntRange(0, 1) includes both ends, so each call picks 0, fruits with tag "F", or 1,
        // vegetables with tag "V", with equal chance.
        if (RandomKt.nextInt(Random.Default, new IntRange(0, 1)) == 0) {
            ((ActivityFoodSortingBinding) getBinding()).dragFood.setTag("F");
            String[] stringArray = AppContext.getApplication().getResources().getStringArray(R.array.fruits_array);
            CollectionsKt.addAll(foodList, stringArray);
        } else {
            ((ActivityFoodSortingBinding) getBinding()).dragFood.setTag("V");
            String[] stringArray2 = AppContext.getApplication().getResources().getStringArray(R.array.vegetables_array);
            CollectionsKt.addAll(foodList, stringArray2);
        }
        // This shuffled list is the same object later handed to FoodItemTouchListener, which calls
        // CollectionsKt.first on it again to get the sound name.
        Collections.shuffle(foodList);
        // first throws if the chosen string array is empty.
        String name = CollectionsKt.first(foodList);
        try {
            // The picture is the name with an f_ prefix, while FoodItemTouchListener looks up the
            // sound under the bare name; a name such as apple gives drawable f_apple and raw
            // apple.
            resourceName = "f_"+name;
            // If this throws, resourceId keeps its initial 0, and the image is set to that.
            resourceId = AppContext.application.getResources().getIdentifier(resourceName, "drawable", AppContext.application.getPackageName());
        } catch (Exception unused) {
        }
        ((ActivityFoodSortingBinding) getBinding()).imageFood.setImageResource(resourceId);
        ((ActivityFoodSortingBinding) getBinding()).dragFood.setOnTouchView(new FoodItemTouchListener(foodList, this));
    }

    // Light up the correct number of stars and do the sparkle effect when getting one.
    public final void updateStars(LayoutStarBinding layoutStarBinding, int i) {
        // Any positive count fires one burst of 20 sparkles from the star row, with at most 100
        // particles, each living 500 ms, at speeds from 0.3 to 0.6.
        if (i > 0) {
            ConstraintLayout layoutStar = layoutStarBinding.root;
            ParticleSystem particleEffect = new ParticleSystem(this, 100, R.drawable.sparkle, 500L);
            particleEffect.setSpeedRange(0.3f, 0.6f);
            particleEffect.oneShot(layoutStar, 20);
        }
        // Counts 1 to 4 light that many stars and fall through to blank star 5 at the end; 0
        // blanks stars 1 to 4 and also reaches that line; 5 lights all five and returns early. Any
        // other value, such as -1 or 6, returns at the last else-if without changing an image,
        // though 6 still gets the sparkle.
        if (i != 0) {
            if (i == 1) {
                layoutStarBinding.imageStar1.setImageResource(R.drawable.s_star);
                layoutStarBinding.imageStar2.setImageResource(R.drawable.star_blank);
                layoutStarBinding.imageStar3.setImageResource(R.drawable.star_blank);
                layoutStarBinding.imageStar4.setImageResource(R.drawable.star_blank);
            } else if (i == 2) {
                layoutStarBinding.imageStar1.setImageResource(R.drawable.s_star);
                layoutStarBinding.imageStar2.setImageResource(R.drawable.s_star);
                layoutStarBinding.imageStar3.setImageResource(R.drawable.star_blank);
                layoutStarBinding.imageStar4.setImageResource(R.drawable.star_blank);
            } else if (i == 3) {
                layoutStarBinding.imageStar1.setImageResource(R.drawable.s_star);
                layoutStarBinding.imageStar2.setImageResource(R.drawable.s_star);
                layoutStarBinding.imageStar3.setImageResource(R.drawable.s_star);
                layoutStarBinding.imageStar4.setImageResource(R.drawable.star_blank);
            } else if (i == 4) {
                layoutStarBinding.imageStar1.setImageResource(R.drawable.s_star);
                layoutStarBinding.imageStar2.setImageResource(R.drawable.s_star);
                layoutStarBinding.imageStar3.setImageResource(R.drawable.s_star);
                layoutStarBinding.imageStar4.setImageResource(R.drawable.s_star);
            } else if (i != 5) {
                return;
            } else {
                layoutStarBinding.imageStar1.setImageResource(R.drawable.s_star);
                layoutStarBinding.imageStar2.setImageResource(R.drawable.s_star);
                layoutStarBinding.imageStar3.setImageResource(R.drawable.s_star);
                layoutStarBinding.imageStar4.setImageResource(R.drawable.s_star);
                layoutStarBinding.imageStar5.setImageResource(R.drawable.s_star);
                return;
            }
        } else {
            layoutStarBinding.imageStar1.setImageResource(R.drawable.star_blank);
            layoutStarBinding.imageStar2.setImageResource(R.drawable.star_blank);
            layoutStarBinding.imageStar3.setImageResource(R.drawable.star_blank);
            layoutStarBinding.imageStar4.setImageResource(R.drawable.star_blank);
        }
        layoutStarBinding.imageStar5.setImageResource(R.drawable.star_blank);
    }

    public static final void animateBannerIn(FoodSortingActivity activity) {
        // Drops dragFood from 2000 px above its place into its place over 1 s. dragFood and
        // imageFood are made visible first so the item is seen while it moves, and
        // BannerSlideListener receives the animation events.
        TranslateAnimation translateAnimationBanner = new TranslateAnimation(0.0f,  0.0f,  -2000.0f, 0.0f);
        translateAnimationBanner.setDuration(1000L);
        translateAnimationBanner.setAnimationListener(new BannerSlideListener(activity));
        ((ActivityFoodSortingBinding) activity.getBinding()).dragFood.setVisibility(View.VISIBLE);
        ((ActivityFoodSortingBinding) activity.getBinding()).imageFood.setVisibility(View.VISIBLE);
        ((ActivityFoodSortingBinding) activity.getBinding()).dragFood.startAnimation(translateAnimationBanner);
    }

    @Override
    public final void initListeners() {
        AppCompatImageView appCompatImageView = ((ActivityFoodSortingBinding) getBinding()).imageBack;
        final class BackClickListener extends Lambda implements Function1 {
            public BackClickListener() { super(1); }
            @Override
            public final Object invoke(Object clickedView) {
                FoodSortingActivity.this.goBack();
                return Unit.INSTANCE;
            }
        }
        // A click on the back arrow goes through goBack to onBackPressed.
        AndroidUtils.setOnClick(appCompatImageView, new BackClickListener());
    }

    // Reset both star counters to zero.
    public final void resetStars() {
        this.starsFruit = 0;
        LayoutStarBinding layoutStarBinding = ((ActivityFoodSortingBinding) getBinding()).layoutStarFruit;
        // A count of 0 blanks all five stars and fires no sparkle, because the burst needs a
        // positive count.
        updateStars(layoutStarBinding, this.starsFruit);
        this.starsVegetables = 0;
        LayoutStarBinding layoutStarBinding2 = ((ActivityFoodSortingBinding) getBinding()).layoutStarVeg;
        updateStars(layoutStarBinding2, this.starsVegetables);
    }

    // Hide the containers, load a new item, then slide the fruit side in from the left.
    public final void showItemsAnimated() {
        ((ActivityFoodSortingBinding) getBinding()).dragFruit.setVisibility(View.INVISIBLE);
        ((ActivityFoodSortingBinding) getBinding()).imageHolderFruit.setVisibility(View.INVISIBLE);
        ((ActivityFoodSortingBinding) getBinding()).dragVegetables.setVisibility(View.INVISIBLE);
        ((ActivityFoodSortingBinding) getBinding()).imageHolderVegetables.setVisibility(View.INVISIBLE);
        ((ActivityFoodSortingBinding) getBinding()).dragFood.setVisibility(View.INVISIBLE);
        // Loaded while the containers are hidden, so the new picture and tag are in place before
        // anything shows; dragFood, dragVegetables and imageHolderVegetables are still invisible
        // when this method returns.
        loadRandomItem();
        // Starts one full screen width to the left and ends in place after 2 s. The same instance
        // is started on both fruit views so they move together, and ContainerSlideListener
        // receives its events.
        TranslateAnimation slideIn = new TranslateAnimation(-screenWidth, 0.0f, 0.0f, 0.0f);
        slideIn.setDuration(2000L);
        slideIn.setAnimationListener(new ContainerSlideListener(this));
        ((ActivityFoodSortingBinding) getBinding()).dragFruit.setVisibility(View.VISIBLE);
        ((ActivityFoodSortingBinding) getBinding()).dragFruit.startAnimation(slideIn);
        ((ActivityFoodSortingBinding) getBinding()).imageHolderFruit.setVisibility(View.VISIBLE);
        ((ActivityFoodSortingBinding) getBinding()).imageHolderFruit.startAnimation(slideIn);
    }
    public static final int NO_INDEX = 0;

    /**
     * Target of the back-arrow click set up in initListeners.
     */
    public final void goBack() {
        onBackPressed();
    }
}
