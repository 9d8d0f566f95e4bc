/*
 * Runs one alphabet game screen. Each round picks a random target letter, animal and balloon
 * colour, parks the balloon layout and slides two clouds in, after which a hint hand and the
 * target letter balloon appear. Tapping a cloud hides the clouds, fills the four-column grid with
 * a shuffled list of sixteen letters and binds the grid's click handler; tapping a cloud or the
 * balloon plays a sound and schedules a check action one second later. initData must run first,
 * since it measures the screen, builds the adapter and fills balloonList, which startNewRound
 * indexes. Views are looked up through a per-activity cache, and a round restarts after a
 * successful request-code-1 result or a granted reward.
 */
package net.sellevex.kids.education.ui.alphabets;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.AppContext;
import app.learn.adapter.AlphabetAdapter;
import app.audio.CompletionListener;
import app.ads.base.BaseAdActivity;
import app.prefs.AppPreferences;
import app.model.BalloonAnimal;
import app.learn.model.GameType;
import app.alphabet.BirdsStopAction;
import app.alphabet.FaceResetAction;
import app.alphabet.FlyHighBalloonShowAction;
import app.alphabet.FlyHighCheckAction;
import app.alphabet.FlyHighLetterClickHandler;
import app.color.AlphabetDrawablesKt;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.random.Random;
import kotlin.ranges.IntRange;

import net.sellevex.kids.education.entity.AppLockGames;
import net.sellevex.kids.vietnames.R;

import app.util.AndroidUtils;
import kotlin.collections.ArraysKt;
import kotlin.ranges.RangesKt;
public final class AlphaFlyHighActivity extends BaseAdActivity {
   public AlphabetAdapter adapter;
   public int position;
   public int starCount;
   /**
    * Pixel height of the display, set in initData and replaced by the content layout height only
    * when LayoutMeasurer 0 runs after a reward; it gives the balloon's parked y and the fallback
    * text size.
    */
   public int screenHeight;
   /**
    * Maps a view id to its looked-up view; created lazily on the first lookup.
    */
   public HashMap _$_findViewCache;
   public final int layoutId = R.layout.activity_alpha_fly_high;
   /**
    * Sixteen grid letters built in startNewRound, kept in build order; only shuffled copies go to
    * the adapter.
    */
   public ArrayList<String> alphabetList = new ArrayList<>();
   /**
    * Target letter of the round; this default is overwritten by the first startNewRound call in
    * initData.
    */
   public String correctAlphabet = "a";
   /**
    * initData fills this with exactly four animals; startNewRound picks an index from 0 to 3
    * inclusive, so fewer entries would throw.
    */
   public ArrayList<BalloonAnimal> balloonList = new ArrayList<>();
   /**
    * Placeholder until the first round replaces it; its faceAnim drives showAnimalFace.
    */
   public BalloonAnimal currentAnimal = new BalloonAnimal(0, 0, 0, 7);

   public static final void access$startBirdsFlying(AlphaFlyHighActivity activity) {
      // Sound failures, including MediaPlayer.create returning null, are only logged, so the bird
      // animation below still runs.
      try {
         if (AppPreferences.isSoundOn()) {
            MediaPlayer player = MediaPlayer.create(AppContext.application, R.raw.chick);
            player.setOnCompletionListener(new CompletionListener(null));
            player.start();
         }
      } catch (Exception e) {
         Log.e("playMediaFile Error", e.toString());
      }

      ((AppCompatImageView) activity._$_findCachedViewById(R.id.imageBirdsMove)).setImageResource(R.drawable.ag_birds_fly);
      Drawable drawable = ((AppCompatImageView) activity._$_findCachedViewById(R.id.imageBirdsMove)).getDrawable();
      // The type check lets a drawable that is not an animation-list pass without starting
      // anything instead of failing the cast.
      AnimationDrawable birdsAnimation = drawable instanceof AnimationDrawable ? (AnimationDrawable) drawable : null;
      if (birdsAnimation != null) {
         birdsAnimation.start();
      }

      // BirdsStopAction is handed the activity and runs one second after the birds start.
      activity.runDelayed(new BirdsStopAction(activity), 1000L);
   }

   // The names the letter-click handler calls.
   public static void startBirdsFlying(AlphaFlyHighActivity activity) {
      access$startBirdsFlying(activity);
   }

   public static void showAnimalFace(AlphaFlyHighActivity activity) {
      access$showAnimalFace(activity);
   }

   public static final void access$showAnimalFace(AlphaFlyHighActivity activity) {
      ((AppCompatImageView) activity._$_findCachedViewById(R.id.imageFace)).setImageResource(activity.currentAnimal.faceAnim);
      AppCompatImageView faceView = (AppCompatImageView) activity._$_findCachedViewById(R.id.imageFace);
      Drawable drawable;
      if (faceView != null) {
         drawable = faceView.getDrawable();
      } else {
         drawable = null;
      }

      AnimationDrawable faceAnimation = drawable instanceof AnimationDrawable ? (AnimationDrawable) drawable : null;
      if (faceAnimation != null) {
         faceAnimation.start();
      }

      activity.runDelayed(new FaceResetAction(activity), 1000L);
   }

   public static final void access$revealAlphabets(AlphaFlyHighActivity activity) {
      try {
         if (AppPreferences.isSoundOn()) {
            MediaPlayer player = MediaPlayer.create(AppContext.application, R.raw.select_letter_1);
            player.setOnCompletionListener(new CompletionListener(null));
            player.start();
         }
      } catch (Exception e) {
         Log.e("playMediaFile Error", e.toString());
      }

      // FlyHighCheckAction runs one second after the sound starts, the same delay the balloon tap
      // uses.
      activity.runDelayed(new FlyHighCheckAction(activity), 1000L);
      ((AppCompatImageView) activity._$_findCachedViewById(R.id.imageHand)).clearAnimation();
      AppCompatImageView imageView = (AppCompatImageView) activity._$_findCachedViewById(R.id.imageHand);
      // Visibility codes: 8 is GONE, 0 is VISIBLE, 4 is INVISIBLE. The hand and plain clouds go
      // away and the blast clouds take their place.
      imageView.setVisibility(8);
      imageView = (AppCompatImageView) activity._$_findCachedViewById(R.id.imageCloud1);
      imageView.setVisibility(8);
      imageView = (AppCompatImageView) activity._$_findCachedViewById(R.id.imageCloud2);
      imageView.setVisibility(8);
      imageView = (AppCompatImageView) activity._$_findCachedViewById(R.id.imageBlastCloud1);
      imageView.setVisibility(0);
      imageView = (AppCompatImageView) activity._$_findCachedViewById(R.id.imageBlastCloud2);
      imageView.setVisibility(0);
      RecyclerView recyclerAlphabets = (RecyclerView) activity._$_findCachedViewById(R.id.recyclerAlphabets);
      recyclerAlphabets.setVisibility(0);
      // shuffled returns a new list, so alphabetList keeps its build order and each reveal gets a
      // fresh arrangement; sixteen letters in four columns make four rows.
      List shuffledList = CollectionsKt.shuffled(activity.alphabetList);
      AlphabetAdapter alphabetAdapter = activity.adapter;
      if (alphabetAdapter != null) {
         alphabetAdapter.setItems(CollectionsKt.toMutableList(shuffledList));
      }

      alphabetAdapter = activity.adapter;
      if (alphabetAdapter != null) {
         alphabetAdapter.notifyDataSetChanged();
      }

      alphabetAdapter = activity.adapter;
      if (alphabetAdapter != null) {
         // The handler is rebound on every reveal, and this method is the only place shown that
         // sets it.
         alphabetAdapter.onItemClick = new FlyHighLetterClickHandler(activity);
      }
   }

   /**
    * Slides a cloud horizontally from 2000 px off the given side to its laid-out place over 500
    * ms. startNewRound calls this for both clouds, so the end callback runs twice per round, each
    * time setting the same hint and balloon state.
    */
   public final void animateCloud(ImageView cloud, boolean fromLeft) {
      cloud.setEnabled(false);
      cloud.setVisibility(0);
      TranslateAnimation animation;
      if (fromLeft) {
         animation = new TranslateAnimation(-2000.0F, 0.0F, 0.0F, 0.0F);
      } else {
         animation = new TranslateAnimation(2000.0F, 0.0F, 0.0F, 0.0F);
      }

      animation.setDuration(500L);
      cloud.startAnimation(animation);
      animation.setAnimationListener(new Animation.AnimationListener() {
         @Override
         public void onAnimationEnd(Animation animation) {
            // When a cloud lands, the hint hand appears with its animation started, and the letter
            // balloon shows the drawable for correctAlphabet.
            AppCompatImageView handView = (AppCompatImageView) AlphaFlyHighActivity.this._$_findCachedViewById(R.id.imageHand);
            handView.setVisibility(0);
            ((AppCompatImageView) AlphaFlyHighActivity.this._$_findCachedViewById(R.id.imageHand)).setImageResource(R.drawable.hint_anim_list);
            AppCompatImageView hintView = (AppCompatImageView) AlphaFlyHighActivity.this._$_findCachedViewById(R.id.imageHand);
            Drawable drawable = hintView.getDrawable();
            AnimationDrawable hintAnimation = drawable instanceof AnimationDrawable ? (AnimationDrawable) drawable : null;
            if (hintAnimation != null) {
               hintAnimation.start();
            }

            AppCompatImageView alphaBalloon = (AppCompatImageView) AlphaFlyHighActivity.this._$_findCachedViewById(R.id.imageAlphaBalloon);
            alphaBalloon.setVisibility(0);
            ((AppCompatImageView) AlphaFlyHighActivity.this._$_findCachedViewById(R.id.imageAlphaBalloon))
                    .setImageResource(AlphabetDrawablesKt.getAlphabetDrawable(AlphaFlyHighActivity.this.correctAlphabet, false));
         }

         @Override
         public void onAnimationRepeat(Animation animation) {
         }

         @Override
         public void onAnimationStart(Animation animation) {
            try {
               if (AppPreferences.isSoundOn()) {
                  MediaPlayer player = MediaPlayer.create(AppContext.application, R.raw.fishmatch);
                  player.setOnCompletionListener(new CompletionListener(null));
                  player.start();
               }
            } catch (Exception e) {
               Log.e("playMediaFile Error", e.toString());
            }

            // The letter balloon is INVISIBLE, so it keeps its space while the clouds move.
            AppCompatImageView alphaBalloon = (AppCompatImageView) AlphaFlyHighActivity.this._$_findCachedViewById(R.id.imageAlphaBalloon);
            alphaBalloon.setVisibility(4);
         }
      });
   }

   /**
    * Resets position, rebuilds the letters, picks an animal and a balloon, parks the balloon
    * layout and brings the clouds in. balloonList must already hold four entries.
    */
   public final void startNewRound() {
      this.position = 0;
      this.alphabetList.clear();
      String[] alphabets = AppContext.application.getResources().getStringArray(R.array.alphabets_array);
      // Shuffled copy of the resource array; it needs at least thirteen entries, or subList below
      // throws.
      List shuffledAlphabets = CollectionsKt.shuffled(ArraysKt.toList(alphabets));
      // The first shuffled letter becomes the target. It is added three times, and subList(0, 13)
      // starts at that same index, so it appears four times among sixteen items: a shuffle
      // starting [m, b, ...] gives m, m, m, m, b and then eleven more.
      String firstAlphabet = this.correctAlphabet = (String) shuffledAlphabets.get(0);
      this.alphabetList.add(firstAlphabet);
      this.alphabetList.add(this.correctAlphabet);
      this.alphabetList.add(this.correctAlphabet);
      this.alphabetList.addAll(shuffledAlphabets.subList(0, 13));
      // IntRange is inclusive, so 0..3 covers all four animals.
      this.currentAnimal = this.balloonList.get(RangesKt.random(new IntRange(0, 3), Random.Default));
      ((AppCompatImageView) this._$_findCachedViewById(R.id.imageAnimal)).setImageResource(this.currentAnimal.animal);
      ((AppCompatImageView) this._$_findCachedViewById(R.id.imageFace)).setImageResource(this.currentAnimal.faceNormal);
      // The balloon colour is picked independently: 0, 1 and 2 map to balloon1 to balloon3, and 3
      // falls through to balloon4.
      int balloonIndex = RangesKt.random(new IntRange(0, 3), Random.Default);
      int balloonRes;
      if (balloonIndex != 0) {
         if (balloonIndex != 1) {
            if (balloonIndex != 2) {
               balloonRes = R.drawable.ag_balloon4;
            } else {
               balloonRes = R.drawable.ag_balloon3;
            }
         } else {
            balloonRes = R.drawable.ag_balloon2;
         }
      } else {
         balloonRes = R.drawable.ag_balloon1;
      }

      ((AppCompatImageView) this._$_findCachedViewById(R.id.imageBalloon)).setImageResource(balloonRes);
      // The animator is boxed in a Ref so that FlyHighBalloonShowAction, run 1.5 s later, gets
      // this same instance.
      Ref.ObjectRef<ObjectAnimator> animatorRef = new Ref.ObjectRef<>();
      // The target y is screenHeight / 5 * 5, which equals screenHeight (e.g. 1920 px), putting
      // the layout's top at the screen's bottom edge.
      ObjectAnimator animator = ObjectAnimator.ofFloat((ConstraintLayout) this._$_findCachedViewById(R.id.layoutBalloon), "y", new float[]{(float) this.screenHeight / 5.0F * 5.0F});
      animatorRef.element = animator;
      animator.start();
      ConstraintLayout layoutBalloon = (ConstraintLayout) this._$_findCachedViewById(R.id.layoutBalloon);
      // The layout stays hidden while parked; the delayed action receives the animator reference.
      layoutBalloon.setVisibility(4);
      this.runDelayed(new FlyHighBalloonShowAction(this, animatorRef), 1500L);
      AppCompatImageView cloud = (AppCompatImageView) this._$_findCachedViewById(R.id.imageCloud1);
      this.animateCloud(cloud, true);
      cloud = (AppCompatImageView) this._$_findCachedViewById(R.id.imageCloud2);
      this.animateCloud(cloud, false);
   }

   /**
    * Builds the cache lazily, then returns the cached view, or calls findViewById and stores the
    * result. A null result is stored too, but get returns null again, so that id is searched on
    * every call.
    */
   public View _$_findCachedViewById(int id) {
      if (this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      View view = (View) this._$_findViewCache.get(id);
      if (view == null) {
         view = this.findViewById(id);
         this._$_findViewCache.put(id, view);
      }

      return view;
   }

   @Override
   public void initData() {
      super.initData();
      DisplayMetrics metrics = new DisplayMetrics();
      WindowManager windowManager = this.getWindowManager();
      windowManager.getDefaultDisplay().getMetrics(metrics);
      this.screenHeight = metrics.heightPixels;
      RecyclerView recyclerAlphabets = (RecyclerView) this._$_findCachedViewById(R.id.recyclerAlphabets);
      this.adapter = new AlphabetAdapter(recyclerAlphabets);
      recyclerAlphabets = (RecyclerView) this._$_findCachedViewById(R.id.recyclerAlphabets);
      recyclerAlphabets.setLayoutManager(new GridLayoutManager(this, 4));
      ((RecyclerView) this._$_findCachedViewById(R.id.recyclerAlphabets)).post(new Runnable() {
         @Override
         public final void run() {
            // Runs after layout, when the grid may have a height. Each of the four rows gets a
            // quarter of it, so 800 px gives a text size of 200; an unmeasured grid falls back to
            // a sixth of the screen height.
            RecyclerView recycler = (RecyclerView) AlphaFlyHighActivity.this._$_findCachedViewById(R.id.recyclerAlphabets);
            int textSize;
            if (recycler.getHeight() > 0) {
               RecyclerView measured = (RecyclerView) AlphaFlyHighActivity.this._$_findCachedViewById(R.id.recyclerAlphabets);
               textSize = measured.getHeight() / 4;
            } else {
               textSize = AlphaFlyHighActivity.this.screenHeight / 6;
            }

            AlphabetAdapter alphabetAdapter = AlphaFlyHighActivity.this.adapter;
            if (alphabetAdapter != null) {
               alphabetAdapter.textSize = textSize;
            }
         }
      });
      // This must be filled before startNewRound, which indexes 0 to 3 of this list.
      this.balloonList.add(new BalloonAnimal(R.drawable.ag_rabbit, R.drawable.ag_rabbit_face, R.drawable.ag_rabbit_face1));
      this.balloonList.add(new BalloonAnimal(R.drawable.ag_penguin, R.drawable.ag_penguin_face, R.drawable.ag_penguin_face1));
      this.balloonList.add(new BalloonAnimal(R.drawable.ag_deer, R.drawable.ag_deer_face, R.drawable.ag_deer_face1));
      this.balloonList.add(new BalloonAnimal(R.drawable.ag_fox, R.drawable.ag_fox_face, R.drawable.ag_fox_face1));
      this.startNewRound();
      GameType gameType = GameType.AL_FLY_HIGH;
      AppLockGames lockGames = AppPreferences.instance.getAppLockGames();
      boolean locked = false;
      // The game is locked only when the lock flag is TRUE and the game list names AL_FLY_HIGH. A
      // null flag, a null list or a missing entry all count as unlocked.
      if (lockGames != null && Boolean.TRUE.equals(lockGames.isLockGame())) {
         List<String> games = lockGames.getGames();
         if (games != null) {
            locked = games.contains(gameType.name());
         }
      }

      // A locked game shows the lock-game ad instead of the banner.
      if (locked) {
         this.showLockGameAd();
      } else {
         LinearLayout layoutBanner = (LinearLayout) this._$_findCachedViewById(R.id.layoutBanner);
         this.showBanner(layoutBanner);
      }
   }

   @Override
   public void initObservers() {
      AppCompatImageView imageBack = (AppCompatImageView) this._$_findCachedViewById(R.id.imageBack);
      AndroidUtils.animateAlpha(imageBack, 0.0F, 0L, 3);
      imageBack = (AppCompatImageView) this._$_findCachedViewById(R.id.imageBack);
      // ClickHandler's index selects the action; clouds 1 and 2 both reveal the grid.
      AndroidUtils.setOnClick(imageBack, new ClickHandler(0, this));
      AppCompatImageView cloud = (AppCompatImageView) this._$_findCachedViewById(R.id.imageCloud1);
      AndroidUtils.setOnClick(cloud, new ClickHandler(1, this));
      cloud = (AppCompatImageView) this._$_findCachedViewById(R.id.imageCloud2);
      AndroidUtils.setOnClick(cloud, new ClickHandler(2, this));
      ConstraintLayout layoutBalloon = (ConstraintLayout) this._$_findCachedViewById(R.id.layoutBalloon);

      // A balloon tap shows the animated face, plays the letter sound and schedules the same
      // one-second check as a cloud tap, but leaves the clouds and grid as they are.
      final class BalloonClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
         BalloonClickHandler() {
            super(1);
         }

         @Override
         public Unit invoke(View view) {
            AlphaFlyHighActivity.access$showAnimalFace(AlphaFlyHighActivity.this);
            try {
               if (AppPreferences.isSoundOn()) {
                  MediaPlayer player = MediaPlayer.create(AppContext.application, R.raw.select_letter_1);
                  player.setOnCompletionListener(new CompletionListener(null));
                  player.start();
               }
            } catch (Exception e) {
               Log.e("playMediaFile Error", e.toString());
            }

            AlphaFlyHighActivity.this.runDelayed(new FlyHighCheckAction(AlphaFlyHighActivity.this), 1000L);
            return Unit.INSTANCE;
         }
      }

      AndroidUtils.setOnClick(layoutBalloon, new BalloonClickHandler());
      AppCompatImageView imageBirdsMove = (AppCompatImageView) this._$_findCachedViewById(R.id.imageBirdsMove);
      AndroidUtils.setOnClick(imageBirdsMove, new ClickHandler(3, this));
   }

   @Override
   public int getLayoutId() {
      return this.layoutId;
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // -1 is RESULT_OK; any other result code is ignored.
      if (resultCode != -1) {
         return;
      }

      // Request code 1 resets the star count and its display to zero and starts a new round; other
      // request codes do nothing.
      if (requestCode == 1) {
         this.starCount = 0;
         ((AppCompatImageView) this._$_findCachedViewById(R.id.imageStar)).setImageResource(R.drawable.nm_star_blank);
         AppCompatTextView starCountText = (AppCompatTextView) this._$_findCachedViewById(R.id.textStarCount);
         starCountText.setText(String.valueOf(this.starCount));
         this.startNewRound();
      }
   }

   @Override
   public void onRewardedResult(boolean rewarded) {
      // Both measurers are posted, so they run later on the main thread. startNewRound runs now,
      // before them, so it parks the balloon using the screenHeight from before this call.
      if (rewarded) {
         ((ConstraintLayout) this._$_findCachedViewById(R.id.layoutContent)).post(new LayoutMeasurer(0, this));
         ((RecyclerView) this._$_findCachedViewById(R.id.recyclerAlphabets)).post(new LayoutMeasurer(1, this));
         this.startNewRound();
      }
   }
}
