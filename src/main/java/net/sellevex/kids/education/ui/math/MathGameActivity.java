/*
 * Shows the math section's menu: a horizontal list of six math games, easy and hard difficulty
 * toggles, and a back button. initData fills gameTypes, and initViews binds that list to a
 * GameTypeAdapter and ticks the check image matching the stored difficulty. initListeners wires
 * the back button and two LevelSelectClickListener instances, which change that same preference
 * and those same images. Every view lookup goes through findCachedView, whose map is shared by the
 * activity and its listeners. A list tap plays a touch sound and starts the matching game
 * activity, and each resume plays the section's theme sound.
 */
package net.sellevex.kids.education.ui.math;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import app.util.AndroidUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.learn.adapter.GameTypeAdapter;
import app.prefs.AppPreferences;
import app.audio.CompletionListener;
import app.learn.model.GameType;
import app.ui.BaseActivity;
import app.core.AppContext;
import net.sellevex.kids.vietnames.R;

import java.util.ArrayList;
import java.util.HashMap;

public final class MathGameActivity extends BaseActivity
{
    /**
     * Maps a boxed view id to the view found for it, and is created lazily on the first lookup.
     */
    public HashMap _$_findViewCache;
    public final int layoutId;
    /**
     * Game entries in display order; the list tap handler maps each entry back to an activity by
     * its ordinal.
     */
    public final ArrayList<GameType> gameTypes;

    public MathGameActivity()
    {
        this.layoutId = R.layout.activity_math_game;
        this.gameTypes = new ArrayList();
    }

    @Override
    public int getLayoutId()
    {
        return this.layoutId;
    }

    @Override
    public void initData()
    {
        // The order of these adds is the order the entries appear in the list.
        this.gameTypes.add(GameType.MATH_PIGGY_BANK);
        this.gameTypes.add(GameType.MATH_LAB);
        this.gameTypes.add(GameType.MATH_SUBMARINE);
        this.gameTypes.add(GameType.MATH_OCEAN);
        this.gameTypes.add(GameType.MATH_SET_QUESTION_ADD);
        this.gameTypes.add(GameType.MATH_SET_QUESTION_SUB);
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void initViews()
    {
        RecyclerView recyclerMathGame = (RecyclerView) this.findCachedView(R.id.recyclerMathGame);
        Intrinsics.checkNotNullExpressionValue(recyclerMathGame, "recyclerMathGame");
        // Orientation 0 is the horizontal orientation, and false means the items are not reversed.
        recyclerMathGame.setLayoutManager(new LinearLayoutManager(this, 0, false));
        recyclerMathGame = (RecyclerView) this.findCachedView(R.id.recyclerMathGame);
        Intrinsics.checkNotNullExpressionValue(recyclerMathGame, "recyclerMathGame");
        // The second lookup hits the cache, so the adapter is built on the same RecyclerView that
        // just got the layout manager.
        GameTypeAdapter adapter = new GameTypeAdapter(recyclerMathGame);
        adapter.setItems(this.gameTypes);
        adapter.onItemClick = new GameTypeClickHandler();

        // Only 1 and 2 change the check images; any other stored value leaves both as the layout
        // defines them.
        int difficulty = AppPreferences.INSTANCE.getMathDifficult();

        ImageView imageCheckedEasy;
        ImageView imageCheckedHard;
        if(difficulty == 1){
            imageCheckedEasy = (AppCompatImageView) this.findCachedView(R.id.imageCheckedEasy);
            Intrinsics.checkNotNullExpressionValue(imageCheckedEasy, "imageCheckedEasy");
            imageCheckedEasy.setVisibility(View.VISIBLE);
            imageCheckedHard = (AppCompatImageView) this.findCachedView(R.id.imageCheckedHard);
            Intrinsics.checkNotNullExpressionValue(imageCheckedHard, "imageCheckedHard");
            imageCheckedHard.setVisibility(View.GONE);
        }else if(difficulty == 2){
            imageCheckedEasy = (AppCompatImageView) this.findCachedView(R.id.imageCheckedEasy);
            Intrinsics.checkNotNullExpressionValue(imageCheckedEasy, "imageCheckedEasy");
            imageCheckedEasy.setVisibility(View.GONE);
            imageCheckedHard = (AppCompatImageView) this.findCachedView(R.id.imageCheckedHard);
            Intrinsics.checkNotNullExpressionValue(imageCheckedHard, "imageCheckedHard");
            imageCheckedHard.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // A new MediaPlayer is created on every resume, so the theme sound plays again each time
        // the screen returns to the foreground.
        try {
            if(AppPreferences.INSTANCE.isSoundOn()) {
                Application application = AppContext.application;
                if (application == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    // If Intrinsics.throwUninitializedPropertyAccessException returns, throw null raises a NullPointerException, which the catch
                    // below logs.
                    throw null;
                }
                MediaPlayer player = MediaPlayer.create(application, R.raw.math_main);
                player.setOnCompletionListener(new CompletionListener(null));
                player.start();
            }
        } catch (Exception e) {
            Log.e("playMediaFile Error", e.toString());
        }
    }

    @Override
    public void initListeners() {
        AppCompatImageView imageBack = (AppCompatImageView) this.findCachedView(R.id.imageBack);
        Intrinsics.checkNotNullExpressionValue(imageBack, "imageBack");
        AndroidUtils.applyTouchAnimation(imageBack, 0f, 0, 3);
        ((AppCompatImageView)this.findCachedView(R.id.imageBack)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // finish ends this screen without setting any result.
                MathGameActivity.this.finish();
            }
        });

        ConstraintLayout layoutEasy = (ConstraintLayout) this.findCachedView(R.id.layoutEasy);
        Intrinsics.checkNotNullExpressionValue(layoutEasy, "layoutEasy");
        AndroidUtils.applyTouchAnimation(layoutEasy, 0f, 0, 3);
        ConstraintLayout layoutEasy2 = (ConstraintLayout) this.findCachedView(R.id.layoutEasy);
        Intrinsics.checkNotNullExpressionValue(layoutEasy2, "layoutEasy");
        // Passing this lets the listener cast back to MathGameActivity and reach findCachedView;
        // type 0 is the easy choice, and type 1 below is the hard one.
        AndroidUtils.setOnClick(layoutEasy2, new LevelSelectClickListener(0,this));

        ConstraintLayout  layoutHard = (ConstraintLayout) this.findCachedView(R.id.layoutHard);
        Intrinsics.checkNotNullExpressionValue(layoutHard, "layoutHard");
        AndroidUtils.applyTouchAnimation(layoutHard, 0f, 0, 3);
        ConstraintLayout  layoutHard2 = (ConstraintLayout) this.findCachedView(R.id.layoutHard);
        Intrinsics.checkNotNullExpressionValue(layoutHard2, "layoutHard");
        AndroidUtils.setOnClick(layoutHard2, new LevelSelectClickListener(1,this));
    }

    /**
     * Looks up a view once and then serves it from the cache. Example: the first call with
     * R.id.imageBack runs findViewById and stores the result, and later calls return the stored
     * view. A null result is stored too, but get then returns null again, so a view that is not
     * found is searched for on every call.
     */
    public View findCachedView(int id) {
        if(this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View) this._$_findViewCache.get(id);
        if(view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }

    /**
     * Handles taps on list items; arity 2 matches invoke's game type and position arguments.
     */
    final class GameTypeClickHandler extends Lambda<Unit> implements Function2<GameType, Integer, Unit> {
        GameTypeClickHandler() {
            super(2);
        }

        @Override
        public Unit invoke(GameType gameType, Integer position) {
            AppPreferences appPresf = AppPreferences.INSTANCE;
            Intrinsics.checkNotNullParameter(gameType, "gameType");
            // As on the other sound paths, any failure is caught and logged, so the navigation
            // below still runs.
            try {
                if (appPresf.isSoundOn()) {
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
                Log.e("playMediaFile Error", e.toString());
            }

            // The math game types sit at these ordinals of the game type enum.
            switch (gameType.ordinal()) {
                case 86:
                    MathGameActivity.this.startActivity(new Intent(MathGameActivity.this, MathPiggyBankActivity.class));
                    break;
                case 87:
                    MathGameActivity.this.startActivity(new Intent(MathGameActivity.this, MathLabActivity.class));
                    break;
                case 88:
                    MathGameActivity.this.startActivity(new Intent(MathGameActivity.this, MathSubmarineActivity.class));
                    break;
                case 89:
                    MathGameActivity.this.startActivity(new Intent(MathGameActivity.this, MathOceanActivity.class));
                    break;
                case 90:
                    // Both set-question entries open the same activity and differ only in the
                    // math_type extra, 1 or 2.
                    Intent intent = new Intent(MathGameActivity.this, MathSetQuestionActivity.class);
                    intent.putExtra("math_type", 1);
                    MathGameActivity.this.startActivity(intent);
                    break;
                case 91:
                    intent = new Intent(MathGameActivity.this, MathSetQuestionActivity.class);
                    intent.putExtra("math_type", 2);
                    MathGameActivity.this.startActivity(intent);
            }

            return Unit.INSTANCE;
        }
    }
}
