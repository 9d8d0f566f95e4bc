/*
 * A letter-matching game screen: one target letter card is shown tinted, and four letter tiles
 * zoom in below it. Tapping the tile whose letter equals correctLetter earns a star, reveals the
 * card, steps the bridge picture and schedules the bird exit and reward actions. A wrong tap only
 * shakes the tile. initData plays an intro sound, builds a round with setupAlphabets, places the
 * bird with resetScene and schedules a hand hint, then shows either a lock ad or a banner. A
 * RESULT_OK result with request code 1 restarts the game from zero stars. Views are found through
 * a lazy id-to-view cache.
 */
package net.sellevex.kids.education.ui.alphabets;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.alphabet.AlphaMonkeyRewardAction;
import app.alphabet.BirdExitAnimation;
import app.alphabet.HandHintAction;
import app.ads.base.BaseAdActivity;
import app.audio.SoundPlayer2;
import app.audio.CompletionListener;
import app.color.ViewVisibilityListener;
import app.util.AndroidUtils;
import app.learn.model.GameType;
import app.prefs.AppPreferences;
import app.core.AppContext;
import app.util.AppUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.sellevex.kids.education.entity.AppLockGames;
import net.sellevex.kids.vietnames.R;
import androidx.core.content.ContextCompat;
import com.plattysoft.leonids.ParticleSystem;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.collections.ArraysKt;
import kotlin.ranges.RangesKt;

public final class AlphaMonkeyActivity extends BaseAdActivity {

  /**
   * Map from view id to view, filled by _$_findCachedViewById; it stays null until the first
   * lookup creates it.
   */
  public HashMap _$_findViewCache;

  /**
   * Correct answers in the current game. It chooses the bridge image and the five-star monkey
   * animation, and onActivityResult sets it back to zero.
   */
  public int starCount;
  /**
   * The four letters of the current round. Tiles 1 to 4 read indexes 0 to 3, so the list must hold
   * four entries before those tiles are set up.
   */
  public ArrayList<String> alphabets;
  /**
   * The answer for the current round. Tile click handlers read this field at tap time, so they
   * always compare against the latest round.
   */
  public String correctLetter;
  /**
   * Starts true and is set false by any tile tap, right or wrong.
   */
  public boolean handVisible;

  // Picks four random letters and one of them as the answer.
  public final void setupAlphabets() {
    // Clearing first keeps exactly four letters per round instead of adding to the previous
    // round's letters.
    alphabets.clear();
    ArrayList<String> arrayList = this.alphabets;
    Application application = AppContext.application;
    // AppContext.application must be set before this screen runs; otherwise an
    // UninitializedPropertyAccessException naming "application" is thrown.
    if (application == null) {
      Intrinsics.throwUninitializedPropertyAccessException("application");
      throw null;
    }
    String[] stringArray = application.getResources().getStringArray(R.array.alphabets_en_array);
    Intrinsics.checkNotNullExpressionValue(stringArray, "application.resources.getStringArray(arrayRes)");
    // Takes the first four entries of a shuffled copy of the letter array. subList throws if the
    // array has fewer than four entries.
    arrayList.addAll(CollectionsKt.shuffled(ArraysKt.toList(stringArray)).subList(0, 4));
    // The answer comes from a separate shuffle, so it can be any of the four letters, whatever
    // tile it lands on.
    this.correctLetter = CollectionsKt.first(CollectionsKt.shuffled(this.alphabets));
    ImageView imageAlphaCorrect = (AppCompatImageView) this._$_findCachedViewById(R.id.imageAlphaCorrect);
    // For example, letter "b" gives the drawable name "card_b".
    String nameDrawableFromLetter =
        AppUtils.newStringBuilder("card_").append(this.correctLetter).toString();
    Intrinsics.checkNotNullParameter(nameDrawableFromLetter, "resourceName");
    // resId stays 0 if the lookup throws, and getIdentifier also returns 0 when no drawable has
    // that name.
    int resId = 0;
    try {
      resId = application.getResources().getIdentifier(nameDrawableFromLetter, "drawable",
          application.getPackageName());
    } catch (Exception e) {
    }
    // The card is then tinted with text_default, which turns it into a flat silhouette; a correct
    // tap changes the filter to transparent to show the real colors.
    imageAlphaCorrect.setImageResource(resId);
    ((AppCompatImageView) this._$_findCachedViewById(R.id.imageAlphaCorrect)).setColorFilter(
        ContextCompat.getColor(application, R.color.text_default));
    CollectionsKt.shuffled(this.alphabets);

    ImageView imageAlpha1 = (AppCompatImageView) this._$_findCachedViewById(R.id.imageAlpha1);
    Intrinsics.checkNotNullExpressionValue(imageAlpha1, "imageAlpha1");
    // Each tile passes its position as the delay, so the tiles zoom in at 500, 1000, 1500 and 2000
    // ms.
    setupLetterView(imageAlpha1, this.alphabets.get(0), 1);

    ImageView imageAlpha2 = (AppCompatImageView) this._$_findCachedViewById(R.id.imageAlpha2);
    Intrinsics.checkNotNullExpressionValue(imageAlpha2, "imageAlpha2");
    setupLetterView(imageAlpha2, this.alphabets.get(1), 2);

    ImageView imageAlpha3 = (AppCompatImageView) this._$_findCachedViewById(R.id.imageAlpha3);
    Intrinsics.checkNotNullExpressionValue(imageAlpha3, "imageAlpha3");
    setupLetterView(imageAlpha3, this.alphabets.get(2), 3);

    ImageView imageAlpha4 = (AppCompatImageView) this._$_findCachedViewById(R.id.imageAlpha4);
    Intrinsics.checkNotNullExpressionValue(imageAlpha4, "imageAlpha4");
    setupLetterView(imageAlpha4, this.alphabets.get(3), 4);
  }

  /**
   * Prepares one tile: it enables the tile, tags it with its letter, loads "alpha_small_" plus the
   * letter, and hides it until ZoomInAction runs. It also attaches the tap handler that checks the
   * tile's letter against correctLetter.
   */
  public final void setupLetterView(final ImageView imageView, final String letter, int delay) {
    // Re-enabling is needed because a correct tap in the previous round disabled all four tiles.
    imageView.setEnabled(true);
    imageView.setTag(letter);
    int resId = 0;
    try {
      Application application = AppContext.application;
      if (application == null) {
        Intrinsics.throwUninitializedPropertyAccessException("application");
        throw null;
      }
      resId = application.getResources().getIdentifier("alpha_small_" + letter, "drawable",
          application.getPackageName());
    } catch (Exception e) {
    }
    imageView.setImageResource(resId);
    // Zero scale and alpha keep the tile hidden until the delayed zoom-in plays.
    imageView.setScaleX(0f);
    imageView.setScaleY(0f);
    imageView.setAlpha(0f);
    // The delay is in half-second steps, so delay 3 gives 1500 ms.
    runDelayed(new ZoomInAction(imageView), (long) delay * 500);
    AndroidUtils.setOnSafeClickListener(imageView, new Function1<View, Unit>() {

      @Override
      public Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        // letter is the value captured when the tile was set up, and correctLetter is read now.
        if (!Intrinsics.areEqual(letter, correctLetter)) {
          YoYo.with(Techniques.Shake).playOn(imageView);
          try {
            // Sound plays only when it is enabled. Any failure creating or starting the player is
            // logged and not thrown, so the tap still hides the hand.
            if (AppPreferences.instance.isSoundOn()) {
              Application application = AppContext.application;
              if (application == null) {
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
              }
              final MediaPlayer playMedia = MediaPlayer.create(application, R.raw.wrong);
              playMedia.setOnCompletionListener(new CompletionListener(null));
              playMedia.start();
            }
          } catch (Exception e) {
            Log.e("playMediaFile Error", e.toString());
          }
        } else {
          AppCompatImageView imageAlpha1 =
              (AppCompatImageView) _$_findCachedViewById(R.id.imageAlpha1);
          Intrinsics.checkNotNullExpressionValue(imageAlpha1, "imageAlpha1");
          // All four tiles are disabled so the round cannot be answered again while the delayed
          // reward actions are pending.
          imageAlpha1.setEnabled(false);
          AppCompatImageView imageAlpha2 =
              (AppCompatImageView) _$_findCachedViewById(R.id.imageAlpha2);
          Intrinsics.checkNotNullExpressionValue(imageAlpha2, "imageAlpha2");
          imageAlpha2.setEnabled(false);
          AppCompatImageView imageAlpha3 =
              (AppCompatImageView) _$_findCachedViewById(R.id.imageAlpha3);
          Intrinsics.checkNotNullExpressionValue(imageAlpha3, "imageAlpha3");
          imageAlpha3.setEnabled(false);
          AppCompatImageView imageAlpha4 =
              (AppCompatImageView) _$_findCachedViewById(R.id.imageAlpha4);
          Intrinsics.checkNotNullExpressionValue(imageAlpha4, "imageAlpha4");
          imageAlpha4.setEnabled(false);

          LottieAnimationView lottieCorrect =
              (LottieAnimationView) _$_findCachedViewById(R.id.lottieCorrect);
          Intrinsics.checkNotNullExpressionValue(lottieCorrect, "lottieCorrect");
          Intrinsics.checkNotNullParameter(lottieCorrect, "lottieBox");
          try {
            // Picks 1 to 4 inclusive, one value per Lottie asset: for example, 2 gives
            // anim_touch_2.json and 4 gives anim_star.json.
            int randomType = RangesKt.random(new IntRange(1, 4), Random.Default);

            String asset = "lottie/anim_touch_3.json";
            if (randomType != 1) {
              if (randomType != 2) {
                if (randomType != 3) {
                  if (randomType == 4) {
                    asset = "lottie/anim_star.json";
                  }
                } else {
                  asset = "lottie/anim_touch_3.json";
                }
              } else {
                asset = "lottie/anim_touch_2.json";
              }
            } else {
              asset = "lottie/anim_touch_1.json";
            }
            lottieCorrect.setVisibility(0);
            lottieCorrect.setAnimation(asset);
            LottieAnimationView lottieAnimationView = lottieCorrect;
            ViewVisibilityListener listenerVisibility =
                new ViewVisibilityListener(lottieAnimationView);
            // Old listeners are removed first so repeated correct answers do not stack
            // ViewVisibilityListeners on the same view.
            lottieAnimationView.removeAllAnimatorListeners();
            lottieAnimationView.addAnimatorListener(listenerVisibility);
            lottieCorrect.playAnimation();
          } catch (Exception ex) {
          }
          // The transparent filter lifts the silhouette tint set in setupAlphabets, so the card
          // shows in full color as answer feedback.
          Application application = AppContext.application;
          if (application == null) {
            Intrinsics.throwUninitializedPropertyAccessException("application");
            throw null;
          }
          ((AppCompatImageView) _$_findCachedViewById(R.id.imageAlphaCorrect)).setColorFilter(
              ContextCompat.getColor(application, R.color.transparent));

          LottieAnimationView lottieColorful =
              (LottieAnimationView) _$_findCachedViewById(R.id.lottieColorful);
          Intrinsics.checkNotNullExpressionValue(lottieColorful, "lottieColorful");
          lottieColorful.setVisibility(0);
          ((LottieAnimationView) _$_findCachedViewById(R.id.lottieColorful)).playAnimation();
          try {
            if (AppPreferences.instance.isSoundOn()) {
              final MediaPlayer playMedia = MediaPlayer.create(application, R.raw.clap);
              playMedia.setOnCompletionListener(new CompletionListener(null));
              playMedia.start();
            }
          } catch (Exception e2) {
            Log.e("playMediaFile Error", e2.toString());
          }

          // One star per correct answer; the label then shows the new total.
          starCount += 1;
          AppCompatTextView textStarCount =
              (AppCompatTextView) _$_findCachedViewById(R.id.textStarCount);
          Intrinsics.checkNotNullExpressionValue(textStarCount, "textStarCount");
          textStarCount.setText(String.valueOf(starCount));

          ((AppCompatImageView) _$_findCachedViewById(R.id.imageStar)).setImageResource(
              R.drawable.nm_star);
          YoYo.with(Techniques.Tada).repeat(1).playOn(
              (AppCompatImageView) _$_findCachedViewById(R.id.imageStar));
          // The constructor takes 30 star particles of effect_star3, each living 900 ms. The
          // oneShot call then emits 30 of them from the star icon.
          ParticleSystem particles =
              new ParticleSystem(AlphaMonkeyActivity.this, 30, R.drawable.effect_star3, 900L);
          particles.setSpeedRange(0.1f, 0.2f);
          AppCompatImageView imageStar = (AppCompatImageView) _$_findCachedViewById(R.id.imageStar);
          particles.oneShot(imageStar, 30);

          int bridgeRes = 0;
          // The bridge image fills in as stars grow: 1 star gives bridge_05, and so on down to
          // bridge_01 at 5 stars. Any other count uses 0, the same value resetScene uses to clear
          // the bridge.
          switch (starCount) {
            case 1:
              bridgeRes = R.drawable.bridge_05;
              break;
            case 2:
              bridgeRes = R.drawable.bridge_04;
              break;
            case 3:
              bridgeRes = R.drawable.bridge_03;
              break;
            case 4:
              bridgeRes = R.drawable.bridge_02;
              break;
            case 5:
              bridgeRes = R.drawable.bridge_01;
              break;
            default:
              bridgeRes = 0;
          }
          ((AppCompatImageView) _$_findCachedViewById(R.id.imageBridge)).setImageResource(bridgeRes);

          // From five stars on, the normal monkey is swapped for the eating one. The frame
          // animation is started only if the drawable really is an AnimationDrawable.
          if (starCount >= 5) {
            AppCompatImageView imageMonkeyNormal =
                (AppCompatImageView) _$_findCachedViewById(R.id.imageMonkeyNormal);
            Intrinsics.checkNotNullExpressionValue(imageMonkeyNormal, "imageMonkeyNormal");
            imageMonkeyNormal.setVisibility(8);

            AppCompatImageView imageMonkeyEat =
                (AppCompatImageView) _$_findCachedViewById(R.id.imageMonkeyEat);
            Intrinsics.checkNotNullExpressionValue(imageMonkeyEat, "imageMonkeyEat");
            imageMonkeyEat.setVisibility(0);

            ((AppCompatImageView) _$_findCachedViewById(R.id.imageMonkeyEat)).setImageResource(
                R.drawable.monkey_eat_anim);

            AppCompatImageView imageMonkeyEat2 =
                (AppCompatImageView) _$_findCachedViewById(R.id.imageMonkeyEat);
            Intrinsics.checkNotNullExpressionValue(imageMonkeyEat2, "imageMonkeyEat");
            Drawable drawable = imageMonkeyEat2.getDrawable();
            AnimationDrawable animationDrawable =
                drawable instanceof AnimationDrawable ? (AnimationDrawable) drawable : null;
            if (animationDrawable != null) {
              animationDrawable.start();
            }
          }
          runDelayed(new BirdExitAnimation(AlphaMonkeyActivity.this), 1000L);
          // At five stars the reward action waits 3000 ms instead of 2000 ms. This gives the
          // eating animation an extra second after the bird exit scheduled at 1000 ms.
          long rewardDelay = starCount >= 5 ? 3000L : 2000L;
          runDelayed(new AlphaMonkeyRewardAction(AlphaMonkeyActivity.this), rewardDelay);

          SoundPlayer2.Companion.playSound(letter, null);
          YoYo.with(Techniques.Tada).playOn(imageView);
        }

        // Hide the hand hint once a letter has been tapped.
        handVisible = false;
        ImageView imageHand = (AppCompatImageView) _$_findCachedViewById(R.id.imageHand);
        Intrinsics.checkNotNullExpressionValue(imageHand, "imageHand");
        imageHand.setVisibility(8);
        return Unit.INSTANCE;
      }
    });
  }

  /**
   * Restores the scene for a new round: the normal monkey is shown and the eating monkey is hidden
   * and stopped. The bridge is cleared only when starCount is 0, so progress stays visible
   * mid-game. The bird is pushed below the screen and slides back in after one second.
   */
  public final void resetScene() {
    AppCompatImageView imageMonkeyNormal =
        (AppCompatImageView) _$_findCachedViewById(R.id.imageMonkeyNormal);
    Intrinsics.checkNotNullExpressionValue(imageMonkeyNormal, "imageMonkeyNormal");
    imageMonkeyNormal.setVisibility(0);
    AppCompatImageView imageMonkeyEat =
        (AppCompatImageView) _$_findCachedViewById(R.id.imageMonkeyEat);
    Intrinsics.checkNotNullExpressionValue(imageMonkeyEat, "imageMonkeyEat");
    imageMonkeyEat.setVisibility(8);
    ((AppCompatImageView) _$_findCachedViewById(R.id.imageMonkeyEat)).clearAnimation();

    // starCount is 0 on the first initData and right after onActivityResult resets it.
    if (starCount == 0) {
      ((AppCompatImageView) _$_findCachedViewById(R.id.imageBridge)).setImageResource(0);
    }

    ConstraintLayout layoutBird = (ConstraintLayout) _$_findCachedViewById(R.id.layoutBird);
    Intrinsics.checkNotNullExpressionValue(layoutBird, "layoutBird");
    Intrinsics.checkNotNullParameter(this, "activity");
    // The display metrics give the screen height in pixels, which is used as the bird's offset.
    DisplayMetrics displaymetrics = new DisplayMetrics();
    WindowManager windowManager = getWindowManager();
    Intrinsics.checkNotNullExpressionValue(windowManager, "activity.windowManager");
    windowManager.getDefaultDisplay().getMetrics(displaymetrics);
    // Move the bird below the screen so it can slide back in.
    layoutBird.setTranslationY(displaymetrics.heightPixels);
    // This local action plays an 800 ms SlideInUp on the bird layout when runDelayed fires it.
    final class SlideInBirdAction extends Lambda<Unit> implements Function0<Unit> {

      SlideInBirdAction() {
        super(0);
      }

      @Override
      public Unit invoke() {
        YoYo.with(Techniques.SlideInUp).duration(800L).playOn((ConstraintLayout) _$_findCachedViewById(R.id.layoutBird));
        return Unit.INSTANCE;
      }
    }

    // The one-second delay lets the rest of the round set up first.
    runDelayed(new SlideInBirdAction(), 1000L);
  }

  @Override
  public void initData() {
    // The base class setup runs before any views of this screen are used. setupAlphabets runs
    // before resetScene, and the hand hint at 2000 ms lines up with the last tile's zoom-in.
    super.initData();
    try {
      if (AppPreferences.instance.isSoundOn()) {
        Application application = AppContext.application;
        if (application == null) {
          Intrinsics.throwUninitializedPropertyAccessException("application");
          throw null;
        }
        final MediaPlayer playMedia = MediaPlayer.create(application, R.raw.help_monkey);
        playMedia.setOnCompletionListener(new CompletionListener(null));
        playMedia.start();
      }
    } catch (Exception e) {
      Log.e("playMediaFile Error", e.toString());
    }
    setupAlphabets();
    resetScene();
    runDelayed(new HandHintAction(this), 2000L);

    // The game counts as locked only when lock settings exist, isLockGame is exactly TRUE, and the
    // games list contains the name AL_MONKEY. A null at any step loads the banner instead.
    Intrinsics.checkNotNullParameter(GameType.AL_MONKEY, "gameType");
    AppLockGames appLocks = AppPreferences.instance.getAppLockGames();
    boolean isAppLocked = false;
    if (appLocks != null && Intrinsics.areEqual(appLocks.isLockGame(), Boolean.TRUE)) {
      List<String> packages = appLocks.getGames();
      if (packages != null) {
        isAppLocked = packages.contains(GameType.AL_MONKEY.name());

      }
    }
    if (isAppLocked) {
      showLockGameAd();
    } else {
      LinearLayout layoutBanner = (LinearLayout) _$_findCachedViewById(R.id.layoutBanner);
      Intrinsics.checkNotNullExpressionValue(layoutBanner, "layoutBanner");
      loadBanner(layoutBanner);
    }
  }
  @Override
  public int getLayoutId() {
    // Returns the field below, which is assigned during construction before any lifecycle call
    // reads it.
    return layoutId;
  }
  public final int layoutId = R.layout.activity_alpha_monkey;

  @Override
  public void initObservers() {
    AppCompatImageView imageBack = (AppCompatImageView) _$_findCachedViewById(R.id.imageBack);
    Intrinsics.checkNotNullExpressionValue(imageBack, "imageBack");
    AndroidUtils.animateView(imageBack, 0.0f, 0L, 3);
    ((AppCompatImageView) _$_findCachedViewById(R.id.imageBack)).setOnClickListener(
        new MonkeyClickHandler(0, this));
    ((AppCompatImageView) _$_findCachedViewById(R.id.imageMonkeyNormal)).setOnClickListener(
        new MonkeyClickHandler(1, this));
    ((ConstraintLayout) _$_findCachedViewById(R.id.layoutBird)).setOnClickListener(
        new MonkeyClickHandler(2, this));
  }

  /**
   * Starts with no letters and an empty answer, so no tile can match until setupAlphabets runs.
   */
  public AlphaMonkeyActivity() {
    ArrayList<String> strings = new ArrayList<String>();
    this.alphabets = strings;
    this.correctLetter = "";
    this.handVisible = true;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode != Activity.RESULT_OK) {
    } else if (requestCode == 1) {
      starCount = 0;
      ((AppCompatImageView) _$_findCachedViewById(R.id.imageStar)).setImageResource(
          R.drawable.nm_star_blank);
      TextView textStarCount = (AppCompatTextView) _$_findCachedViewById(R.id.textStarCount);
      Intrinsics.checkNotNullExpressionValue(textStarCount, "textStarCount");
      textStarCount.setText(String.valueOf(starCount));

      setupAlphabets();
      resetScene();
      try {
        if (AppPreferences.instance.isSoundOn()) {
          Application application = AppContext.application;
          if (application == null) {
            Intrinsics.throwUninitializedPropertyAccessException("application");
            throw null;
          }
          final MediaPlayer playMedia = MediaPlayer.create(application, R.raw.help_monkey);
          playMedia.setOnCompletionListener(new CompletionListener(null));
          playMedia.start();
        }
      } catch (Exception e) {
        Log.e("playMediaFile Error", e.toString());
      }
    }
  }

  /**
   * Looks up the id in the cache and calls findViewById only on a miss. A missing view is cached
   * as null, so its lookup repeats findViewById every time.
   */
  public View _$_findCachedViewById(int i) {
    if (this._$_findViewCache == null) {
      this._$_findViewCache = new HashMap();
    }
    View view = (View) this._$_findViewCache.get(i);
    if (view == null) {
      view = findViewById(i);
      this._$_findViewCache.put(i, view);
    }
    return view;
  }

  }
