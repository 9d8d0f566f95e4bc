/*
 * Shows six animal game types in a horizontal list and sends each tap to the screen class for that
 * type. initViews fills gameTypes in display order, and initData hands that list to
 * GameTypeAdapter and sets the click callback. The menu tune plays through the same private
 * playSound helper on every resume, which includes coming back from a game. The back button closes
 * the menu.
 */
package net.sellevex.kids.education.ui.animals;

import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.audio.CompletionListener;
import app.core.AppContext;
import app.learn.adapter.GameTypeAdapter;
import app.learn.model.GameType;
import app.prefs.AppPreferences;
import app.ui.BaseActivity;
import app.util.AndroidUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

import net.sellevex.kids.vietnames.R;

/**
 * Menu of animal games shown as a horizontal list, opened by the home screen's animal tile.
 * Tapping one plays a click sound, then opens that game. Written like the sibling menus
 * (VehicleGameActivity, FoodGameActivity); it lists only the animal games that have a screen.
 */
public final class AnimalGameActivity extends BaseActivity {
    /**
     * ArrayList.add appends, so running initViews a second time would list every game twice.
     */
    public final ArrayList<GameType> gameTypes = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_animal_game;
    }

    @Override
    public void initViews() {
        // The order of these adds is the order of the list given to the adapter.
        this.gameTypes.add(GameType.ANIMAL_CARD);
        this.gameTypes.add(GameType.ANIMAL_PRACTICE);
        this.gameTypes.add(GameType.ANIMAL_FISHING);
        this.gameTypes.add(GameType.ANIMAL_HALF_MATCH);
        this.gameTypes.add(GameType.ANIMAL_SORTING);
        this.gameTypes.add(GameType.ANIMAL_FARM);
    }

    @Override
    public void initData() {
        RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.recyclerAnimal);
        // reverseLayout is false, so the first entry added in initViews sits at the start edge.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        GameTypeAdapter gameTypeAdapter = new GameTypeAdapter(recyclerView);
        gameTypeAdapter.setItems(this.gameTypes);
        gameTypeAdapter.onItemClick = new Function2<GameType, Integer, Unit>() {
            @Override
            public Unit invoke(GameType gameType, Integer position) {
                // The click goes through playSound. It is silent when sound is off, and if it
                // fails to play, the launch still happens.
                playSound(R.raw.colortouch_4);
                // screen stays null for any type that has no case below, and then only the click
                // sound plays.
                Class<?> screen = null;
                switch (gameType) {
                    case ANIMAL_CARD:
                        screen = AnimalCardActivity.class;
                        break;
                    case ANIMAL_PRACTICE:
                        screen = AnimalPracticeActivity.class;
                        break;
                    case ANIMAL_FISHING:
                        screen = AnimalFishTrashActivity.class;
                        break;
                    case ANIMAL_HALF_MATCH:
                        screen = AnimalHalfMatchActivity.class;
                        break;
                    case ANIMAL_SORTING:
                        screen = AnimalSortingActivity.class;
                        break;
                    case ANIMAL_FARM:
                        screen = AnimalFarmActivity.class;
                        break;
                    default:
                        break;
                }
                if (screen != null) {
                    // AnimalGameActivity.this is needed as the Context, because a plain this here
                    // refers to the anonymous Function2.
                    startActivity(new Intent(AnimalGameActivity.this, screen));
                }
                // Function2 needs a return value, so Kotlin's Unit singleton is returned.
                return Unit.INSTANCE;
            }
        };
    }

    @Override
    public void initObservers() {
        AppCompatImageView imageBack = (AppCompatImageView) findCachedView(R.id.imageBack);
        AndroidUtils.addPressEffect(imageBack, 0.0f, 0, 3);
        imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish() closes the menu directly and does not go through onBackPressed.
                finish();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so the tune plays on first open and again whenever a game
        // screen closes back to this menu.
        playSound(R.raw.animals_main);
    }

    /** Plays a raw sound once when sound is on; errors are only logged, as in the sibling menus. */
    private void playSound(int resId) {
        // MediaPlayer.create returns null when the resource cannot be prepared. The next call then
        // throws NullPointerException, which this catch only logs.
        try {
            if (AppPreferences.isSoundOn()) {
                Application application = AppContext.application;
                MediaPlayer player = MediaPlayer.create(application, resId);
                player.setOnCompletionListener(new CompletionListener(null));
                // Each call builds its own player, so quick taps overlap their sounds instead of
                // restarting one.
                player.start();
            }
        } catch (Exception e) {
            Log.e("playMediaFile Error", e.toString());
        }
    }
}
