/*
 * Acts as a menu for the alphabet games. initViews fills gameTypes, and initData hands that same
 * list to a horizontal GameTypeAdapter whose item-click handler plays a touch sound and starts an
 * activity chosen from the tapped type's enum ordinal. onResume replays the menu's intro audio
 * every time the screen returns to the foreground, including after a game activity closes. The
 * back image finishes this activity.
 */
package net.sellevex.kids.education.ui.alphabets;

import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.audio.SoundPlayer2;
import app.core.AppContext;
import app.learn.adapter.GameTypeAdapter;
import app.learn.model.GameType;
import app.prefs.AppPreferences;
import app.ui.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;

import net.sellevex.kids.education.ui.coloring.ColoringGameActivity;
import net.sellevex.kids.vietnames.R;
import app.util.AndroidUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.audio.CompletionListener;

public final class AlphabetGameActivity extends BaseActivity {

    public final int layoutResId = R.layout.activity_alphabest_game;

    /**
     * The same list object is passed to the adapter in initData, and entries are added in
     * initViews.
     */
    public final ArrayList<GameType> gameTypes = new ArrayList<>();

    public HashMap viewCache;

    public View findViewCached(int id) {
        if(this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        if(view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public int getLayoutId() {
        return this.layoutResId;
    }

    @Override
    public void initData() {
        RecyclerView recycler = (RecyclerView)this.findViewCached(R.id.recyclerAlphabets);
        Intrinsics.checkNotNullExpressionValue(recycler, "recyclerAlphabets");
        // Horizontal and not reversed, so items are laid out in list order from left to right.
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        RecyclerView adapterRecycler = (RecyclerView)this.findViewCached(R.id.recyclerAlphabets);
        Intrinsics.checkNotNullExpressionValue(adapterRecycler, "recyclerAlphabets");
        GameTypeAdapter gameTypeAdapter = new GameTypeAdapter(adapterRecycler);
        gameTypeAdapter.setItems(this.gameTypes);

        // The Function2 bridge unboxes the Integer position and forwards both values to the typed
        // invoke. The shown code does not use the position.
        final class GameTypeClickHandler extends Lambda<Unit> implements Function2<GameType, Integer, Unit> {
            GameTypeClickHandler() {
                super(2);
            }

            @Override
            public Unit invoke(GameType type, Integer position) {
                this.invoke((GameType)type, ((Number)position).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(GameType gameType, int position) {
                Intrinsics.checkNotNullParameter(gameType, "gameType");

                // Touch-sound failures are logged and never block the navigation below.
                try {
                    if(AppPreferences.instance.isSoundOn()) {
                        Application application = AppContext.application;
                        if(application != null) {
                            MediaPlayer player = MediaPlayer.create(application, R.raw.colortouch_4);
                            player.setOnCompletionListener(new CompletionListener(null));
                            player.start();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("application");
                            throw null;
                        }
                    }
                } catch (Exception ex) {
                    Log.e("playMediaFile Error", ex.toString());
                }

                // Routing depends on GameType's declaration order. Reordering or inserting enum
                // constants silently changes which activity opens. Any ordinal not listed,
                // including 20, falls to the default case and does nothing.
                switch(gameType.ordinal()) {
                    case 16:
                    case 17:
                        // Two ordinals share AlphaLearnActivity. The enum is passed as a
                        // Serializable extra under "key_game_type" so the started activity can
                        // tell which one was tapped.
                        AlphabetGameActivity.this.startActivity(new Intent(AlphabetGameActivity.this, AlphaLearnActivity.class).putExtra("key_game_type", gameType));
                        break;
                    case 18:
                        AlphabetGameActivity.this.startActivity(new Intent(AlphabetGameActivity.this, AlphaCardActivity.class));
                        break;
                    case 19:
                        AlphabetGameActivity.this.startActivity(new Intent(AlphabetGameActivity.this, AlphaPracticeActivity.class));
                        break;
                    case 21:
                        // The coloring game also receives the tapped type under the same extra
                        // key.
                        AlphabetGameActivity.this.startActivity(new Intent(AlphabetGameActivity.this, ColoringGameActivity.class).putExtra("key_game_type", gameType));
                        break;
                    case 22:
                        AlphabetGameActivity.this.startActivity(new Intent(AlphabetGameActivity.this, AlphaSpellingActivity.class));
                        break;
                    case 23:
                        AlphabetGameActivity.this.startActivity(new Intent(AlphabetGameActivity.this, AlphaSequenceActivity.class));
                        break;
                    case 24:
                        AlphabetGameActivity.this.startActivity(new Intent(AlphabetGameActivity.this, AlphaMatchingActivity.class));
                        break;
                    case 25:
                        AlphabetGameActivity.this.startActivity(new Intent(AlphabetGameActivity.this, AlphaSameActivity.class));
                        break;
                    case 26:
                        AlphabetGameActivity.this.startActivity(new Intent(AlphabetGameActivity.this, AlphaMonkeyActivity.class));
                        break;
                    case 27:
                        AlphabetGameActivity.this.startActivity(new Intent(AlphabetGameActivity.this, AlphaPhonicActivity.class));
                        break;
                    case 28:
                        AlphabetGameActivity.this.startActivity(new Intent(AlphabetGameActivity.this, AlphaFlyHighActivity.class));
                        break;
                    case 29:
                        AlphabetGameActivity.this.startActivity(new Intent(AlphabetGameActivity.this, AlphaSmallLetterActivity.class));
                        break;
                    case 30:
                        AlphabetGameActivity.this.startActivity(new Intent(AlphabetGameActivity.this, AlphaFirstLetterActivity.class));
                        break;
                    case 31:
                        AlphabetGameActivity.this.startActivity(new Intent(AlphabetGameActivity.this, AlphaCollectionActivity.class));
                        break;
                    default:
                        break;
                }

            }
        }
        // The handler is assigned after setItems. A tap that arrives before this assignment has no
        // handler in this class.
        gameTypeAdapter.onItemClick = new GameTypeClickHandler();
    }

    @Override
    public void initObservers() {
        AppCompatImageView imageBack = (AppCompatImageView)this.findViewCached(R.id.imageBack);
        Intrinsics.checkNotNullExpressionValue(imageBack, "imageBack");
        AndroidUtils.addPressEffect(imageBack, 0.0F, 0L, 3);
        ((AppCompatImageView)this.findViewCached(R.id.imageBack)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Back simply finishes this activity; it does not go through onBackPressed.
                AlphabetGameActivity.this.finish();
            }
        });
    }

    @Override
    public void initViews() {
        // Adds fifteen types. Their order here is the order in the list given to the adapter.
        this.gameTypes.add(GameType.AL_UPPERCASE);
        this.gameTypes.add(GameType.AL_LOWERCASE);
        this.gameTypes.add(GameType.AL_CARD);
        this.gameTypes.add(GameType.AL_PHONIC);
        this.gameTypes.add(GameType.AL_PRACTICE);
        this.gameTypes.add(GameType.AL_WRITING);
        this.gameTypes.add(GameType.AL_SPELLING);
        this.gameTypes.add(GameType.AL_SEQUENCE);
        this.gameTypes.add(GameType.AL_MATCHING);
        this.gameTypes.add(GameType.AL_SAME);
        this.gameTypes.add(GameType.AL_MONKEY);
        this.gameTypes.add(GameType.AL_FLY_HIGH);
        this.gameTypes.add(GameType.AL_SMALL_LETTER);
        this.gameTypes.add(GameType.AL_FIRST_LETTER);
        this.gameTypes.add(GameType.AL_COLLECTION);
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            if(AppPreferences.instance.isSoundOn()) {
                Application application = AppContext.application;
                if(application != null) {
                    MediaPlayer player = MediaPlayer.create(application, R.raw.alphabet_main);
                    player.setOnCompletionListener(new CompletionListener(null));
                    player.start();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
            }
        } catch (Exception ex) {
            // As elsewhere, a null application raises an exception that this catch turns into a
            // log line.
            Log.e("playMediaFile Error", ex.toString());
        }

    }
}
