/*
 * Lets a child pick a coloring or tracing category and then a picture, and opens the paint screen
 * for that picture. initViews reads the game type from the launching intent. initData builds the
 * category strip for that type with its first category selected, and setupPictureList turns the
 * selected category into picture names shown in a two-row horizontal grid. Tapping a picture plays
 * a sound and starts ColoringPaintActivity with the category, name, whole list, game type and a
 * lock flag; the gallery button opens ColoringGalleryActivity, and onResume plays a voice clip
 * matching the current category.
 */
package net.sellevex.kids.education.ui.coloring;

import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BaseActivity;
import app.core.AppContext;
import app.learn.adapter.ColoringPictureAdapter;
import app.learn.adapter.ColoringTypeAdapter;
import app.audio.SoundPlayer2;
import app.coloring.actions.ColoringGameStateHandler;
import app.reward.ui.ComingSoonDialog;
import app.learn.model.ActivityCategory;
import app.learn.model.GameType;
import app.prefs.AppPreferences;

import app.util.AndroidUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.sellevex.kids.education.entity.AppLockGames;
import net.sellevex.kids.vietnames.R;
import app.audio.CompletionListener;

/**
 * The coloring game screen with its categories and pictures
 */
final public class ColoringGameActivity extends BaseActivity {

  public final int layoutId = R.layout.activity_coloring_game;

  /**
   * Categories shown in the strip. initData fills it by appending, so running initData twice would
   * duplicate entries.
   */
  public final ArrayList<ActivityCategory> coloringTypes = new ArrayList<>();

  /**
   * Picture names for the selected category; left unchanged when setupPictureList finds no names
   * for it.
   */
  public ArrayList<String> pictureNames = new ArrayList<>();

  public GameType gameType = GameType.GAME_COLORING_BOOK;

  /**
   * Currently selected category, read by setupPictureList and passed on by a picture tap; null
   * until initData sets it.
   */
  public ActivityCategory coloringType;


  @Override public int getLayoutId() {
    return layoutId;
  }

  @Override public void initViews() {
    // Only a GameType stored under "key_game_type" is accepted; a missing extra or a value of
    // another type leaves the default GAME_COLORING_BOOK.
    final Bundle extras = this.getIntent().getExtras();
    if (extras != null) {
      final Object gameTypeExtra = extras.get("key_game_type");
      if (gameTypeExtra != null && (gameTypeExtra instanceof GameType)) {
        this.gameType = (GameType) gameTypeExtra;
      }
    }
  }

  @Override public void initData() {
    ActivityCategory type = ActivityCategory.COL_NUMBERS;
    ActivityCategory colAlphabets = ActivityCategory.COL_ALPHABETS;

    // Chooses the categories by game type, and the first one added becomes the selected category.
    // AL_WRITING gets three categories, NUMBER_TRACING gets two, and every other type gets seven.
    if (this.gameType == GameType.AL_WRITING) {
      this.coloringType = ActivityCategory.TRACING_ALPHA_CAPS;
      this.coloringTypes.add(this.coloringType);
      this.coloringTypes.add(ActivityCategory.TRACING_ALPHA);
      coloringTypes.add(colAlphabets);
    } else if (this.gameType == GameType.NUMBER_TRACING) {
      ActivityCategory tracingNumber = ActivityCategory.TRACING_NUMBER;
      this.coloringType = tracingNumber;
      coloringTypes.add(tracingNumber);
      coloringTypes.add(type);
    } else {
      this.coloringType = ActivityCategory.COL_ANIMALS;
      this.coloringTypes.add(this.coloringType);
      this.coloringTypes.add(ActivityCategory.COL_VEHICLES);
      this.coloringTypes.add(ActivityCategory.COL_FOOD);
      this.coloringTypes.add(ActivityCategory.COL_TOYS);
      this.coloringTypes.add(ActivityCategory.COL_FESTIVE);

      this.coloringTypes.add(colAlphabets);
      this.coloringTypes.add(type);
    }

    RecyclerView recyclerColoringType = (RecyclerView) findCachedView(R.id.recyclerColoringType);
    Intrinsics.checkNotNullExpressionValue(recyclerColoringType, "recyclerColoringType");
    // Orientation 0 is horizontal, so the categories form a single row that scrolls sideways.
    recyclerColoringType.setLayoutManager(new LinearLayoutManager(this, 0, false));

    RecyclerView recyclerColoringType2 = (RecyclerView) findCachedView(R.id.recyclerColoringType);
    Intrinsics.checkNotNullExpressionValue(recyclerColoringType2, "recyclerColoringType");
    ColoringTypeAdapter coloringTypeAdapter = new ColoringTypeAdapter(recyclerColoringType2);

    coloringTypeAdapter.gameType = this.gameType;
    coloringTypeAdapter.setItems(this.coloringTypes);
    coloringTypeAdapter.selected = this.coloringType;
    // Category taps go to a ColoringGameStateHandler that holds this activity, so their handling
    // lives outside this class.
    coloringTypeAdapter.onTypeClick = new ColoringGameStateHandler(this);

    setupPictureList();
  }

  /**
   * sets up data for coloring picture list
   */
  public final void setupPictureList() {
    ArrayList<String> names = null;
    ActivityCategory activityCategory = this.coloringType;
    if (activityCategory != null) {
      int i = 1;
      // Case numbers are the declaration positions of ActivityCategory constants, so reordering
      // that enum changes which names each category gets.
      switch (activityCategory.ordinal()) {
        case 0:
          names = new ArrayList<>();
          Application application = AppContext.application;
          if (application != null) {
            // Each entry e of alphabets_tracing_array becomes "tracing_alpha_" + e + "_caps"; for
            // example, an entry "A" gives "tracing_alpha_A_caps".
            String[] tracingArray = AndroidUtils.getStringArray(application, R.array
                .alphabets_tracing_array, "application.resources.getStringArray(arrayRes)");
            for (String e : tracingArray) {
              StringBuilder stringBuilder = new StringBuilder();
              stringBuilder.append("tracing_alpha_");
              stringBuilder.append(e);
              stringBuilder.append("_caps");
              names.add(stringBuilder.toString());
            }
            break;
          }
          // Reached only when AppContext.application is null; nothing here catches the throw, so
          // setupPictureList fails.
          Intrinsics.throwUninitializedPropertyAccessException("application");
          throw null;
        case 1:
          names = new ArrayList<>();
          Application application2 = AppContext.application;
          if (application2 != null) {
            String[] stringArray = AndroidUtils.getStringArray(application2, R.array
                .alphabets_tracing_array, "application.resources.getStringArray(arrayRes)");
            // Uses the same array as case 0 but without the "_caps" suffix, so "A" gives
            // "tracing_alpha_A".
            for (String e : stringArray) {
              StringBuilder stringBuilder = new StringBuilder();
              stringBuilder.append("tracing_alpha_");
              stringBuilder.append(e);
              names.add(stringBuilder.toString());
            }
            break;
          }
          Intrinsics.throwUninitializedPropertyAccessException("application");
          throw null;
        case 2:
          names = new ArrayList<>();
          ArrayList<Integer> arrayList = new ArrayList<>();
          // Collects 1 through 20, then adds "tracing_number_1" through "tracing_number_20" to
          // names; the loop exits only through the break when i reaches 20.
          do {
            arrayList.add(Integer.valueOf(i));
            if (i == 20) {
              for (Integer it : arrayList) {
                int i2 = it;
                names.add("tracing_number_" + i2);
              }
              break;
            } else {
              i++;
            }
          } while (true);
          break;
        case 3:
          names = new ArrayList<>();
          // The empty loop advances i using the return value of addNumbered and ends once that
          // value exceeds 42. Cases 4 to 7 repeat the pattern with other prefixes and limits.
          for (; i <= 42; i = AndroidUtils.addNumbered("col_book_animal_", i, names, i, 1)) {
          }
          break;
        case 4:
          names = new ArrayList<>();
          for (; i <= 28; i = AndroidUtils.addNumbered("col_book_veh_", i, names, i, 1)) {
          }
          break;
        case 5:
          names = new ArrayList<>();
          for (; i <= 28; i = AndroidUtils.addNumbered("col_book_food_", i, names, i, 1)) {
          }
          break;
        case 6:
          names = new ArrayList<>();
          for (; i <= 25; i = AndroidUtils.addNumbered("col_book_fest_", i, names, i, 1)) {
          }
          break;
        case 7:
          names = new ArrayList<>();
          for (; i <= 26; i = AndroidUtils.addNumbered("col_book_toy_", i, names, i, 1)) {
          }
          break;
        case 8:
          names = new ArrayList<>();
          Application application3 = AppContext.application;
          if (application3 != null) {
            String[] stringArray2 = AndroidUtils.getStringArray(application3, R.array
                .alphabets_en_array, "application.resources.getStringArray(arrayRes)");
            // Uses alphabets_en_array instead of the tracing array, giving "col_book_alpha_" +
            // entry.
            for (String e : stringArray2) {
              names.add("col_book_alpha_" + e);
            }
            break;
          }
          Intrinsics.throwUninitializedPropertyAccessException("application");
          throw null;
        case 9:
          names = new ArrayList<>();
          ArrayList<Integer> numbers = new ArrayList<>();
          // Same 1-to-20 build as case 2, giving "col_book_number_1" through "col_book_number_20".
          do {
            numbers.add(Integer.valueOf(i));
            if (i == 20) {
              for (Integer num : numbers) {
                names.add("col_book_number_" + num.intValue());
              }
              break;
            } else {
              i++;
            }
          } while (true);
          break;
        default:
          break;
      }
    }
    if (names != null) {
      this.pictureNames = names;
    } else {
      // no category or one without pictures: show the coming-soon dialog
      final ComingSoonDialog cmsDialog = new ComingSoonDialog();

      FragmentManager manager = getSupportFragmentManager();
      Intrinsics.checkNotNullExpressionValue(manager, "supportFragmentManager");
      cmsDialog.show(manager, null);
    }

    RecyclerView recyclerPicture = (RecyclerView) findCachedView(R.id.recyclerPicture);
    Intrinsics.checkNotNullExpressionValue(recyclerPicture, "recyclerPicture");
    // Two rows that scroll sideways, matching the gallery grid.
    recyclerPicture.setLayoutManager(new GridLayoutManager(this, 2, RecyclerView.HORIZONTAL, false));

    RecyclerView recyclerPicture2 = (RecyclerView) findCachedView(R.id.recyclerPicture);
    Intrinsics.checkNotNullExpressionValue(recyclerPicture2, "recyclerPicture");
    ColoringPictureAdapter coloringPictureAdapter =
        new ColoringPictureAdapter(recyclerPicture2);
    coloringPictureAdapter.setItems(this.pictureNames);
    coloringPictureAdapter.gameType = this.gameType;
    coloringPictureAdapter.onPictureClick = new PicturePickListener();
  }


  private final class PicturePickListener extends Lambda<Unit> implements Function2<String,
      Integer, Unit> {
    /**
     * Plays the tap sound when sound is on. Any failure there is caught and logged, including a
     * null application or a null player from MediaPlayer.create, so the paint screen still opens;
     * the method then works out the lock flag.
     */
    @Override public Unit invoke(String name, Integer pictureIndex) {
      final int position = pictureIndex;

      Intrinsics.checkNotNullParameter(name, "name");

      try {
        if (AppPreferences.Companion.isSoundOn()) {
          Application application = AppContext.application;
          if (application == null) {
            Intrinsics.throwUninitializedPropertyAccessException("application");
            throw null;
          }
          MediaPlayer player = MediaPlayer.create(application, R.raw.colortouch_4);
          player.setOnCompletionListener(new CompletionListener(null));
          player.start();
        }
      } catch (Exception e) {
        try {
          Log.e("playMediaFile Error", e.toString());
        } catch (Exception ignored) {
          // a failing log call is ignored
        }
      }
      // A picture is locked only when all of these hold: saved AppLockGames exist, isLockGame is
      // TRUE, the games list is non-null and contains this game type's enum name, and the
      // zero-based position is above 9. Position 9 (the tenth picture) stays open and position 10
      // is locked. A null isLockGame counts as unlocked.
      GameType currentGameType = gameType;
      Intrinsics.checkNotNullParameter(currentGameType, "gameType");
      AppLockGames appLock = AppPreferences.Companion.getAppLockGames();
      List<String> lockedGames;
      // pictures after the first ten are locked for locked games
      final boolean isLocked = appLock != null && Intrinsics.areEqual(appLock.isLockGame(), Boolean.TRUE)
          && (lockedGames = appLock.getGames()) != null
          && lockedGames.contains(currentGameType.name())
          && position > 9;

      final Intent intent = new Intent(ColoringGameActivity.this, ColoringPaintActivity.class);
      intent.putExtra("key_coloring_type", coloringType);
      intent.putExtra("col_picture_name", name);
      // Sends the whole list, so the paint screen receives every picture name of the category, not
      // just the tapped one.
      intent.putExtra("list_picture", pictureNames);
      intent.putExtra("key_game_type", gameType);
      intent.putExtra("is_lock_game", isLocked);

      startActivity(intent);
      return Unit.INSTANCE;
    }

    public PicturePickListener() {
      super(2);
    }
  }

  @Override public void initObservers() {

    AppCompatImageView imageBack = (AppCompatImageView) findCachedView(R.id.imageBack);
    Intrinsics.checkNotNullExpressionValue(imageBack, "imageBack");
    AndroidUtils.addClickEffect(imageBack, 0F, 0L, 3);
    ((AppCompatImageView) findCachedView(R.id.imageBack)).setOnClickListener(new View
        .OnClickListener() {
      @Override public final void onClick(View it) {
        ColoringGameActivity.this.finish();
      }
    });

    AppCompatImageView imageGallery = (AppCompatImageView) findCachedView(R.id.imageGallery);
    Intrinsics.checkNotNullExpressionValue(imageGallery, "imageGallery");
    // The gallery button opens the saved-pictures screen through OpenGalleryClickListener.
    AndroidUtils.setOnClick(imageGallery, new OpenGalleryClickListener());
  }

  private final class OpenGalleryClickListener extends Lambda<Unit> implements Function1<View,
      Unit> {
    /**
     * Uses the same tap sound and error handling as a picture tap, then starts
     * ColoringGalleryActivity with no extras.
     */
    @Override public Unit invoke(View it) {
      Intrinsics.checkNotNullParameter(it, "it");
      try {
        if (AppPreferences.Companion.isSoundOn()) {
          Application application = AppContext.application;
          if (application == null) {
            Intrinsics.throwUninitializedPropertyAccessException("application");
            throw null;
          }
          MediaPlayer player = MediaPlayer.create(application, R.raw.colortouch_4);
          player.setOnCompletionListener(new CompletionListener(null));
          player.start();
        }
      } catch (Exception e) {
        try {
          Log.e("playMediaFile Error", e.toString());
        } catch (Exception ignored) {
          // a failing log call is ignored
        }
      }

      final Intent intent = new Intent(ColoringGameActivity.this, ColoringGalleryActivity
          .class);
      startActivity(intent);
      return Unit.INSTANCE;
    }

    public OpenGalleryClickListener() {
      super(1);
    }
  }

  /**
   * Plays the tracing clip for the three tracing categories and the coloring_book clip for every
   * other category, including a null one. It runs on each resume, so returning from the paint
   * screen or the gallery replays the clip.
   */
  @Override public void onResume() {
    super.onResume();
    ActivityCategory activityCategory = this.coloringType;
    if (activityCategory == ActivityCategory.TRACING_ALPHA_CAPS ||
        activityCategory == ActivityCategory.TRACING_ALPHA ||
        activityCategory == ActivityCategory.TRACING_NUMBER
    ) {
      try {
        if (AppPreferences.Companion.isSoundOn()) {
          Application application = AppContext.application;
          if (application == null) {
            Intrinsics.throwUninitializedPropertyAccessException("application");
            throw null;
          }
          MediaPlayer player = MediaPlayer.create(application, R.raw.tracing);
          player.setOnCompletionListener(new CompletionListener(null));
          player.start();
        }
      } catch (Exception e) {
        // Also catches a null application or a null player, so a failed clip never stops the
        // screen from resuming.
        Log.e("playMediaFile Error", e.toString());
      }
    } else {
      try {
        if (AppPreferences.Companion.isSoundOn()) {
          Application application = AppContext.application;
          if (application == null) {
            Intrinsics.throwUninitializedPropertyAccessException("application");
            throw null;
          }
          MediaPlayer player = MediaPlayer.create(application, R.raw.coloring_book);
          player.setOnCompletionListener(new CompletionListener(null));
          player.start();
        }
      } catch (Exception e) {
        Log.e("playMediaFile Error", e.toString());
      }
    }
  }

  public HashMap viewCache;


  /**
   * Same id-keyed cache as in ColoringGalleryActivity: a missing view is stored as null and looked
   * up again on the next call.
   */
  public View findCachedView(int id) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }
    View view = (View) this.viewCache.get(id);
    if (view == null) {
      view = findViewById(id);
      this.viewCache.put(id, view);
    }
    return view;
  }
}
