/*
 * Runs a memory card-matching game screen: it picks a deck by gameType, builds a list of
 * PictureInfo entries (label, image resource, sound resource), shuffles them into a BoardConfig
 * and hands that to the BoardGameView. The board's flip callback plays a right or wrong sound and
 * schedules a MatchRevealAction for the two flipped positions. initViews reads the game type and
 * easy flag from the launching intent, while initData checks the lock settings and posts deck
 * building to the board view so that the view's size can be read first. One MediaPlayer holds the
 * background music; it is started in onResume, paused in onPause and released in onDestroy.
 * celebrateWin plays a clap, confetti and particles, lights the next of three smileys and
 * schedules a RewardNavigationAction, and an OK result for request code 1 resets the smileys and
 * rebuilds the board.
 */
package net.sellevex.kids.education.ui.memory;

import android.content.Intent;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import app.ads.base.BaseAdActivity;
import app.audio.SoundPlayer;
import app.audio.CompletionListener;
import app.color.AlphabetDrawablesKt;
import app.learn.model.GameType;
import app.memory.board.BoardConfig;
import app.memory.board.MatchRevealAction;
import app.memory.board.RewardNavigationAction;
import app.model.PictureInfo;
import app.prefs.AppPreferences;

import com.airbnb.lottie.LottieAnimationView;

import app.util.AndroidUtils;
import app.core.AppContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;
import kotlin.ranges.IntRange;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import net.sellevex.kids.education.entity.AppLockGames;
import net.sellevex.kids.vietnames.R;
import com.plattysoft.leonids.ParticleSystem;
import app.audio.SoundPlayer2;
import kotlin.ranges.RangesKt;

/**
 * Screen state is kept in public mutable fields so that the static celebrateWin and the helper
 * actions built with this activity can read and change it directly.
 */
public final class MemoryMatchingActivity extends BaseAdActivity {
   /**
    * Layout resource returned by getLayoutId, fixed in the constructor.
    */
   public final int layoutRes;
   /**
    * Deck selector used by the switch in initData: 1 alphabet, 2 numbers, 3 animals, 4 vehicles, 5
    * fruits, 6 vegetables; any other value leaves cardList empty and cardBackRes unchanged.
    * Defaults to 3 unless the intent supplies "key_game_type".
    */
   public int gameType;
   /**
    * Easy flag from the intent extra "is_easy"; the value 1 gives gridMode 1, and every other
    * value gives gridMode 2.
    */
   public int easyMode;
   public boolean speechOn;
   /**
    * Grid mode passed to BoardConfig; it is recomputed from easyMode in initData and again before
    * each rebuild in onActivityResult.
    */
   public int gridMode;
   /**
    * Count of wins shown by the three smiley images; celebrateWin increments it, and
    * onActivityResult resets it to 0.
    */
   public int smileyStep;
   /**
    * Deck shared by every build; each game-type branch clears it before refilling, and buildBoard
    * shuffles it in place.
    */
   public ArrayList<PictureInfo> cardList;
   /**
    * Card-back drawable chosen at random from three per deck; it keeps the value 0 if the game
    * type matches no branch.
    */
   public int cardBackRes;
   /**
    * Created in the constructor from the application context; MediaPlayer.create returns null when
    * it fails, which is why initData checks it before use.
    */
   public MediaPlayer bgMusic;
   /**
    * Maps view ids to views for findCachedViewById; it is created lazily on first lookup.
    */
   public HashMap viewCache;
   public static final int NO_VALUE = 0;
   // read by the popup's zoom-out step (PopupShowAction), which does not use it
   public static final int STATIC_MARKER = 0;

   /**
    * Sets the defaults that stay in force when the launching intent carries no extras: animal
    * deck, easy mode, speech on, grid mode 1.
    */
   public MemoryMatchingActivity() {
      this.layoutRes = R.layout.activity_memory_matching;
      this.gameType = 3;
      this.easyMode = 1;
      this.speechOn = true;
      this.gridMode = 1;
      this.cardList = new ArrayList<>();
      // The music player exists before any view does, so the lifecycle callbacks below can use it
      // from the first onResume.
      this.bgMusic = MediaPlayer.create(AppContext.application, R.raw.bg_music_memory);
   }

   /**
    * Checks whether this game is locked, then defers deck building until the board view has a
    * size, then configures looping music. gridMode is computed from easyMode at this point, so the
    * intent's "is_easy" value only counts if initViews has already run; otherwise the constructor
    * default of 1 gives gridMode 1.
    */
   @Override
   public void initData() {
      super.initData();
      GameType gameTypeFlag = GameType.GAME_MEMORY;
      boolean check = false;
      AppLockGames entity = AppPreferences.instance.getAppLockGames();
      // Boolean.TRUE.equals treats a null lock flag as not locked, so a missing setting never
      // shows the ad.
      if (entity != null && Boolean.TRUE.equals(entity.isLockGame())) {
         List<String> games = entity.getGames();
         // The list is matched against the name of GAME_MEMORY, so the lock applies only when that
         // exact string is stored.
         if (games != null && games.contains(gameTypeFlag.name())) {
            check = true;
         }
      }
      if (check) this.showLockGameAd();

      // For example, easyMode 0 or 2 gives gridMode 2, and only easyMode 1 gives gridMode 1.
      this.gridMode = this.easyMode == 1 ? 1 : 2;
      ((BoardGameView) this.findCachedViewById(R.id.viewBoardGame)).post(new Runnable() {
         // Posting to the board view runs this body later, from the view's message queue, after
         // the layout pass has usually measured the view; reading width and height directly in
         // initData could give 0.
         @Override
         public final void run() {
            // All three lookups return the same cached board view; the width and height are stored
            // on it before setBoard is called, so the board can size its cards from them.
            BoardGameView boardView = (BoardGameView) MemoryMatchingActivity.this.findCachedViewById(R.id.viewBoardGame);
            LinearLayout widthLayout = (BoardGameView) MemoryMatchingActivity.this.findCachedViewById(R.id.viewBoardGame);
            int width = widthLayout.getWidth();
            LinearLayout heightLayout = (BoardGameView) MemoryMatchingActivity.this.findCachedViewById(R.id.viewBoardGame);
            int height = heightLayout.getHeight();
            boardView.boardWidth = width;
            boardView.boardHeight = height;
            int pick;
            int cardBack;
            // Each case draws one of three card backs, clears cardList and refills it from the
            // deck's own source; a gameType outside 1 to 6 skips straight to buildBoard with
            // whatever cardList already holds.
            switch (MemoryMatchingActivity.this.gameType) {
            case 1: {
               // IntRange(0, 2) is inclusive, so pick is 0, 1 or 2, with one outcome for each of
               // the three backs.
               pick = RangesKt.random(new IntRange(0, 2), Random.Default);
               switch (pick) {
               case 0:
                  cardBack = R.drawable.card_m_alpha_1;
                  break;
               case 1:
                  cardBack = R.drawable.card_m_alpha_2;
                  break;
               default:
                  cardBack = R.drawable.card_m_alpha_3;
               }

               MemoryMatchingActivity.this.cardBackRes = cardBack;
               MemoryMatchingActivity.this.cardList.clear();
               // The letters come from a string array resource, so the deck size and order follow
               // that array; the shuffle in buildBoard reorders them later.
               String[] names = AppContext.application.getResources().getStringArray(R.array.alphabets_array);

               for (String name : names) {
                  // The second argument is false here; the letter image comes from the shared
                  // alphabet drawable helper.
                  int image = AlphabetDrawablesKt.getAlphabetDrawable(name, false);
                  // Index of the pronunciation sound for the letter, -1 when none matches
                  byte soundIndex = -1;
                  // Switching on hashCode first and then confirming with equals lets distinct
                  // strings that share a hash fall through with soundIndex still -1. A
                  // single-character string hashes to its character code, so "a" gives 97 and "ă"
                  // gives 259.
                  switch (name.hashCode()) {
                  case 97:
                     if (name.equals("a")) {
                        soundIndex = 9;
                     }
                     break;
                  case 98:
                     if (name.equals("b")) {
                        soundIndex = 15;
                     }
                     break;
                  case 99:
                     if (name.equals("c")) {
                        soundIndex = 6;
                     }
                     break;
                  case 100:
                     if (name.equals("d")) {
                        soundIndex = 13;
                     }
                     break;
                  case 101:
                     if (name.equals("e")) {
                        soundIndex = 7;
                     }
                     break;
                  case 102:
                     if (name.equals("f")) {
                        soundIndex = 18;
                     }
                     break;
                  case 103:
                     if (name.equals("g")) {
                        soundIndex = 11;
                     }
                     break;
                  case 104:
                     if (name.equals("h")) {
                        soundIndex = 17;
                     }
                     break;
                  case 105:
                     if (name.equals("i")) {
                        soundIndex = 3;
                     }
                     break;
                  case 106:
                     if (name.equals("j")) {
                        soundIndex = 21;
                     }
                     break;
                  case 107:
                     if (name.equals("k")) {
                        soundIndex = 4;
                     }
                     break;
                  case 108:
                     if (name.equals("l")) {
                        soundIndex = 24;
                     }
                     break;
                  case 109:
                     if (name.equals("m")) {
                        soundIndex = 14;
                     }
                     break;
                  case 110:
                     if (name.equals("n")) {
                        soundIndex = 10;
                     }
                     break;
                  case 111:
                     if (name.equals("o")) {
                        soundIndex = 2;
                     }
                     break;
                  case 112:
                     if (name.equals("p")) {
                        soundIndex = 20;
                     }
                     break;
                  case 113:
                     if (name.equals("q")) {
                        soundIndex = 25;
                     }
                     break;
                  case 114:
                     if (name.equals("r")) {
                        soundIndex = 0;
                     }
                     break;
                  case 115:
                     if (name.equals("s")) {
                        soundIndex = 1;
                     }
                     break;
                  case 116:
                     if (name.equals("t")) {
                        soundIndex = 5;
                     }
                     break;
                  case 117:
                     if (name.equals("u")) {
                        soundIndex = 8;
                     }
                     break;
                  case 118:
                     if (name.equals("v")) {
                        soundIndex = 19;
                     }
                     break;
                  case 119:
                     if (name.equals("w")) {
                        soundIndex = 16;
                     }
                     break;
                  case 120:
                     if (name.equals("x")) {
                        soundIndex = 26;
                     }
                     break;
                  case 121:
                     if (name.equals("y")) {
                        soundIndex = 23;
                     }
                     break;
                  case 122:
                     if (name.equals("z")) {
                        soundIndex = 22;
                     }
                     break;
                  // The Vietnamese letters are matched by their character codes, and each one
                  // shares its index with the two-character spelling further down, so "ă" and "a1"
                  // both give 27.
                  case 259:
                     if (name.equals("ă")) {
                        soundIndex = 27;
                     }
                     break;
                  case 226:
                     if (name.equals("â")) {
                        soundIndex = 31;
                     }
                     break;
                  case 273:
                     if (name.equals("đ")) {
                        soundIndex = 32;
                     }
                     break;
                  case 234:
                     if (name.equals("ê")) {
                        soundIndex = 29;
                     }
                     break;
                  case 244:
                     if (name.equals("ô")) {
                        soundIndex = 30;
                     }
                     break;
                  case 417:
                     if (name.equals("ơ")) {
                        soundIndex = 28;
                     }
                     break;
                  case 432:
                     if (name.equals("ư")) {
                        soundIndex = 12;
                     }
                     break;
                  // A two-character string hashes to 31 times the first character plus the second:
                  // for "a1", 97 × 31 + 49 = 3056.
                  case 3056:
                     if (name.equals("a1")) {
                        soundIndex = 27;
                     }
                     break;
                  case 3057:
                     if (name.equals("a2")) {
                        soundIndex = 31;
                     }
                     break;
                  case 3149:
                     if (name.equals("d1")) {
                        soundIndex = 32;
                     }
                     break;
                  case 3180:
                     if (name.equals("e1")) {
                        soundIndex = 29;
                     }
                     break;
                  case 3490:
                     if (name.equals("o1")) {
                        soundIndex = 30;
                     }
                     break;
                  case 3491:
                     if (name.equals("o2")) {
                        soundIndex = 28;
                     }
                     break;
                  case 3676:
                     if (name.equals("u1")) {
                        soundIndex = 12;
                     }
                  }

                  int sound;
                  // The second switch turns the index into a raw sound resource; for "a", index 9
                  // selects alpha_a, and an index of -1 lands in default and gives 0.
                  switch (soundIndex) {
                  case 0:
                     sound = R.raw.alpha_r;
                     break;
                  case 1:
                     sound = R.raw.alpha_s;
                     break;
                  case 2:
                     sound = R.raw.alpha_o;
                     break;
                  case 3:
                     sound = R.raw.alpha_i;
                     break;
                  case 4:
                     sound = R.raw.alpha_k;
                     break;
                  case 5:
                     sound = R.raw.alpha_t;
                     break;
                  case 6:
                     sound = R.raw.alpha_c;
                     break;
                  case 7:
                     sound = R.raw.alpha_e;
                     break;
                  case 8:
                     sound = R.raw.alpha_u;
                     break;
                  case 9:
                     sound = R.raw.alpha_a;
                     break;
                  case 10:
                     sound = R.raw.alpha_n;
                     break;
                  case 11:
                     sound = R.raw.alpha_g;
                     break;
                  case 12:
                     sound = R.raw.alpha_u1;
                     break;
                  case 13:
                     sound = R.raw.alpha_d;
                     break;
                  case 14:
                     sound = R.raw.alpha_m;
                     break;
                  case 15:
                     sound = R.raw.alpha_b;
                     break;
                  case 16:
                     sound = R.raw.alpha_w;
                     break;
                  case 17:
                     sound = R.raw.alpha_h;
                     break;
                  case 18:
                     sound = R.raw.alpha_f;
                     break;
                  case 19:
                     sound = R.raw.alpha_v;
                     break;
                  case 20:
                     sound = R.raw.alpha_p;
                     break;
                  case 21:
                     sound = R.raw.alpha_j;
                     break;
                  case 22:
                     sound = R.raw.alpha_z;
                     break;
                  case 23:
                     sound = R.raw.alpha_y;
                     break;
                  case 24:
                     sound = R.raw.alpha_l;
                     break;
                  case 25:
                     sound = R.raw.alpha_q;
                     break;
                  case 26:
                     sound = R.raw.alpha_x;
                     break;
                  case 27:
                     sound = R.raw.alpha_a1;
                     break;
                  case 28:
                     sound = R.raw.alpha_o2;
                     break;
                  case 29:
                     sound = R.raw.alpha_e1;
                     break;
                  case 30:
                     sound = R.raw.alpha_o1;
                     break;
                  case 31:
                     sound = R.raw.alpha_a2;
                     break;
                  case 32:
                     sound = R.raw.alpha_d1;
                     break;
                  default:
                     // Sound 0 is the value a letter gets when it has no matching name in the
                     // first switch.
                     sound = 0;
                  }

                  // The same name is used as the card's label, so the board can tell two cards of
                  // one letter apart from the others.
                  PictureInfo info = new PictureInfo(name, image, sound);
                  MemoryMatchingActivity.this.cardList.add(info);
               }
               break;
            }
            case 2: {
               pick = RangesKt.random(new IntRange(0, 2), Random.Default);
               switch (pick) {
               case 0:
                  cardBack = R.drawable.card_m_number_1;
                  break;
               case 1:
                  cardBack = R.drawable.card_m_number_2;
                  break;
               default:
                  cardBack = R.drawable.card_m_number_3;
               }

               MemoryMatchingActivity.this.cardBackRes = cardBack;
               MemoryMatchingActivity.this.cardList.clear();
               // Builds the values 1 to 20 as a list and then walks it, so the number deck always
               // has exactly twenty cards.
               ArrayList<Integer> numbers = new ArrayList<>();

               for (int value = 1; value <= 20; ++value) {
                  numbers.add(value);
               }

               for (Integer numberValue : numbers) {
                  int number = numberValue;
                  String label = String.valueOf(number);
                  int image = 0;
                  // Each number from 1 to 20 has its own image; image starts at 0, so a number
                  // outside that range would produce a card with no picture.
                  switch (number) {
                  case 1:
                     image = R.drawable.a1;
                     break;
                  case 2:
                     image = R.drawable.a2;
                     break;
                  case 3:
                     image = R.drawable.a3;
                     break;
                  case 4:
                     image = R.drawable.a4;
                     break;
                  case 5:
                     image = R.drawable.a5;
                     break;
                  case 6:
                     image = R.drawable.a6;
                     break;
                  case 7:
                     image = R.drawable.a7;
                     break;
                  case 8:
                     image = R.drawable.a8;
                     break;
                  case 9:
                     image = R.drawable.a9;
                     break;
                  case 10:
                     image = R.drawable.a10;
                     break;
                  case 11:
                     image = R.drawable.a11;
                     break;
                  case 12:
                     image = R.drawable.a12;
                     break;
                  case 13:
                     image = R.drawable.a13;
                     break;
                  case 14:
                     image = R.drawable.a14;
                     break;
                  case 15:
                     image = R.drawable.a15;
                     break;
                  case 16:
                     image = R.drawable.a16;
                     break;
                  case 17:
                     image = R.drawable.a17;
                     break;
                  case 18:
                     image = R.drawable.a18;
                     break;
                  case 19:
                     image = R.drawable.a19;
                     break;
                  case 20:
                     image = R.drawable.a20;
                  }

                  int sound;
                  // The case for 0 can only be reached if the range above is changed to start at
                  // 0; for values 1 to 20, number 7 selects n_7.
                  switch (number) {
                  case 0:
                     sound = R.raw.n_0;
                     break;
                  case 1:
                     sound = R.raw.n_1;
                     break;
                  case 2:
                     sound = R.raw.n_2;
                     break;
                  case 3:
                     sound = R.raw.n_3;
                     break;
                  case 4:
                     sound = R.raw.n_4;
                     break;
                  case 5:
                     sound = R.raw.n_5;
                     break;
                  case 6:
                     sound = R.raw.n_6;
                     break;
                  case 7:
                     sound = R.raw.n_7;
                     break;
                  case 8:
                     sound = R.raw.n_8;
                     break;
                  case 9:
                     sound = R.raw.n_9;
                     break;
                  case 10:
                     sound = R.raw.n_10;
                     break;
                  case 11:
                     sound = R.raw.n_11;
                     break;
                  case 12:
                     sound = R.raw.n_12;
                     break;
                  case 13:
                     sound = R.raw.n_13;
                     break;
                  case 14:
                     sound = R.raw.n_14;
                     break;
                  case 15:
                     sound = R.raw.n_15;
                     break;
                  case 16:
                     sound = R.raw.n_16;
                     break;
                  case 17:
                     sound = R.raw.n_17;
                     break;
                  case 18:
                     sound = R.raw.n_18;
                     break;
                  case 19:
                     sound = R.raw.n_19;
                     break;
                  case 20:
                     sound = R.raw.n_20;
                     break;
                  default:
                     sound = 0;
                  }

                  PictureInfo info = new PictureInfo(label, image, sound);
                  MemoryMatchingActivity.this.cardList.add(info);
               }
               break;
            }
            case 3: {
               pick = RangesKt.random(new IntRange(0, 2), Random.Default);
               switch (pick) {
               case 0:
                  cardBack = R.drawable.card_m_animal_1;
                  break;
               case 1:
                  cardBack = R.drawable.card_m_animal_2;
                  break;
               default:
                  cardBack = R.drawable.card_m_animal_3;
               }

               MemoryMatchingActivity.this.cardBackRes = cardBack;
               MemoryMatchingActivity.this.cardList.clear();
               // The animal, vehicle, fruit and vegetable decks all load names from an array and
               // then look up their resources by name at run time.
               String[] names = AppContext.application.getResources().getStringArray(R.array.animals_array);

               for (String name : names) {
                  int image;
                  try {
                     // The drawable name is the prefix plus the array entry, so an entry "cat"
                     // would be looked up as "anim_cat".
                     String imageName = "anim_" + name;
                     Resources resources = AppContext.application.getResources();
                     // getIdentifier returns 0 when no resource matches, so a missing image gives
                     // 0 even without an exception; the catch covers other failures the same way.
                     image = resources.getIdentifier(imageName, "drawable", AppContext.application.getPackageName());
                  } catch (Exception e) {
                     image = 0;
                  }

                  int sound;
                  try {
                     Resources resources = AppContext.application.getResources();
                     // The sound is looked up under the bare name in raw resources, without the
                     // image prefix.
                     sound = resources.getIdentifier(name, "raw", AppContext.application.getPackageName());
                  } catch (Exception e) {
                     sound = 0;
                  }

                  PictureInfo info = new PictureInfo(name, image, sound);
                  MemoryMatchingActivity.this.cardList.add(info);
               }
               break;
            }
            case 4: {
               pick = RangesKt.random(new IntRange(0, 2), Random.Default);
               switch (pick) {
               case 0:
                  cardBack = R.drawable.card_m_vehicle_1;
                  break;
               case 1:
                  cardBack = R.drawable.card_m_vehicle_2;
                  break;
               default:
                  cardBack = R.drawable.card_m_vehicle_3;
               }

               MemoryMatchingActivity.this.cardBackRes = cardBack;
               MemoryMatchingActivity.this.cardList.clear();
               String[] names = AppContext.application.getResources().getStringArray(R.array.vehicles_array);

               for (String name : names) {
                  int image;
                  try {
                     // Vehicle images use the "veh_" prefix in front of the array entry.
                     String imageName = "veh_" + name;
                     Resources resources = AppContext.application.getResources();
                     image = resources.getIdentifier(imageName, "drawable", AppContext.application.getPackageName());
                  } catch (Exception e) {
                     image = 0;
                  }

                  int sound;
                  try {
                     Resources resources = AppContext.application.getResources();
                     sound = resources.getIdentifier(name, "raw", AppContext.application.getPackageName());
                  } catch (Exception e) {
                     sound = 0;
                  }

                  PictureInfo info = new PictureInfo(name, image, sound);
                  MemoryMatchingActivity.this.cardList.add(info);
               }
               break;
            }
            case 5: {
               pick = RangesKt.random(new IntRange(0, 2), Random.Default);
               switch (pick) {
               case 0:
                  cardBack = R.drawable.card_m_fruit_1;
                  break;
               case 1:
                  cardBack = R.drawable.card_m_fruit_2;
                  break;
               default:
                  cardBack = R.drawable.card_m_fruit_3;
               }

               MemoryMatchingActivity.this.cardBackRes = cardBack;
               MemoryMatchingActivity.this.cardList.clear();
               String[] names = AppContext.application.getResources().getStringArray(R.array.fruits_array);

               for (String name : names) {
                  int image;
                  try {
                     // Fruit images use the "f_" prefix in front of the array entry.
                     String imageName = "f_" + name;
                     Resources resources = AppContext.application.getResources();
                     image = resources.getIdentifier(imageName, "drawable", AppContext.application.getPackageName());
                  } catch (Exception e) {
                     image = 0;
                  }

                  int sound;
                  try {
                     Resources resources = AppContext.application.getResources();
                     sound = resources.getIdentifier(name, "raw", AppContext.application.getPackageName());
                  } catch (Exception e) {
                     sound = 0;
                  }

                  PictureInfo info = new PictureInfo(name, image, sound);
                  MemoryMatchingActivity.this.cardList.add(info);
               }
               break;
            }
            case 6: {
               pick = RangesKt.random(new IntRange(0, 2), Random.Default);
               switch (pick) {
               case 0:
                  cardBack = R.drawable.card_m_veg_1;
                  break;
               case 1:
                  cardBack = R.drawable.card_m_veg_2;
                  break;
               default:
                  cardBack = R.drawable.card_m_veg_3;
               }

               MemoryMatchingActivity.this.cardBackRes = cardBack;
               MemoryMatchingActivity.this.cardList.clear();
               String[] names = AppContext.application.getResources().getStringArray(R.array.vegetables_array);

               for (String name : names) {
                  int image;
                  try {
                     // Vegetable images are looked up with the same "f_" prefix as fruits.
                     String imageName = "f_" + name;
                     Resources resources = AppContext.application.getResources();
                     image = resources.getIdentifier(imageName, "drawable", AppContext.application.getPackageName());
                  } catch (Exception e) {
                     image = 0;
                  }

                  int sound;
                  try {
                     Resources resources = AppContext.application.getResources();
                     sound = resources.getIdentifier(name, "raw", AppContext.application.getPackageName());
                  } catch (Exception e) {
                     sound = 0;
                  }

                  PictureInfo info = new PictureInfo(name, image, sound);
                  MemoryMatchingActivity.this.cardList.add(info);
               }
            }
            }

            // Runs after the switch in every case, including an unknown game type.
            MemoryMatchingActivity.this.buildBoard();
         }
      });
      // Looping keeps the background track playing without a completion handler; onResume decides
      // whether it starts at all.
      MediaPlayer player = this.bgMusic;
      if (player != null) {
         player.setLooping(true);
      }

      // The same value goes to both channels, so left and right always stay balanced.
      player = this.bgMusic;
      if (player != null) {
         player.setVolume(100.0F, 100.0F);
      }

   }

   /**
    * Restarts the game only when the result is OK (resultCode -1, which is Activity.RESULT_OK) and
    * the request code is 1; every other result leaves the board and smileys unchanged.
    */
   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      if (resultCode == -1) {
         if (requestCode == 1) {
            // Resetting the count to 0 and all three smiley images lines the counter up with the
            // pictures again, so the next celebrateWin lights smiley 1.
            this.smileyStep = 0;
            ((AppCompatImageView) this.findCachedViewById(R.id.imageSmiley1))
               .setImageResource(R.drawable.smiley_0);
            ((AppCompatImageView) this.findCachedViewById(R.id.imageSmiley2))
               .setImageResource(R.drawable.smiley_0);
            ((AppCompatImageView) this.findCachedViewById(R.id.imageSmiley3))
               .setImageResource(R.drawable.smiley_0);
            // Recomputed so that a rebuild after a result uses the current easyMode.
            this.gridMode = this.easyMode == 1 ? 1 : 2;
            // The deck itself is not rebuilt: the same cardList is reshuffled with the same card
            // back.
            this.buildBoard();
         }
      }
   }

   @Override
   public int getLayoutId() {
      return this.layoutRes;
   }

   /**
    * Reads the launch extras; when the intent has no extras bundle, gameType and easyMode keep
    * their constructor defaults of 3 and 1.
    */
   @Override
   public void initViews() {
      Intent intent = this.getIntent();
      Bundle bundle = intent.getExtras();
      if (bundle != null) {
         // Bundle.getInt returns 0 for a missing key, which selects no deck in initData's switch.
         this.gameType = bundle.getInt("key_game_type");
      }

      intent = this.getIntent();
      Bundle extras = intent.getExtras();
      if (extras != null) {
         // A missing "is_easy" key gives 0 here, which means gridMode 2.
         this.easyMode = extras.getInt("is_easy");
      }

   }

   /**
    * Wires the back and speech buttons; each gets an entry animation through
    * AndroidUtils.animateIn before its handler is attached.
    */
   @Override
   public void initObservers() {
      AppCompatImageView imageView = (AppCompatImageView) this.findCachedViewById(R.id.imageBack);
      AndroidUtils.animateIn(imageView, 0.0F, 0L, 3);
      imageView = (AppCompatImageView) this.findCachedViewById(R.id.imageBack);
      // BackButtonAction is a Kotlin function object, so the click helper can invoke it with the
      // tapped view.
      AndroidUtils.setOnClickAction(imageView, new BackButtonAction());
      imageView = (AppCompatImageView) this.findCachedViewById(R.id.imageSpeech);
      AndroidUtils.animateIn(imageView, 0.0F, 0L, 3);
      ((AppCompatImageView) this.findCachedViewById(R.id.imageSpeech))
         .setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
               MemoryMatchingActivity activity = MemoryMatchingActivity.this;
               // Flips the flag and immediately swaps the icon, so the picture always matches the
               // current speechOn value.
               activity.speechOn = !activity.speechOn;
               ((AppCompatImageView) MemoryMatchingActivity.this
                  .findCachedViewById(R.id.imageSpeech)
               ).setImageResource(
                  MemoryMatchingActivity.this.speechOn
                     ? R.drawable.btn_speech_on
                     : R.drawable.btn_speech_off
               );
            }
         });
   }

   /**
    * Returns the view for an id, calling findViewById only on the first lookup, so repeated calls
    * in the code above stay cheap.
    */
   public View findCachedViewById(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      // The id is autoboxed to an Integer key; a null result, whether never cached or stored as
      // null, triggers a fresh findViewById.
      View view = (View) this.viewCache.get(id);
      if (view == null) {
         view = this.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }

   /**
    * Rebuilds the whole board from cardList and installs a new flip handler on each call; both
    * initData's posted task and onActivityResult rely on this.
    */
   public final void buildBoard() {
      // The shuffle changes cardList itself, so every rebuild starts from the order the previous
      // shuffle left behind.
      Collections.shuffle(this.cardList);
      // The board gets the deck, the chosen card back, a fixed card_memory drawable and the grid
      // mode.
      BoardConfig board = new BoardConfig(this.cardList, this.cardBackRes, R.drawable.card_memory, this.gridMode);
      ((BoardGameView) this.findCachedViewById(R.id.viewBoardGame)).setBoard(board);
      ((BoardGameView) this.findCachedViewById(R.id.viewBoardGame))
         .setOnFlipCardEvent(
            new FlipCardHandler()
         );
   }

   /**
    * Stops and releases the music player after the superclass teardown; once released, the player
    * can no longer be used.
    */
   @Override
   public void onDestroy() {
      super.onDestroy();
      MediaPlayer player = this.bgMusic;
      player.stop();
      player.release();
   }

   /**
    * Pauses the music whenever the screen leaves the foreground; onResume restarts it only if
    * music is enabled.
    */
   @Override
   public void onPause() {
      super.onPause();
      this.bgMusic.pause();
   }

   /**
    * start resumes from the paused position, so returning to the screen continues the track rather
    * than restarting it.
    */
   @Override
   public void onResume() {
      super.onResume();
      if (AppPreferences.instance.isMusicOn()) {
         this.bgMusic.start();
      }

   }

   /**
    * Static entry point that runs the win effects on the given activity; it needs the activity's
    * cached views and smileyStep, and ends by scheduling the reward action.
    */
   public static final void celebrateWin(MemoryMatchingActivity activity) {
      try {
         // The clap plays only when sound is enabled; any exception while creating or starting the
         // player is logged and the visual effects still run.
         if (AppPreferences.isSoundOn()) {
            MediaPlayer player = MediaPlayer.create(AppContext.application, R.raw.clap);
            player.setOnCompletionListener(new CompletionListener(null));
            player.start();
         }
      } catch (Exception e) {
         try {
            Log.e("playMediaFile Error", e.toString());
         } catch (Exception ignored) {
         }
      }

      ((LottieAnimationView) activity
         .findCachedViewById(R.id.lottieConfetti)
      ).setAnimation("lottie/confetti.json");
      // A repeat count of 0 plays the confetti once per win.
      LottieAnimationView it = (LottieAnimationView) activity
         .findCachedViewById(R.id.lottieConfetti);
      it.setRepeatCount(0);
      ((LottieAnimationView) activity
         .findCachedViewById(R.id.lottieConfetti)
      ).playAnimation();
      // Steps 1 to 3 each light one more smiley; from step 4 on no case matches, the images stay
      // as they are, and the counter keeps growing until onActivityResult resets it.
      activity.smileyStep++;
      switch (activity.smileyStep) {
      case 1:
         ((AppCompatImageView) activity
            .findCachedViewById(R.id.imageSmiley1)
         ).setImageResource(R.drawable.smiley_1);
         break;
      case 2:
         ((AppCompatImageView) activity
            .findCachedViewById(R.id.imageSmiley2)
         ).setImageResource(R.drawable.smiley_1);
         break;
      case 3:
         ((AppCompatImageView) activity
            .findCachedViewById(R.id.imageSmiley3)
         ).setImageResource(R.drawable.smiley_1);
      }

      // 30 particles of the star drawable, with the last argument, 900, given as their time to
      // live.
      ParticleSystem particles = new ParticleSystem(activity, 30, R.drawable.effect_star3, 900L);
      particles.setSpeedRange(0.1F, 0.2F);
      // oneShot emits the 30 particles from the smiley row's layout.
      particles.oneShot((LinearLayout) activity.findCachedViewById(R.id.layoutSmiley), 30);
      // The reward step is deferred by the 1000 passed to runDelayed, so the confetti and stars
      // can play first.
      activity.runDelayed(new RewardNavigationAction(activity), 1000L);
   }

   /**
    * Kotlin function object for the back button; arity 1 matches the single View parameter.
    */
   public final class BackButtonAction extends Lambda<Unit> implements Function1<View, Unit> {
      public BackButtonAction() {
         super(1);
      }

      @Override
      public Unit invoke(View it) {
         // Delegates to the normal back handling, so any back behavior in the superclass applies.
         MemoryMatchingActivity.this.onBackPressed();
         return Unit.INSTANCE;
      }
   }

   /**
    * Kotlin function object installed by buildBoard and called by the board with two card
    * positions, the card's PictureInfo, whether they matched and whether the game is over.
    */
   public final class FlipCardHandler extends Lambda<Unit> implements Function5<Integer, Integer, PictureInfo, Boolean, Boolean, Unit> {
      // the screen, read by MatchRevealAction
      public final MemoryMatchingActivity activity = MemoryMatchingActivity.this;

      public FlipCardHandler() {
         super(5);
      }

      @Override
      public Unit invoke(Integer firstPosition, Integer secondPosition, PictureInfo pictureInfo, Boolean isMatched, Boolean isGameOver) {
         if (!isMatched) {
            try {
               if (AppPreferences.isSoundOn()) {
                  MediaPlayer player = MediaPlayer.create(AppContext.application, R.raw.wrong);
                  player.setOnCompletionListener(new CompletionListener(null));
                  player.start();
               }
            } catch (Exception e) {
               try {
                  Log.e("playMediaFile Error", e.toString());
               } catch (Exception ignored) {
               }
            }
         } else {
            SoundPlayer2.Companion.playCorrectSound();
         }

         MemoryMatchingActivity.this.runDelayed(new MatchRevealAction(this, isMatched, firstPosition, secondPosition,
               pictureInfo, isGameOver), 1000L);
         return Unit.INSTANCE;
      }
   }
}
