/*
 * Presents the food section's menu: a horizontal row of game types that plays a click sound when
 * tapped and opens the matching screen. initViews fills gameTypes, initData binds that list to a
 * GameTypeAdapter and installs the click handler, and initObservers wires the back button to
 * finish. onResume plays the section's theme sound each time the screen comes back into view,
 * including on return from a game.
 */
package net.sellevex.kids.education.ui.foods;

import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BaseActivity;
import app.ui.BaseDialogFragment;
import app.core.AppContext;
import app.learn.adapter.GameTypeAdapter;
import app.audio.SoundPlayer2;
import app.prefs.AppPreferences;
import app.learn.model.GameType;
import app.reward.ui.ComingSoonDialog;
import app.util.AndroidUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import app.audio.CompletionListener;

public final class FoodGameActivity extends BaseActivity {

    public final int layoutId;
    public HashMap viewCache;
    /**
     * The order of this list is the order of items in the row; initViews appends to it, so a
     * second call would add each type again.
     */
    public final ArrayList<GameType> gameTypes;

    public FoodGameActivity() {
        layoutId = net.sellevex.kids.vietnames.R.layout.activity_food_game;
        gameTypes = new ArrayList<GameType>();
    }

    @Override
    public void initData() {
        RecyclerView vnRecyclerFood = (RecyclerView) findCachedView(net.sellevex.kids.vietnames.R.id.recyclerFood);
        // Horizontal and not reversed, so the first entry of gameTypes sits at the start of the
        // row.
        vnRecyclerFood.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        GameTypeAdapter vnGameTypeAdapter = new GameTypeAdapter((RecyclerView) findCachedView(net.sellevex.kids.vietnames.R.id.recyclerFood));
        vnGameTypeAdapter.setItems(gameTypes);

        // The handler receives the tapped type and its position, and the position is not used. It
        // returns Unit.INSTANCE because the adapter stores a Kotlin function.
        vnGameTypeAdapter.onItemClick = (vnType, position) -> {
            Intrinsics.checkNotNullParameter(vnType, "gameType");

            // Sound errors stay inside this try. MediaPlayer.create returns null on failure, and
            // the unset-application check throws a runtime exception; both are only logged, so the
            // navigation below still runs.
            try {
                if (AppPreferences.isSoundOn()) {
                    Application application = AppContext.application;
                    if (application == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("application");
                        throw null;
                    }
                    MediaPlayer mediaPlayer = MediaPlayer.create(application, net.sellevex.kids.vietnames.R.raw.colortouch_4);
                    mediaPlayer.setOnCompletionListener(new CompletionListener(null));
                    mediaPlayer.start(); // no need to call prepare(); create() does that for you
                }
            } catch (Exception e) {
                Log.e("playMediaFile Error", e.toString());
            }

            Intent intent;
            switch (vnType) {
                // Only the two card types pass themselves as an extra, because FoodCardActivity
                // picks its word list from it; the other screens open without extras.
                case FOOD_FRUITS_CARD:
                case FOOD_VEGETABLES_CARD:
                    intent = new Intent(this, FoodCardActivity.class);
                    intent.putExtra("key_game_type", vnType);
                    startActivity(intent);
                    break;

                case FOOD_PRACTICE:
                    intent = new Intent(this, FoodPracticeActivity.class);
                    startActivity(intent);
                    break;
                case FOOD_TRUCK:
                    intent = new Intent(this, FoodTruckActivity.class);
                    startActivity(intent);
                    break;
                case FOOD_SHOPPING:
                    intent = new Intent(this, FoodShoppingActivity.class);
                    startActivity(intent);
                    break;
                case FOOD_MUNCHING_MONSTER:
                    intent = new Intent(this, FoodMunchingMonsterActivity.class);
                    startActivity(intent);
                    break;
                default:
                    // Types without a screen of their own show a dialog instead
                    BaseDialogFragment dialog = new ComingSoonDialog();
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                    dialog.show(fragmentManager, null);
                    break;
            }

            return Unit.INSTANCE;

        };
    }

    @Override
    public void onResume() {

        super.onResume();

        // Runs after super.onResume on every resume, so the theme plays on first show and again
        // after returning from any game screen; a failure is only logged.
        try {
            if (AppPreferences.isSoundOn()) {
                Application application = AppContext.application;
                if (application == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
                MediaPlayer mediaPlayer = MediaPlayer.create(application, net.sellevex.kids.vietnames.R.raw.fruits_main);
                mediaPlayer.setOnCompletionListener(new CompletionListener(null));

                mediaPlayer.start(); // no need to call prepare(); create() does that for you
            }
        } catch (Exception e) {
            Log.e("playMediaFile Error", e.toString());
        }
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public void initViews() {
        // Six types in display order: the two card decks first, then the four games.
        gameTypes.add(GameType.FOOD_FRUITS_CARD);
        gameTypes.add(GameType.FOOD_VEGETABLES_CARD);
        gameTypes.add(GameType.FOOD_PRACTICE);
        gameTypes.add(GameType.FOOD_TRUCK);
        gameTypes.add(GameType.FOOD_SHOPPING);
        gameTypes.add(GameType.FOOD_MUNCHING_MONSTER);
    }

    @Override
    public void initObservers() {
        // fadeIn runs before the click listener is set; the second lookup returns the same cached
        // view.
        AppCompatImageView vnImageBack = (AppCompatImageView) findCachedView(net.sellevex.kids.vietnames.R.id.imageBack);
        Intrinsics.checkNotNullExpressionValue(vnImageBack, "imageBack");
        AndroidUtils.fadeIn(vnImageBack, 0.0f, 0, 3);

        vnImageBack = (AppCompatImageView) findCachedView(net.sellevex.kids.vietnames.R.id.imageBack);
        vnImageBack.setOnClickListener((View view) -> {
            this.finish();
        });
    }

    /**
     * The same lazy id-to-view cache as in FoodCardActivity: a view that was found is reused, and
     * a null result is looked up again on the next call.
     */
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
