/*
 * Runs a food-choosing round. setupDragOptions picks three food names, marks one at random as
 * currentFood and tags the cart with it; each option is tagged with its own name and shows a
 * drawable found by that name. resetCart then slides the cart in from the left and speaks the
 * asked food after the same 1.5 seconds. A correct drop goes to onRightFood, which counts a star
 * and schedules CartSlideAction. A RESULT_OK from request 1 resets the stars and rebuilds the
 * options and the cart.
 */
package net.sellevex.kids.education.ui.foods;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import java.util.List;

import app.ads.base.BaseAdActivity;
import app.audio.CompletionListener;
import app.audio.SoundPlayer2;
import app.color.FoodNameList;
import app.core.AppContext;
import app.food.animation.CartSlideAction;
import app.food.animation.ShoppingAnimationListener;
import app.food.animation.ShoppingHandGuideAction;
import app.food.animation.ShoppingSoundAction;
import app.learn.model.GameType;
import app.prefs.AppPreferences;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.random.Random;
import net.sellevex.kids.education.entity.AppLockGames;
import net.sellevex.kids.education.widget.dragableviews.AGDragContainer;
import net.sellevex.kids.vietnames.R;

/**
 * Shopping game (FOOD_SHOPPING), in the plainest form its helpers imply. A cart rolls in and the
 * asked food (currentFood) is spoken; the child drags the right one of three foods into the cart.
 * A right food is a star and the cart rolls away for the next round (CartSlideAction,
 * ShoppingOptionsListener); at five stars a reward screen opens (request 1), and its RESULT_OK
 * starts again.
 */
public final class FoodShoppingActivity extends BaseAdActivity {
    /**
     * Stars earned since the start or since the last reward reset; shown in textStarCount.
     */
    public int starCount;
    /**
     * Name of the food asked for in this round; it stays empty until setupDragOptions runs and
     * then is also the cart's tag.
     */
    public String currentFood = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_food_shopping;
    }

    @Override
    public void initObservers() {
        // Back acts like the system back press.
        findViewById(R.id.imageBack).setOnClickListener(view -> onBackPressed());
        // The kids and the carts say the asked food again.
        findViewById(R.id.imageKids).setOnClickListener(view -> new ShoppingSoundAction(this).invoke());
        findViewById(R.id.imageCarts).setOnClickListener(view -> new ShoppingSoundAction(this).invoke());
    }

    @Override
    public void initData() {
        super.initData();
        // Options are set up first, so currentFood is set before resetCart schedules the spoken
        // prompt.
        setupDragOptions();
        resetCart();
        // The hand guide is scheduled before the lock check, so it is queued even when the lock ad
        // is shown.
        runDelayed(new ShoppingHandGuideAction(this), 2000L);
        // When locking is on and FOOD_SHOPPING is listed, the lock ad takes the banner's place and
        // the method returns.
        AppLockGames lockGames = AppPreferences.instance.getAppLockGames();
        if (lockGames != null && Boolean.TRUE.equals(lockGames.isLockGame()) && lockGames.getGames() != null
                && lockGames.getGames().contains(GameType.FOOD_SHOPPING.name())) {
            showLockGameAd();
            return;
        }
        showBanner((LinearLayout) findViewById(R.id.layoutBanner));
    }

    /** Three foods at random, one of them asked for; the cart takes only the asked one. */
    public final void setupDragOptions() {
        // Indexes 0 to 2 are used below, so this list must hold at least three names.
        List<String> foods = FoodNameList.Companion.getFoodNames(3);
        // nextInt(3) yields 0, 1 or 2, so any of the three shown foods can be the asked one.
        currentFood = foods.get(Random.Default.nextInt(3));
        bindOption((AGDragContainer) findViewById(R.id.dragOpt1), (AppCompatImageView) findViewById(R.id.imageOpt1), foods.get(0));
        bindOption((AGDragContainer) findViewById(R.id.dragOpt2), (AppCompatImageView) findViewById(R.id.imageOpt2), foods.get(1));
        bindOption((AGDragContainer) findViewById(R.id.dragOpt3), (AppCompatImageView) findViewById(R.id.imageOpt3), foods.get(2));
        AGDragContainer dragCart = findViewById(R.id.dragCart);
        dragCart.setTag(currentFood);
        // The cart only accepts drops; it cannot itself be dragged.
        dragCart.setEnableDragView(false);
        dragCart.setOnDragCorrect((draggingView, from, to) -> {
            onRightFood(draggingView);
            return Unit.INSTANCE;
        });
        dragCart.setOnDragWrong((draggingView, from, to) -> {
            playSound(R.raw.wrong);
            // A wrong drop plays the error sound and shakes the cart container.
            to.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
            return Unit.INSTANCE;
        });
    }

    /**
     * Binds one option: its tag is the food name, and its picture is the drawable named f_ plus
     * that name.
     */
    private void bindOption(AGDragContainer dragContainer, AppCompatImageView imageView, String name) {
        dragContainer.setTag(name);
        imageView.setVisibility(View.VISIBLE);
        // For a name such as apple this looks up the drawable f_apple; a name with no such
        // drawable gives the id 0.
        imageView.setImageResource(getResources().getIdentifier("f_" + name, "drawable", getPackageName()));
        // Any touch on any option stops and hides the hand guide.
        dragContainer.setOnTouchView(tag -> {
            findViewById(R.id.imageHandGuide).clearAnimation();
            findViewById(R.id.imageHandGuide).setVisibility(View.GONE);
            return Unit.INSTANCE;
        });
    }

    /** The cart rolls in from the left, shows at the end (ShoppingAnimationListener), and the asked food is said. */
    public final void resetCart() {
        ConstraintLayout layoutCart = findViewById(R.id.layoutCartShopping);
        layoutCart.setVisibility(View.INVISIBLE);
        // Starts one full screen width to the left and ends at the cart's own place.
        TranslateAnimation slideIn = new TranslateAnimation(-getResources().getDisplayMetrics().widthPixels, 0.0f, 0.0f, 0.0f);
        slideIn.setDuration(1500L);
        slideIn.setAnimationListener(new ShoppingAnimationListener(this));
        layoutCart.startAnimation(slideIn);
        // The prompt waits for the 1.5-second slide, so the food is said as the cart arrives.
        runDelayed(new ShoppingSoundAction(this), 1500L);
    }

    /**
     * Hides the dropped view, counts one star, shows the filled star and plays the lottieColorful
     * animation; the cart leaves two seconds later.
     */
    private void onRightFood(View draggingView) {
        draggingView.setVisibility(View.GONE);
        SoundPlayer2.playCorrectEffect();
        starCount++;
        ((AppCompatTextView) findViewById(R.id.textStarCount)).setText(String.valueOf(starCount));
        ((AppCompatImageView) findViewById(R.id.imageStar)).setImageResource(R.drawable.nm_star);
        LottieAnimationView lottieColorful = findViewById(R.id.lottieColorful);
        lottieColorful.setVisibility(View.VISIBLE);
        lottieColorful.playAnimation();
        runDelayed(new CartSlideAction(this), 2000L);
    }

    /**
     * Plays a clip only when sound is on, with a new MediaPlayer on each call; any exception,
     * including one from a failed create, is logged and not rethrown.
     */
    private void playSound(int resId) {
        try {
            if (AppPreferences.isSoundOn()) {
                MediaPlayer mediaPlayer = MediaPlayer.create(AppContext.application, resId);
                mediaPlayer.setOnCompletionListener(new CompletionListener(null));
                mediaPlayer.start();
            }
        } catch (Exception e) {
            Log.e("playMediaFile Error", e.toString());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The reward screen's RESULT_OK empties the star counter, restores the blank star and
        // starts a fresh round.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            starCount = 0;
            ((AppCompatTextView) findViewById(R.id.textStarCount)).setText("0");
            ((AppCompatImageView) findViewById(R.id.imageStar)).setImageResource(R.drawable.nm_star_blank);
            setupDragOptions();
            resetCart();
        }
    }
}
