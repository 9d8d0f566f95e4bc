/*
 * Lists the number games in a horizontal strip and opens the screen of the one that is tapped.
 * loadData fills the list of game types, initData binds it to a GameTypeAdapter, and the adapter's
 * click hook plays a touch sound when sound is on. The hook then picks the target activity from
 * the tapped type's ordinal. Each time the screen resumes, a spoken prompt plays if sound is
 * enabled. The back button finishes the activity.
 */
package net.sellevex.kids.education.ui.number;

import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BaseActivity;
import app.core.AppContext;
import app.learn.adapter.GameTypeAdapter;
import app.learn.model.GameType;
import app.prefs.AppPreferences;
import app.audio.SoundPlayer2;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.HashMap;

import net.sellevex.kids.education.ui.coloring.ColoringGameActivity;
import net.sellevex.kids.vietnames.R;
import app.util.AndroidUtils;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.audio.CompletionListener;

public final class NumberGameActivity extends BaseActivity {
    /**
     * Created on first lookup; maps a view id to its view. A missing view is stored as null and
     * gets looked up again on the next call.
     */
    public HashMap viewCache;
    /**
     * The list order is the strip's display order; it is filled by loadData and handed to the
     * adapter in initData.
     */
    public final ArrayList<GameType> gameTypes = new ArrayList<>();
    public final int layoutId = R.layout.activity_number_game;

    public NumberGameActivity() {
    }

    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public void loadData() {
        // Appends without clearing first, so every call adds another sixteen entries.
        this.gameTypes.add(GameType.NUMBER_LEARN);
        this.gameTypes.add(GameType.NUMBER_COUNT);
        this.gameTypes.add(GameType.NUMBER_QUIZ);
        this.gameTypes.add(GameType.NUMBER_MATCHING);
        this.gameTypes.add(GameType.NUMBER_SEQUENCE);
        this.gameTypes.add(GameType.NUMBER_TRACING);
        this.gameTypes.add(GameType.NUMBER_PRACTICE);
        this.gameTypes.add(GameType.NUMBER_SPOT_IT);
        this.gameTypes.add(GameType.NUMBER_SORTING);
        this.gameTypes.add(GameType.NUMBER_PRACTICE_COUNT);
        this.gameTypes.add(GameType.NUMBER_FARM_COUNT);
        this.gameTypes.add(GameType.NUMBER_MATCH);
        this.gameTypes.add(GameType.NUMBER_MATCH_TRAIN);
        this.gameTypes.add(GameType.NUMBER_MATCH_FISH);
        this.gameTypes.add(GameType.NUMBER_CANNON);
        this.gameTypes.add(GameType.NUMBER_BRICK_WALL);
    }

    @Override
    public void initObservers() {
        AppCompatImageView appCompatImageView = (AppCompatImageView) findViewCached(R.id.imageBack);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imageBack");
        AndroidUtils.addPressEffect(appCompatImageView, 0.0f, 0L, 3);
        ((AppCompatImageView) findViewCached(R.id.imageBack)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Closes this screen directly instead of going through back-press handling.
                NumberGameActivity.this.finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Runs on every resume, including a return from a game, so the prompt can play more
            // than once per visit.
            if (AppPreferences.instance.isSoundOn()) {
                Application application = AppContext.application;
                if (application != null) {
                    // MediaPlayer.create returns null when the sound cannot be prepared. The
                    // NullPointerException that follows is caught below and only logged.
                    MediaPlayer create = MediaPlayer.create(application, (int) R.raw.lets_count);
                    create.setOnCompletionListener(new CompletionListener(null));
                    create.start();
                    // Returning here skips the throw below, which is reached only when the
                    // application context is unset.
                    return;
                }
                // UninitializedPropertyAccessException is a RuntimeException, so the catch below
                // logs it and the screen keeps working.
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            }
        } catch (Exception e) {
            Log.e("playMediaFile Error", e.toString());
        }
    }

    @Override
    public void initData() {
        RecyclerView recyclerView = (RecyclerView) findViewCached(R.id.recyclerNumber);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerNumber");
        // Horizontal strip with items in normal, non-reversed order.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, 0, false));
        RecyclerView recyclerView2 = (RecyclerView) findViewCached(R.id.recyclerNumber);
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "recyclerNumber");
        GameTypeAdapter gameTypeAdapter = new GameTypeAdapter(recyclerView2);
        // The adapter gets the list by reference after loadData has filled it.
        gameTypeAdapter.setItems(this.gameTypes);

        // Plays the touch sound and opens the screen of the chosen game.
        final class GameTypeClickCallback extends Lambda<Unit> implements Function2<GameType, Integer, Unit> {
            GameTypeClickCallback() {
                // 2 is the number of arguments this Kotlin function takes.
                super(2);
            }

            @Override
            public Unit invoke(GameType type, Integer position) {
                GameType gameType = (GameType) type;
                ((Number) position).intValue();
                // Throws if the adapter passes a null type, before any sound plays.
                Intrinsics.checkNotNullParameter(gameType, "gameType");
                try {
                    if (AppPreferences.instance.isSoundOn()) {
                        Application application = AppContext.application;
                        if (application == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("application");
                            throw null;
                        }
                        MediaPlayer create = MediaPlayer.create(application, R.raw.colortouch_4);
                        create.setOnCompletionListener(new CompletionListener(null));
                        create.start();
                    }
                } catch (Exception e) {
                    // Logging is wrapped in its own try so that a failure to log cannot stop the
                    // navigation below.
                    try {
                        Log.e("playMediaFile Error", e.toString());
                    } catch (Exception ignored) {
                    }
                }
                // Keys on the enum's ordinal, its declaration position in GameType, so reordering
                // or inserting constants there changes which screen opens. Ordinals outside 32–47
                // open nothing.
                switch (gameType.ordinal()) {
                    case 32:
                        NumberGameActivity.this.startActivity(new Intent(NumberGameActivity.this, NumberLearnActivity.class));
                        break;
                    case 33:
                        NumberGameActivity.this.startActivity(new Intent(NumberGameActivity.this, NumberCountActivity.class));
                        break;
                    case 34:
                        NumberGameActivity.this.startActivity(new Intent(NumberGameActivity.this, NumberQuizActivity.class));
                        break;
                    case 35:
                        NumberGameActivity.this.startActivity(new Intent(NumberGameActivity.this, NumberMatchingActivity.class));
                        break;
                    case 36:
                        NumberGameActivity.this.startActivity(new Intent(NumberGameActivity.this, NumberSequenceActivity.class));
                        break;
                    case 37:
                        NumberGameActivity.this.startActivity(new Intent(NumberGameActivity.this, NumberPracticeActivity.class));
                        break;
                    case 38:
                        NumberGameActivity.this.startActivity(new Intent(NumberGameActivity.this, NumberSpotItActivity.class));
                        break;
                    case 39:
                        NumberGameActivity.this.startActivity(new Intent(NumberGameActivity.this, NumberSortingActivity.class));
                        break;
                    case 40:
                        NumberGameActivity.this.startActivity(new Intent(NumberGameActivity.this, NumberPracticeCountActivity.class));
                        break;
                    case 41:
                        NumberGameActivity.this.startActivity(new Intent(NumberGameActivity.this, NumberFarmingActivity.class));
                        break;
                    case 42: {
                        Intent intent = new Intent(NumberGameActivity.this, ColoringGameActivity.class);
                        // This is the only branch that passes an extra: the coloring screen
                        // receives the game type, which as a Java enum can be sent as a
                        // Serializable.
                        intent.putExtra("key_game_type", gameType);
                        NumberGameActivity.this.startActivity(intent);
                        break;
                    }
                    case 43:
                        NumberGameActivity.this.startActivity(new Intent(NumberGameActivity.this, NumberMathActivity.class));
                        break;
                    case 44:
                        NumberGameActivity.this.startActivity(new Intent(NumberGameActivity.this, NumberMathTrainActivity.class));
                        break;
                    case 45:
                        NumberGameActivity.this.startActivity(new Intent(NumberGameActivity.this, NumberMathFishActivity.class));
                        break;
                    case 46:
                        NumberGameActivity.this.startActivity(new Intent(NumberGameActivity.this, NumberCannonBallActivity.class));
                        break;
                    case 47:
                        NumberGameActivity.this.startActivity(new Intent(NumberGameActivity.this, NumberBrickWallActivity.class));
                        break;
                    default:
                        break;
                }
                return Unit.INSTANCE;
            }
        }
        // Set after setItems; until this line, taps in the strip have no handler.
        gameTypeAdapter.onItemClick = new GameTypeClickCallback();
    }
}
