/*
 * A counting game screen. Each round shows a picture for one number from 1 to 20 and four numbered
 * buttons, and a row of five stars tracks correct answers. loadNumberObjects sets up a round and
 * stores the answer in currentNumber. onClickNumberView checks the tapped button's tag against
 * that answer, lights a star, and after a delay either starts the next round or opens a reward
 * screen once five stars are earned. Coming back from the reward with a success result clears the
 * stars and starts over. All view lookups go through a per-instance cache map.
 */
package net.sellevex.kids.education.ui.number;

import android.content.Intent;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import app.core.AppContext;
import app.color.AnimationPicker;
import app.audio.SoundPlayer2;
import app.ads.base.BaseAdActivity;
import app.prefs.AppPreferences;
import app.learn.model.GameType;
import app.number.animation.PracticeCountHandHint;

import com.airbnb.lottie.LottieAnimationView;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

import net.sellevex.appbase.widget.views.AGButton;
import net.sellevex.kids.education.entity.AppLockGames;
import net.sellevex.kids.education.ui.reward.DiamondRewardActivity;
import net.sellevex.kids.education.ui.reward.StickerRewardActivity;
import net.sellevex.kids.vietnames.R;

import app.util.AndroidUtils;
import app.audio.CompletionListener;
import kotlin.ranges.RangesKt;

public final class NumberPracticeCountActivity extends BaseAdActivity {
   /**
    * Answer of the current round, in 1..20 once loadNumberObjects has run. It is compared with
    * button tags and spoken when the picture is tapped.
    */
   public int currentNumber;
   /**
    * Correct answers since the last reset. It is only set back to 0 in onActivityResult after a
    * reward screen, so it is kept across rounds.
    */
   public int starCount;
   /**
    * Starts true in the constructor and is cleared by any number tap. Nothing in this class sets
    * it back to true.
    */
   public boolean waitingForTap;
   /**
    * Set on a correct tap and cleared when the delayed task runs, so extra taps on the right
    * button during the 3-second celebration add no more stars.
    */
   private boolean roundAnswered;
   /**
    * Created lazily by _$_findCachedViewById. It maps view ids to views.
    */
   public HashMap _$_findViewCache;
   /**
    * Set once in the constructor and handed back by getLayoutId.
    */
   public final int layoutResId;
   @Override
   public int getLayoutId() {
      return this.layoutResId;
   }

   @Override
   public void initObservers() {
      AppCompatImageView imageBack = (AppCompatImageView)this._$_findCachedViewById(R.id.imageBack);
      AndroidUtils.addClickEffect$default(imageBack, 0.0F, 0L, 3);
      ((AppCompatImageView)this._$_findCachedViewById(R.id.imageBack)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            NumberPracticeCountActivity.this.onBackPressed();
         }
      });
      // Tapping the picture reads currentNumber when it fires, so it always speaks the answer of
      // the round on screen.
      AppCompatImageView imageObj = (AppCompatImageView)this._$_findCachedViewById(R.id.imageObj);
      final class ObjectClickAction extends Lambda<Unit> implements Function1<View, Unit> {
         ObjectClickAction() {
            super(1);
         }

         @Override
         public Unit invoke(View it) {
            SoundPlayer2.companion.speakNumber(NumberPracticeCountActivity.this.currentNumber);
            YoYo.with(AnimationPicker.pickRandomTechnique()).duration(1000L).playOn(it);
            return Unit.INSTANCE;
         }
      }
      AndroidUtils.setOnSafeClick((View)imageObj, new ObjectClickAction());
   }

   @Override
   public void initData() {
      super.initData();
      // The first round is built right away. The hint is posted 2000 ms later, after the intro
      // sound has started.
      this.loadNumberObjects();
      this.runDelayed(new PracticeCountHandHint(this), 2000L);
      GameType gameType = GameType.NUMBER_PRACTICE_COUNT;
      AppLockGames lockGames = AppPreferences.instance.getAppLockGames();
      boolean isLocked = false;
      List<String> games;
      // The game counts as locked only when the lock flag is true and the game list is non-null.
      // It matches by the enum constant's name string.
      if(lockGames != null && Boolean.TRUE.equals(lockGames.isLockGame()) && (games = lockGames.getGames()) != null){
         isLocked = games.contains(gameType.name());
      }

      // A locked game shows the lock ad instead of the banner
      if(isLocked){
         this.showLockGameAd();
      } else {
         LinearLayout layoutBanner = (LinearLayout)this._$_findCachedViewById(R.id.layoutBanner);
         this.showBanner(layoutBanner);
      }
   }

   public final void loadNumberObjects() {
      try {
         // Sound plays only when enabled. Any exception from creating or starting the player is
         // logged and the round is still set up.
         if(AppPreferences.instance.isSoundOn()) {
            MediaPlayer player = MediaPlayer.create(AppContext.application, R.raw.count_obj_number);
            player.setOnCompletionListener(new CompletionListener(null));
            player.start();
         }
      } catch (Exception e) {
         Log.e("playMediaFile Error", e.toString());
      }

      LottieAnimationView lottieAnimation = (LottieAnimationView)this._$_findCachedViewById(R.id.lottieAnimation);
      // Hides the celebration animation that a correct answer turned on.
      lottieAnimation.setVisibility(8);
      ArrayList result = new ArrayList();
      ArrayList nums = new ArrayList();

      // Candidates are 1 through 20 inclusive, matching the twenty picture drawables below.
      for(int number = 1; number <= 20; ++number) {
         nums.add(number);
      }

      // Four different numbers for the buttons; one of them is the answer
      List shuffled = CollectionsKt.shuffled((List)nums);
      result.add(shuffled.get(0));
      result.add(shuffled.get(1));
      result.add(shuffled.get(2));
      result.add(shuffled.get(3));
      // The answer is one of the four button numbers. For example, a shuffle starting [7, 15, 2,
      // 11] gives buttons 7, 15, 2, 11; if 15 is drawn, the picture becomes obj15.
      this.currentNumber = ((Number)CollectionsKt.random(result, Random.Default)).intValue();
      AppCompatImageView imageObj = (AppCompatImageView)this._$_findCachedViewById(R.id.imageObj);
      int drawableId;
      // The default branch cannot be reached, because currentNumber always comes from 1..20.
      switch(this.currentNumber) {
      case 1:
         drawableId = R.drawable.obj1;
         break;
      case 2:
         drawableId = R.drawable.obj2;
         break;
      case 3:
         drawableId = R.drawable.obj3;
         break;
      case 4:
         drawableId = R.drawable.obj4;
         break;
      case 5:
         drawableId = R.drawable.obj5;
         break;
      case 6:
         drawableId = R.drawable.obj6;
         break;
      case 7:
         drawableId = R.drawable.obj7;
         break;
      case 8:
         drawableId = R.drawable.obj8;
         break;
      case 9:
         drawableId = R.drawable.obj9;
         break;
      case 10:
         drawableId = R.drawable.obj10;
         break;
      case 11:
         drawableId = R.drawable.obj11;
         break;
      case 12:
         drawableId = R.drawable.obj12;
         break;
      case 13:
         drawableId = R.drawable.obj13;
         break;
      case 14:
         drawableId = R.drawable.obj14;
         break;
      case 15:
         drawableId = R.drawable.obj15;
         break;
      case 16:
         drawableId = R.drawable.obj16;
         break;
      case 17:
         drawableId = R.drawable.obj17;
         break;
      case 18:
         drawableId = R.drawable.obj18;
         break;
      case 19:
         drawableId = R.drawable.obj19;
         break;
      case 20:
         drawableId = R.drawable.obj20;
         break;
      default:
         drawableId = 0;
      }

      imageObj.setImageResource(drawableId);
      // Each button stores its number both as a tag, which onClickNumberView reads, and as its
      // label. Buttons 1–4 follow the order of result.
      AGButton button = (AGButton)this._$_findCachedViewById(R.id.buttonNumber1);
      button.setTag(result.get(0));
      button = (AGButton)this._$_findCachedViewById(R.id.buttonNumber1);
      button.setText((CharSequence)String.valueOf(((Number)result.get(0)).intValue()));
      button = (AGButton)this._$_findCachedViewById(R.id.buttonNumber2);
      button.setTag(result.get(1));
      button = (AGButton)this._$_findCachedViewById(R.id.buttonNumber2);
      button.setText((CharSequence)String.valueOf(((Number)result.get(1)).intValue()));
      button = (AGButton)this._$_findCachedViewById(R.id.buttonNumber3);
      button.setTag(result.get(2));
      button = (AGButton)this._$_findCachedViewById(R.id.buttonNumber3);
      button.setText((CharSequence)String.valueOf(((Number)result.get(2)).intValue()));
      button = (AGButton)this._$_findCachedViewById(R.id.buttonNumber4);
      button.setTag(result.get(3));
      button = (AGButton)this._$_findCachedViewById(R.id.buttonNumber4);
      button.setText((CharSequence)String.valueOf(((Number)result.get(3)).intValue()));
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // -1 is Activity.RESULT_OK. Request code 1 is the one RewardNavigationTask uses to start
      // either reward screen.
      if(resultCode == -1){
         if(requestCode == 1) {
            // Blanks all five stars, then runs the same steps as a normal next round.
            this.starCount = 0;
            ((AppCompatImageView)this._$_findCachedViewById(R.id.imageStar1)).setImageResource(R.drawable.nm_star_blank);
            ((AppCompatImageView)this._$_findCachedViewById(R.id.imageStar2)).setImageResource(R.drawable.nm_star_blank);
            ((AppCompatImageView)this._$_findCachedViewById(R.id.imageStar3)).setImageResource(R.drawable.nm_star_blank);
            ((AppCompatImageView)this._$_findCachedViewById(R.id.imageStar4)).setImageResource(R.drawable.nm_star_blank);
            ((AppCompatImageView)this._$_findCachedViewById(R.id.imageStar5)).setImageResource(R.drawable.nm_star_blank);
            this.playIntroAnimations();
            this.loadNumberObjects();
            this.setFullscreen(false);
         }

      }
   }

   public final void onClickNumberView(View view) {
      // Any tap, right or wrong, clears waitingForTap and hides the hand image.
      this.waitingForTap = false;
      AppCompatImageView imageView = (AppCompatImageView)this._$_findCachedViewById(R.id.imageHand);
      imageView.setVisibility(8);
      // The tag is turned to a string and parsed. A null or non-numeric tag takes the wrong-answer
      // branch.
      if(view.getTag() != null && Integer.valueOf(this.currentNumber).equals(StringsKt.toIntOrNull(view.getTag().toString()))) {
         // This round is already answered; the next round or the reward is on its way.
         if(this.roundAnswered) {
            return;
         }
         // Set before the effects and the delayed task, so a second correct tap returns early
         // above.
         this.roundAnswered = true;
         // Fullscreen stays on through the celebration. It is turned off again when the next round
         // starts.
         this.setFullscreen(true);
         LottieAnimationView lottieAnimation = (LottieAnimationView)this._$_findCachedViewById(R.id.lottieAnimation);
         lottieAnimation.setVisibility(0);
         ((LottieAnimationView)this._$_findCachedViewById(R.id.lottieAnimation)).playAnimation();
         SoundPlayer2.Companion companion = SoundPlayer2.companion;
         companion.playRaw(R.raw.clap, null);
         SoundPlayer2.Companion.playNumber$default(companion, this.currentNumber, null, 2);
         Techniques tada = Techniques.Tada;
         YoYo.with(tada).repeat(1).playOn(view);
         // For example, the fourth correct tap makes starCount 4 and lights imageStar4. The fifth
         // lights imageStar5, and the delayed task then opens a reward.
         ++this.starCount;
         // Stars fill left to right. Any count above four lights the fifth star.
         switch(this.starCount) {
         case 1:
            imageView = (AppCompatImageView)this._$_findCachedViewById(R.id.imageStar1);
            break;
         case 2:
            imageView = (AppCompatImageView)this._$_findCachedViewById(R.id.imageStar2);
            break;
         case 3:
            imageView = (AppCompatImageView)this._$_findCachedViewById(R.id.imageStar3);
            break;
         case 4:
            imageView = (AppCompatImageView)this._$_findCachedViewById(R.id.imageStar4);
            break;
         default:
            imageView = (AppCompatImageView)this._$_findCachedViewById(R.id.imageStar5);
         }

         imageView.setImageResource(R.drawable.nm_star);
         YoYo.with(tada).repeat(1).playOn((View)imageView);
         final class RewardNavigationTask extends Lambda<Unit> implements Function0<Unit> {
            RewardNavigationTask() {
               super(0);
            }

            @Override
            public Unit invoke() {
               NumberPracticeCountActivity activity = NumberPracticeCountActivity.this;
               // Cleared in both branches. During a reward screen it stays false until the new
               // round is loaded in onActivityResult.
               activity.roundAnswered = false;
               // random over 1..2: a 1 opens StickerRewardActivity, and a 2 opens
               // DiamondRewardActivity.
               if (activity.starCount >= 5) {
                  // Five stars earned: open one of the two reward screens at random
                  activity.startActivityForResult(RangesKt.random(new IntRange(1, 2), Random.Default) != 1
                        ? new Intent(activity, DiamondRewardActivity.class)
                        : new Intent(activity, StickerRewardActivity.class), 1);
               } else {
                  // Starts the next round without resetting stars. The buttons animate in, then
                  // they get new numbers.
                  activity.playIntroAnimations();
                  NumberPracticeCountActivity.this.loadNumberObjects();
                  NumberPracticeCountActivity.this.setFullscreen(false);
               }
               return Unit.INSTANCE;
            }
         }
         // The 3000 ms delay lets the clap, spoken number and star animation play before the
         // screen changes.
         this.runDelayed(new RewardNavigationTask(), 3000L);
      } else {
         // A wrong tap leaves the round, the stars and roundAnswered unchanged. It only shakes the
         // button and plays a sound.
         YoYo.with(Techniques.Shake).duration(500L).playOn(view);

         try {
            if(AppPreferences.instance.isSoundOn()) {
               MediaPlayer player = MediaPlayer.create(AppContext.application, R.raw.wrong);
               player.setOnCompletionListener(new CompletionListener(null));
               player.start();
            }
         } catch (Exception e) {
            Log.e("playMediaFile Error", e.toString());
         }
      }

   }

   /**
    * Runs on every round after the first. initData loads the first round without calling it.
    */
   public final void playIntroAnimations() {
      YoYo.with(AnimationPicker.pickRandomTechnique()).playOn((AppCompatImageView)this._$_findCachedViewById(R.id.imageObj));
      Techniques zoomIn = Techniques.ZoomIn;
      YoYo.with(zoomIn).duration(500L).playOn((AGButton)this._$_findCachedViewById(R.id.buttonNumber1));
      YoYo.with(zoomIn).duration(500L).playOn((AGButton)this._$_findCachedViewById(R.id.buttonNumber2));
      YoYo.with(zoomIn).duration(500L).playOn((AGButton)this._$_findCachedViewById(R.id.buttonNumber3));
      YoYo.with(zoomIn).duration(500L).playOn((AGButton)this._$_findCachedViewById(R.id.buttonNumber4));
   }

   /**
    * Only sets the layout id and the starting waitingForTap value. Views are not available until
    * the activity sets its layout.
    */
   public NumberPracticeCountActivity() {
      this.layoutResId = R.layout.activity_number_practice_count;
      this.waitingForTap = true;
   }

   /**
    * On a miss, findViewById is called and its result stored. A stored null reads as a miss, so
    * that id is looked up again next time.
    */
   public View _$_findCachedViewById(int id) {
      if(this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      View cached = (View)this._$_findViewCache.get(Integer.valueOf(id));
      View view = cached;
      if(cached == null) {
         view = this.findViewById(id);
         this._$_findViewCache.put(Integer.valueOf(id), view);
      }

      return view;
   }
}
