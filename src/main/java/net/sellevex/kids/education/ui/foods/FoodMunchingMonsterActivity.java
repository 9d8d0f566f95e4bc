/*
 * Runs a food-feeding game screen: a monster drops in from above, three foods are dealt from a
 * shuffled pool of 27, and one of them becomes the food the monster thinks of. initData calls
 * resetScene, and the drop animation it starts ends by calling setupFoodOptions and then
 * setupDragMonster. That order matters because the first sets currentFood and the second reads it
 * to tag the monster's drop target. ClickHandler instances wired in initObservers drive the door
 * and monster taps. An OK result for request code 1 clears the star count and starts a new round.
 * All view lookups go through findCachedView, which memoises findViewById by id.
 */
package net.sellevex.kids.education.ui.foods;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads.base.BaseAdActivity;
import app.color.DampedBounceInterpolator;
import app.audio.CompletionListener;
import app.learn.model.GameType;
import app.model.MunchingMonster;
import app.prefs.AppPreferences;
import app.core.AppContext;

import app.util.AndroidUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import kotlin.random.Random;
import kotlin.ranges.IntRange;

import net.sellevex.kids.education.entity.AppLockGames;
import net.sellevex.kids.education.widget.dragableviews.AGDragContainer;
import net.sellevex.kids.vietnames.R;

import unnamed.FoodMunchingDropLambda;
import unnamed.FoodMunchingMonsterLambda;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

public final class FoodMunchingMonsterActivity extends BaseAdActivity {

  /**
   * Value written to monsterState at the start of every round by resetScene.
   */
  public static final int DEFAULT_STATE = 0;

  /**
   * Raw map from boxed view id to View, created lazily on the first findCachedView call.
   */
  public HashMap viewCache;

  public final int layoutResId = R.layout.activity_food_munching_monster;
  public int monsterState;
  /**
   * Cleared to 0 when request code 1 returns RESULT_OK; nothing in this class increments it.
   */
  public int starCount;
  /**
   * Holds a default-built MunchingMonster until setupFoodOptions assigns one of the three foods on
   * screen. setupDragMonster then reads it for the monster's tag and thought image.
   */
  public MunchingMonster currentFood;

  /**
   * Pool of 27 foods, each pairing a food image and its name sound with a monster drawable. Two
   * entries share R.raw.mushroom as their sound. setupFoodOptions shuffles a copy, so this list
   * keeps its written order.
   */
  public ArrayList<MunchingMonster> foodOptions = new ArrayList<>();

  {
    foodOptions.add(new MunchingMonster(
        R.drawable.f_bottle_guard,
        R.raw.bottle_guard,
        R.drawable.monster_green));
    foodOptions.add(new MunchingMonster(
        R.drawable.f_broccoli,
        R.raw.broccoli,
        R.drawable.monster_green));
    foodOptions.add(new MunchingMonster(
        R.drawable.f_capsicum,
        R.raw.capsicum,
        R.drawable.monster_green));
    foodOptions.add(new MunchingMonster(
        R.drawable.f_lettuce,
        R.raw.lettuce,
        R.drawable.monster_green));
    foodOptions.add(new MunchingMonster(
        R.drawable.f_apple,
        R.raw.apple,
        R.drawable.monster_red));
    foodOptions.add(new MunchingMonster(
        R.drawable.f_cherry,
        R.raw.cherry,
        R.drawable.monster_red));
    foodOptions.add(new MunchingMonster(
        R.drawable.f_red_chillies,
        R.raw.red_chillies,
        R.drawable.monster_red));
    foodOptions.add(new MunchingMonster(
        R.drawable.f_strawberry,
        R.raw.strawberry,
        R.drawable.monster_red));
    foodOptions.add(new MunchingMonster(
        R.drawable.f_tomato,
        R.raw.tomato,
        R.drawable.monster_red));
    foodOptions.add(new MunchingMonster(
        R.drawable.f_bananas,
        R.raw.bananas,
        R.drawable.monster_yellow));
    foodOptions.add(new MunchingMonster(
        R.drawable.f_corn,
        R.raw.corn,
        R.drawable.monster_yellow));
    foodOptions.add(new MunchingMonster(
        R.drawable.f_lemon,
        R.raw.lemon,
        R.drawable.monster_yellow));
    foodOptions.add(new MunchingMonster(
        R.drawable.f_mango,
        R.raw.mango,
        R.drawable.monster_yellow));
    foodOptions.add(new MunchingMonster(
        R.drawable.f_pineapple,
        R.raw.pineapple,
        R.drawable.monster_yellow));
    foodOptions.add(new MunchingMonster(
        R.drawable.f_eggplant,
        R.raw.eggplant,
        R.drawable.monster_purple));
    foodOptions.add(new MunchingMonster(
        R.drawable.f_grapes,
        R.raw.grapes,
        R.drawable.monster_purple));
    foodOptions.add(new MunchingMonster(
        R.drawable.f_onion,
        R.raw.onion,
        R.drawable.monster_purple));
    foodOptions.add(new MunchingMonster(
        R.drawable.f_radish,
        R.raw.radish,
        R.drawable.monster_pink));
    foodOptions.add(new MunchingMonster(
        R.drawable.f_carrot,
        R.raw.carrot,
        R.drawable.monster_orange));
    foodOptions.add(new MunchingMonster(
        R.drawable.f_orange,
        R.raw.orange,
        R.drawable.monster_orange));
    foodOptions.add(new MunchingMonster(
        R.drawable.f_peaches,
        R.raw.peaches,
        R.drawable.monster_orange));
    foodOptions.add(new MunchingMonster(
        R.drawable.f_pumpkin,
        R.raw.pumpkin,
        R.drawable.monster_orange));
    foodOptions.add(new MunchingMonster(
        R.drawable.f_potato,
        R.raw.potato,
        R.drawable.monster_brown));
    foodOptions.add(new MunchingMonster(
        R.drawable.f_ginger,
        R.raw.ginger,
        R.drawable.monster_brown));
    foodOptions.add(new MunchingMonster(
        R.drawable.f_mushroom2,
        R.raw.mushroom,
        R.drawable.monster_brown));
    foodOptions.add(new MunchingMonster(
        R.drawable.f_garlic,
        R.raw.garlic,
        R.drawable.monster_white));
    foodOptions.add(new MunchingMonster(
        R.drawable.f_mushroom,
        R.raw.mushroom,
        R.drawable.monster_white));
    // mask 7: every field takes its default value
    currentFood = new MunchingMonster(0, 0, 0, 7);
  }

  @Override
  public void initData() {
    // The base class's initData runs first, then a round starts at once through resetScene, before
    // the ad decision.
    super.initData();

    resetScene();

    GameType gameType = GameType.FOOD_MUNCHING_MONSTER;
    AppLockGames lockGames = AppPreferences.instance.getAppLockGames();
    // The game counts as locked only if three things hold. The lock settings exist, and isLockGame
    // is exactly Boolean.TRUE (a null counts as false through Objects.equals). The games list is
    // non-null and contains the enum name FOOD_MUNCHING_MONSTER.
    boolean locked = false;
    if (lockGames != null && Objects.equals(lockGames.isLockGame(), Boolean.TRUE)) {
      List<String> games = lockGames.getGames();
      if (games != null) {
        locked = games.contains(gameType.name());
      }
    }

    // A locked game shows the lock-game ad instead of the banner, so exactly one of the two is
    // requested.
    if (locked) {
      showLockGameAd();
    } else {
      LinearLayout layoutBanner = (LinearLayout) findCachedView(R.id.layoutBanner);
      showBanner(layoutBanner);
    }
  }

  @Override
  public int getLayoutId() {
    return layoutResId;
  }

  @Override
  public void initObservers() {

    AppCompatImageView imageBack = (AppCompatImageView) findCachedView(R.id.imageBack);
    // mask 3: both optional arguments take their defaults
    AndroidUtils.fadeIn(imageBack, 0.0F, 0L, 3);
    // The back arrow fades in and simply delegates to onBackPressed.
    imageBack.setOnClickListener(new View.OnClickListener() {

      @Override
      public final void onClick(View view) {
        FoodMunchingMonsterActivity.this.onBackPressed();
      }
    });

    AppCompatImageView imageDoor = (AppCompatImageView) findCachedView(R.id.imageDoor);
    // Index 0 selects ClickHandler's door branch and index 1 below selects its monster branch;
    // both get this activity as target.
    AndroidUtils.setNonDoubleClickListener(imageDoor, new ClickHandler(0, this));

    ConstraintLayout layoutMonster = (ConstraintLayout) findCachedView(R.id.layoutMonster);
    AndroidUtils.setNonDoubleClickListener(layoutMonster, new ClickHandler(1, this));
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only an OK result for request code 1 resets progress; other codes or a cancelled result
    // leave the stars and the current round as they are.
    if (resultCode == Activity.RESULT_OK) {
      if (requestCode == 1) {
        // The counter, its star icon and its text are cleared together so all three agree before
        // the new round drops in.
        starCount = 0;
        ((AppCompatImageView) findCachedView(R.id.imageStar)).setImageResource(R.drawable.nm_star_blank);
        AppCompatTextView textStarCount = (AppCompatTextView) findCachedView(R.id.textStarCount);
        textStarCount.setText(String.valueOf(starCount));
        resetScene();
      }
    }
  }


  public View findCachedView(int id) {
    // Lookups key on the boxed id. If findViewById returns null, that null is stored, but get then
    // returns null again. A missing view is therefore looked up anew on every call rather than
    // cached.
    if (viewCache == null) {
      viewCache = new HashMap();
    }

    View cacheView = (View) viewCache.get(id);
    if (cacheView == null) {
      cacheView = findViewById(id);
      viewCache.put(id, cacheView);
    }

    return cacheView;
  }


  public final void resetScene() {
    // Round setup hides the sleep and overlay views and shows the monster. It keeps the door
    // disabled until setupFoodOptions enables it at the end of the drop.
    monsterState = DEFAULT_STATE;

    AppCompatImageView imageZzz = (AppCompatImageView) findCachedView(R.id.imageZzz);
    imageZzz.setVisibility(View.GONE);

    View viewLayer = (View) findCachedView(R.id.viewLayer);
    viewLayer.setVisibility(View.GONE);

    ConstraintLayout layoutMonster = (ConstraintLayout) findCachedView(R.id.layoutMonster);
    layoutMonster.setVisibility(View.VISIBLE);

    AppCompatImageView imageDoor = (AppCompatImageView) findCachedView(R.id.imageDoor);
    imageDoor.setEnabled(false);
    // A vertical translate from 2000 px above the monster's place down to 0 over 1300 ms, so the
    // monster falls in from off screen.
    Animation anim = new TranslateAnimation(0.0F, 0.0F, -2000.0F, 0.0F);
    anim.setDuration(1300L);
    ((ConstraintLayout) findCachedView(R.id.layoutMonster)).startAnimation(anim);

    anim.setAnimationListener(new Animation.AnimationListener() {

      // Both body images show the white monster while it falls.
      public void onAnimationStart(Animation animation) {
        ((AppCompatImageView) findCachedView(R.id.imageMonsterBody1)).setImageResource(R.drawable.monster_white);
        ((AppCompatImageView) findCachedView(R.id.imageMonsterBody2)).setImageResource(R.drawable.monster_white);
      }

      // Once the monster lands, a whoosh sound plays, then a jelly wobble, then the round is dealt
      // and the munching sound plays. Each sound is skipped when sound is off, and any playback
      // failure is only logged so the round still gets dealt.
      public void onAnimationEnd(Animation animation) {
        try {
          if (AppPreferences.instance.isSoundOn()) {
            MediaPlayer mp = MediaPlayer.create(AppContext.application, R.raw.random_whish);
            mp.setOnCompletionListener(new CompletionListener(null));
            mp.start();
          }
        } catch (Exception e) {
          Log.e("playMediaFile Error", e.toString());
        }

        Animation anim = AnimationUtils.loadAnimation(FoodMunchingMonsterActivity.this, R.anim.jelly);
        anim.setInterpolator(new DampedBounceInterpolator(0.3, 30.0));
        ((ConstraintLayout) findCachedView(R.id.layoutMonster)).startAnimation(anim);
        // Must precede setupDragMonster, which reads the currentFood chosen here.
        setupFoodOptions(FoodMunchingMonsterActivity.this);
        setupDragMonster(FoodMunchingMonsterActivity.this);

        try {
          if (AppPreferences.instance.isSoundOn()) {
            MediaPlayer mp = MediaPlayer.create(AppContext.application, R.raw.munching_monster);
            mp.setOnCompletionListener(new CompletionListener(null));
            mp.start();
          }
        } catch (Exception e) {
          Log.e("playMediaFile Error", e.toString());
        }
      }

      public void onAnimationRepeat(Animation animation) {
      }

    });

    AppCompatImageView imageShadow = (AppCompatImageView) findCachedView(R.id.imageShadow);
    // The shadow starts at half size on both axes; its zoom runs 1300 ms, the same as the fall.
    imageShadow.setScaleX(0.5F);
    AppCompatImageView imageShadow2 = (AppCompatImageView) findCachedView(R.id.imageShadow);
    imageShadow2.setScaleY(0.5F);

    Animation anim2 = AnimationUtils.loadAnimation(FoodMunchingMonsterActivity.this, R.anim.zoom);
    anim2.setDuration(1300L);
    ((AppCompatImageView) findCachedView(R.id.imageShadow)).startAnimation(anim2);
  }

  public static final void setupFoodOptions(FoodMunchingMonsterActivity activity) {
    // Works on a shuffled copy and shows only its first three entries. IntRange(0, 2) is
    // inclusive, so the target index is 0, 1 or 2 and the target is always a displayed food; a
    // draw of 1, for example, makes the second option the target. The pool needs at least three
    // entries or get(2) throws.
    List<MunchingMonster> foodOptions = CollectionsKt.shuffled(activity.foodOptions);
    activity.currentFood = foodOptions.get(RangesKt.random(new IntRange(0, 2), Random.Default));

    AGDragContainer dragOpt1 = (AGDragContainer) activity.findCachedView(R.id.dragOpt1);
    AppCompatImageView imageOpt1 = (AppCompatImageView) activity.findCachedView(R.id.imageOpt1);
    activity.bindOption(dragOpt1, imageOpt1, foodOptions.get(0));

    AGDragContainer dragOpt2 = (AGDragContainer) activity.findCachedView(R.id.dragOpt2);
    AppCompatImageView imageOpt2 = (AppCompatImageView) activity.findCachedView(R.id.imageOpt2);
    activity.bindOption(dragOpt2, imageOpt2, foodOptions.get(1));

    AGDragContainer dragOpt3 = (AGDragContainer) activity.findCachedView(R.id.dragOpt3);
    AppCompatImageView imageOpt3 = (AppCompatImageView) activity.findCachedView(R.id.imageOpt3);
    activity.bindOption(dragOpt3, imageOpt3, foodOptions.get(2));

    AppCompatImageView imageHint = (AppCompatImageView) activity.findCachedView(R.id.imageHint);
    // The hint is made visible and started if its drawable is an AnimationDrawable; any other
    // drawable is left still.
    imageHint.setVisibility(View.VISIBLE);

    AppCompatImageView imageHint2 = (AppCompatImageView) activity.findCachedView(R.id.imageHint);
    Drawable hint = imageHint2.getDrawable();
    if (!(hint instanceof AnimationDrawable)) {
      hint = null;
    }
    AnimationDrawable hint2 = (AnimationDrawable) hint;
    if (hint2 != null) {
      hint2.start();
    }

    AppCompatImageView imageDoor = (AppCompatImageView) activity.findCachedView(R.id.imageDoor);
    // The door becomes clickable only now, after all three options are bound.
    imageDoor.setEnabled(true);
  }

  public static final void setupDragMonster(FoodMunchingMonsterActivity activity) {
    AGDragContainer dragMonster = (AGDragContainer) activity.findCachedView(R.id.dragMonster);
    // The monster container is tagged with the target's image id, the same kind of value
    // bindOption puts on each option. Every food in the pool has a distinct image id, so only the
    // target option's tag equals this one.
    dragMonster.setTag(activity.currentFood.foodRes);

    AGDragContainer dragMonster2 = (AGDragContainer) activity.findCachedView(R.id.dragMonster);
    // The monster is only a drop target; its own view cannot be dragged.
    dragMonster2.setEnableDragView(false);
    AppCompatImageView imageThought = (AppCompatImageView) activity.findCachedView(R.id.imageThought);
    imageThought.setImageResource(activity.currentFood.foodRes);

    AGDragContainer dragMonster3 = (AGDragContainer) activity.findCachedView(R.id.dragMonster);
    // The enter and exit callbacks and the wrong and correct drop callbacks each get the activity,
    // with the index picking each lambda's branch.
    dragMonster3.setOnDragEntered(new FoodMunchingMonsterLambda(0, activity));

    AGDragContainer dragMonster4 = (AGDragContainer) activity.findCachedView(R.id.dragMonster);
    dragMonster4.setOnDragExited(new FoodMunchingMonsterLambda(1, activity));

    AGDragContainer dragMonster5 = (AGDragContainer) activity.findCachedView(R.id.dragMonster);
    dragMonster5.setOnDragWrong(new FoodMunchingDropLambda(0, activity));

    AGDragContainer dragMonster6 = (AGDragContainer) activity.findCachedView(R.id.dragMonster);
    dragMonster6.setOnDragCorrect(new FoodMunchingDropLambda(1, activity));
  }

  public final void bindOption(AGDragContainer dragContainer, ImageView imageView, MunchingMonster food) {
    // The tag is the food's image id, matching the value setupDragMonster sets on the monster when
    // this food is the target.
    dragContainer.setTag(food.foodRes);

    imageView.setVisibility(View.VISIBLE);
    imageView.setImageResource(food.foodRes);

    // Touching an option plays that food's name sound through FoodTouchHandler.
    dragContainer.setOnTouchView(new FoodTouchHandler(food));
  }


  public final void closeDoor() {
    AppCompatImageView imageDoor = (AppCompatImageView) findCachedView(R.id.imageDoor);
    // The door is disabled before it closes and stays disabled afterwards; the end listener only
    // makes sure the door is visible.
    imageDoor.setEnabled(false);
    Animation anim = AnimationUtils.loadAnimation(FoodMunchingMonsterActivity.this, R.anim.door_close);
    ((AppCompatImageView) findCachedView(R.id.imageDoor)).startAnimation(anim);
    anim.setAnimationListener(new Animation.AnimationListener() {

      public void onAnimationStart(Animation animation) {
      }

      public void onAnimationRepeat(Animation animation) {
      }

      public void onAnimationEnd(Animation animation) {
        AppCompatImageView imageDoor = (AppCompatImageView) findCachedView(R.id.imageDoor);
        imageDoor.setVisibility(View.VISIBLE);
      }

    });
  }

}
