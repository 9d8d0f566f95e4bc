/*
 * Shows a horizontal list of five spelling game types and opens the matching game activity when an
 * item is tapped. initViews fills gameTypes with the five types in a fixed order, and initData
 * gives that list to a GameTypeAdapter on the recyclerSpelling view and installs a click callback
 * on it. The callback plays a tap sound when sound is enabled, then picks the activity to start
 * from the tapped GameType. onResume replays the menu sound each time the screen returns to the
 * foreground, and the back image closes the screen.
 */
package net.sellevex.kids.education.ui.spelling;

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
import app.audio.CompletionListener;
import app.prefs.AppPreferences;
import app.learn.model.GameType;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.HashMap;

import net.sellevex.kids.vietnames.R;
import app.util.AndroidUtils;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SpellingGameActivity extends BaseActivity {
    /**
     * Created on the first findViewCached call and maps a view id to the view found for it.
     */
    public HashMap viewCache;

    public final int layoutId;
    public final ArrayList<GameType> gameTypes;

    // Looks a view up by id once and keeps it for later calls
    public View findViewCached(int resourceId) {
        // The map is created here, on first use, so the constructor never has to allocate it.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View v = (View) this.viewCache.get(resourceId);
        // A null from findViewById is stored too, but the next get returns null again, so an id
        // that is missing is looked up again on every call rather than being remembered.
        if (v == null) {
            v = this.findViewById(resourceId);
            this.viewCache.put(resourceId, v);
        }
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            // Plays only when the sound preference is on. If MediaPlayer.create returns null, the
            // next call throws, and the catch below logs it so the screen still resumes.
            if(AppPreferences.isSoundOn()) {
                MediaPlayer mp = MediaPlayer.create(AppContext.application, R.raw.spellings_main);
                mp.setOnCompletionListener(new CompletionListener(null));
                mp.start();
            }

        }catch(Exception e){
            Log.e("playMediaFile Error", e.toString());
        }
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void initViews() {
        // The order of these adds is the order shown in the list. Opening a game depends only on
        // the enum value, not on the position.
        gameTypes.add(GameType.SPELLING_MISSING);
        gameTypes.add(GameType.SPELLING_CHOOSE);
        gameTypes.add(GameType.SPELLING_MATCH);
        gameTypes.add(GameType.SPELLING_ARRANGE);
        gameTypes.add(GameType.SPELLING_WORD_SEARCH);
    }

    @Override
    public void initData() {
        RecyclerView recyclerView = (RecyclerView) this.findViewCached(R.id.recyclerSpelling);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerSpelling");
        // Orientation 0 is horizontal and false means not reversed, so the items scroll left to
        // right.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, 0, false));
        // This second lookup returns the view already cached by the line above.
        RecyclerView recyclerSpelling = (RecyclerView) this.findViewCached(R.id.recyclerSpelling);
        Intrinsics.checkNotNullExpressionValue(recyclerSpelling, "recyclerSpelling");
        GameTypeAdapter adapter = new GameTypeAdapter(recyclerSpelling);
        adapter.setItems(this.gameTypes);
        // The adapter calls this with the tapped GameType and its position. The generic invoke
        // unboxes the Integer and passes it to the typed overload.
        final class OpenGameCallback extends Lambda<Unit> implements Function2<GameType, Integer, Unit> {
            @Override
            public Unit invoke(GameType o, Integer o1) {
                this.invoke((GameType) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(GameType gameType, int position) {
                GameType selected = gameType;
                // A null gameType fails here, before any sound is played or activity is started.
                Intrinsics.checkNotNullParameter(selected, "gameType");

                try {
                    if (AppPreferences.isSoundOn()) {
                        MediaPlayer mp = MediaPlayer.create(AppContext.application, R.raw.colortouch_4);
                        mp.setOnCompletionListener(new CompletionListener(null));
                        mp.start();
                    }
                } catch (Exception error) {
                    Exception e = error;
                    Log.e("playMediaFile Error", e.toString());
                }

                // Each of the five listed types starts its own activity, and the position argument
                // is not used. Any other enum value falls to default and nothing opens.
                switch (gameType) {
                    case SPELLING_MISSING: {
                        Intent intent = new Intent(SpellingGameActivity.this, SpellingMissingActivity.class);
                        startActivity(intent);
                        break;
                    }
                    case SPELLING_CHOOSE: {
                        Intent intent = new Intent(SpellingGameActivity.this, SpellingChooseActivity.class);
                        startActivity(intent);
                        break;
                    }
                    case SPELLING_MATCH: {
                        Intent intent = new Intent(SpellingGameActivity.this, SpellingMatchActivity.class);
                        startActivity(intent);
                        break;
                    }
                    case SPELLING_ARRANGE: {
                        Intent intent = new Intent(SpellingGameActivity.this, SpellingArrangeActivity.class);
                        startActivity(intent);
                        break;
                    }
                    case SPELLING_WORD_SEARCH: {
                        Intent intent = new Intent(SpellingGameActivity.this, SpellingWordSearchActivity.class);
                        startActivity(intent);
                        break;
                    }
                    default: {
                        // Do nothing.
                    }
                }
            }

            OpenGameCallback() {
                super(2);
            }
        }

        // The callback is assigned after setItems, so taps are handled only from this point on.
        adapter.onItemClick = new OpenGameCallback();
    }

    @Override
    public void initObservers() {
        AppCompatImageView imageBack = (AppCompatImageView) this.findViewCached(R.id.imageBack);
        Intrinsics.checkNotNullExpressionValue(imageBack, "imageBack");
        // Gives the back image a press effect before its click listener is set.
        AndroidUtils.addPressEffect(imageBack, 0f, 0L, 3);
        ((AppCompatImageView) this.findViewCached(R.id.imageBack)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // finish closes this menu, which returns to the screen that opened it.
                finish();
            }
        });
    }

    public SpellingGameActivity() {
        super();
        // The layout id is fixed here and the list starts empty. initViews then fills it.
        this.layoutId = R.layout.activity_spelling_game;
        this.gameTypes = new ArrayList();
    }

}
