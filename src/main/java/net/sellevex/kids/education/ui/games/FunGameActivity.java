/*
 * Shows the available mini-games in a horizontal list and opens the one the user taps. loadData
 * fills gameTypes with three fixed entries, and initViews gives that list to a GameTypeAdapter.
 * initViews also installs a click handler that plays a click sound and starts the activity
 * matching the tapped GameType. initListeners wires the back image. Both lookups go through
 * findCachedView, which keeps each found view in viewCache so later lookups skip findViewById.
 */
package net.sellevex.kids.education.ui.games;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.learn.adapter.GameTypeAdapter;

import app.ui.BaseActivity;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import listener.ActivityClickListener;

import app.learn.model.GameType;
import net.sellevex.kids.education.ui.ant_smasher.AntSmasherActivity;
import net.sellevex.kids.education.ui.monstershoot.MonsterShootActivity;
import net.sellevex.kids.education.ui.wakamole.WakaMoleActivity;
import net.sellevex.kids.vietnames.R;

import app.audio.SoundPlayer2;

import app.util.AndroidUtils;
import kotlin.Unit;

public final class FunGameActivity extends BaseActivity {
    public static final int STATE_NONE = 0;
    // views already looked up, by id
    public LinkedHashMap<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * getLayoutId hands this resource to the base class; it must contain the imageBack and
     * recyclerFunGames views looked up below.
     */
    public final int layoutId = R.layout.activity_fun_game;
    /**
     * Filled only by loadData; the insertion order is the order of the items given to the adapter
     * in initViews.
     */
    public final ArrayList<GameType> gameTypes = new ArrayList();

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public final void initListeners() {
        // The first lookup stores imageBack in viewCache, so the second lookup below returns the
        // same instance from the map.
        AppCompatImageView btnBack = (AppCompatImageView) FunGameActivity.this.findCachedView(R.id.imageBack);
        Intrinsics.checkNotNullExpressionValue(btnBack, "imageBack");
        // The press effect goes on the same view that receives the click listener on the next
        // line.
        AndroidUtils.applyPressEffect(btnBack);
        ((AppCompatImageView) findCachedView(R.id.imageBack)).setOnClickListener(new ActivityClickListener(this, 1));
    }

    @Override
    public final void loadData() {
        // Three fixed entries, each matched by a case in the click handler's switch; an entry
        // added without a case would only play the click sound.
        this.gameTypes.add(GameType.GAME_ANT_SMASHER);
        this.gameTypes.add(GameType.GAME_MONSTER_SHOOT);
        this.gameTypes.add(GameType.GAME_WAKA_MOLE);
    }

    @Override
    public final void initViews() {
        ((RecyclerView) findCachedView(R.id.recyclerFunGames))
                .setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.recyclerFunGames);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerFunGames");
        GameTypeAdapter adapter = new GameTypeAdapter(recyclerView);
        adapter.setItems(this.gameTypes);
        // A Kotlin two-argument function object passed to the adapter; only the first argument,
        // the tapped GameType, is used, and the position argument is ignored.
        final class GameClickHandler extends Lambda implements Function2 {
            public GameClickHandler() {
                super(2);
            }

            @Override
            public final Object invoke(Object item, Object position) {
                GameType gameType = (GameType) item;
                SoundPlayer2.Companion.playClick();
                // The click sound plays before the switch, so even a type reaching default gives
                // audible feedback without navigating.
                switch (gameType) {
                    case GAME_ANT_SMASHER:
                        FunGameActivity.this.startActivity(new Intent(FunGameActivity.this, AntSmasherActivity.class));
                        break;
                    case GAME_MONSTER_SHOOT:
                        FunGameActivity.this.startActivity(new Intent(FunGameActivity.this, MonsterShootActivity.class));
                        break;
                    case GAME_WAKA_MOLE:
                        FunGameActivity.this.startActivity(new Intent(FunGameActivity.this, WakaMoleActivity.class));
                        break;
                    default:
                        break;
                }
                // Kotlin expects Unit from Function2, so the handler returns Unit.INSTANCE rather
                // than null.
                return Unit.INSTANCE;
            }
        }
        adapter.onItemClick = new GameClickHandler();
    }

    /**
     * Returns the cached view when present; otherwise it calls findViewById and stores only
     * non-null results. An id missing from the layout is therefore looked up again on every call
     * and keeps returning null.
     */
    public final View findCachedView(int id) {
        LinkedHashMap<Integer, View> map = viewCache;
        View view = map.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                map.put(id, view);
            }
        }
        return view;
    }
}
