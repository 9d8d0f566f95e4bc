/*
 * Shows a horizontal row of shape-game tiles and starts the matching screen when one is tapped.
 * gameTypes is filled in initViews and handed to GameTypeAdapter in initData, so tiles appear in
 * the order they were added. Every tile tap plays a touch sound before the screen switch. Each
 * resume, including a return from a game, replays the menu sound. Both sounds go through
 * playSound, which does nothing while sound is off.
 */
package net.sellevex.kids.education.ui.shape;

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

import java.util.ArrayList;

import net.sellevex.kids.vietnames.R;

/**
 * Shape menu (home tile 3): one tile per shape game, each opening its own screen.
 */
public final class ShapeGameActivity extends BaseActivity {
    /**
     * This holds the tiles in display order and is the list passed to the adapter.
     */
    public final ArrayList<GameType> gameTypes = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_shape_game;
    }

    @Override
    public void initViews() {
        // Shape games with an icon in GameTypeAdapter and a screen; SHAPE_LEARN and SHAPE_QUIZ have none.
        gameTypes.add(GameType.SHAPE_MATCHING);
        // The four entries here must each have a case in the switch in initData; a type without a
        // case opens nothing.
        gameTypes.add(GameType.SHAPE_ROCKET);
        gameTypes.add(GameType.SHAPE_CROCODILE);
        gameTypes.add(GameType.SHAPE_BUILD_SHIP);
    }

    @Override
    public void initObservers() {
        AppCompatImageView imageBack = (AppCompatImageView) findCachedView(R.id.imageBack);
        AndroidUtils.addPressEffect(imageBack, 0.0F, 0L, 3);
        imageBack.setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {
        RecyclerView recyclerShape = (RecyclerView) findCachedView(R.id.recyclerShape);
        // The row scrolls horizontally and is not reversed, so the first added game sits at the
        // start.
        recyclerShape.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        GameTypeAdapter adapter = new GameTypeAdapter(recyclerShape);
        adapter.setItems(gameTypes);
        // The handler is a Kotlin function, so every path has to return Unit.INSTANCE.
        adapter.onItemClick = (game, position) -> {
            // The sound plays before the switch, so a tap on a type with no case still makes the
            // touch sound.
            playSound(R.raw.colortouch_4);
            Class<?> screen;
            switch (game) {
                case SHAPE_MATCHING:
                    screen = ShapeMatchActivity.class;
                    break;
                case SHAPE_ROCKET:
                    screen = ShapeRocketActivity.class;
                    break;
                case SHAPE_CROCODILE:
                    screen = ShapeCrocodileActivity.class;
                    break;
                case SHAPE_BUILD_SHIP:
                    screen = ShapeMelnoViaActivity.class;
                    break;
                default:
                    // Any game type other than the four handled above ends here, without starting
                    // a screen.
                    return Unit.INSTANCE;
            }
            // Inside the lambda, this is the activity, which serves as the Intent's context. Each
            // tap starts a new instance of the chosen screen.
            startActivity(new Intent(this, screen));
            return Unit.INSTANCE;
        };
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs when returning from any game screen, so the menu sound repeats on
        // every return.
        playSound(R.raw.shapes_main);
    }

    /**
     * Each call creates its own MediaPlayer. MediaPlayer.create returns null when it cannot create
     * a player. The next call on that null throws, and the catch logs the error instead of
     * crashing the screen.
     */
    private void playSound(int resId) {
        try {
            if (AppPreferences.isSoundOn()) {
                Application application = AppContext.application;
                MediaPlayer mediaPlayer = MediaPlayer.create(application, resId);
                mediaPlayer.setOnCompletionListener(new CompletionListener(null));
                mediaPlayer.start();
            }
        } catch (Exception e) {
            Log.e("playMediaFile Error", e.toString());
        }
    }
}
