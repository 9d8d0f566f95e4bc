/*
 * Shows the vehicle section's menu: a horizontal list of game types, each opening its own screen
 * when tapped. initViews fills gameTypes, initData hands that list to a GameTypeAdapter and sets
 * the click handler, and initObservers makes the back button finish the activity. A tap plays a
 * short sound when sound is on, then switches on the game type's enum ordinal to start the
 * matching activity or show a coming-soon dialog. onResume plays the section's intro sound each
 * time the screen comes back into view.
 */
package net.sellevex.kids.education.ui.vehicles;

import android.app.Activity;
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
import app.reward.ui.ComingSoonDialog;
import app.ui.BaseActivity;
import app.ui.BaseDialogFragment;
import app.util.AndroidUtils;
import androidx.fragment.app.FragmentManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;

import net.sellevex.kids.vietnames.R;

public final class VehicleGameActivity extends BaseActivity {
    public HashMap _$_findViewCache;
    public final int layoutId = R.layout.activity_vehicle_game;
    /**
     * The order here is the order of the menu items; it is filled in initViews.
     */
    public final ArrayList<GameType> gameTypes = new ArrayList<>();

    @Override // app.ui.BaseActivity
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override // app.ui.BaseActivity
    public void initData() {
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(R.id.recyclerVehicle);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerVehicle");
        // Horizontal, not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, 0, false));
        RecyclerView recyclerView2 = (RecyclerView) _$_findCachedViewById(R.id.recyclerVehicle);
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "recyclerVehicle");
        GameTypeAdapter gameTypeAdapter = new GameTypeAdapter(recyclerView2);
        gameTypeAdapter.setItems(this.gameTypes);
        gameTypeAdapter.onItemClick = new Function2<GameType, Integer, Unit>() {
            @Override // Function2
            public Unit invoke(GameType gameType, Integer num) {
                Activity activity;
                Intent intent;
                GameType gameType2 = gameType;
                num.intValue();
                Intrinsics.checkNotNullParameter(gameType2, "gameType");
                // Sound problems never block navigation. A missing application throws
                // UninitializedPropertyAccessException, and MediaPlayer.create returns null on
                // failure, which makes the next call throw. Both are RuntimeExceptions that are
                // caught below and only logged, after which the switch still runs.
                try {
                    if (AppPreferences.Companion.isSoundOn()) {
                        Application application = AppContext.application;
                        if (application != null) {
                            MediaPlayer create = MediaPlayer.create(application, R.raw.colortouch_4);
                            // A new MediaPlayer is made on every tap, and the completion listener
                            // is attached before start so it is in place when playback ends.
                            create.setOnCompletionListener(new CompletionListener(null));
                            create.start();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("application");
                            throw null;
                        }
                    }
                } catch (Exception e) {
                    Log.e("playMediaFile Error", e.toString());
                }
                // Dispatch is by the constant's position in GameType, so these case values must
                // track the enum's declaration order. Reordering the enum would send taps to the
                // wrong screen or to the dialog.
                switch (gameType2.ordinal()) {
                    case 76:
                        activity = VehicleGameActivity.this;
                        intent = new Intent(VehicleGameActivity.this, VehicleCardActivity.class);
                        activity.startActivity(intent);
                        break;
                    case 77:
                        activity = VehicleGameActivity.this;
                        intent = new Intent(VehicleGameActivity.this, VehicleQuizActivity.class);
                        activity.startActivity(intent);
                        break;
                    case 79:
                        activity = VehicleGameActivity.this;
                        intent = new Intent(VehicleGameActivity.this, VehicleTransportActivity.class);
                        activity.startActivity(intent);
                        break;
                    case 80:
                        activity = VehicleGameActivity.this;
                        intent = new Intent(VehicleGameActivity.this, VehicleGarageActivity.class);
                        activity.startActivity(intent);
                        break;
                    // Any ordinal outside the four cases shows ComingSoonDialog instead of
                    // starting a screen.
                    default:
                        BaseDialogFragment comingSoonDialog = new ComingSoonDialog();
                        FragmentManager fragmentManager = VehicleGameActivity.this.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                        comingSoonDialog.show(fragmentManager, null);
                        break;
                }
                return Unit.INSTANCE;
            }
        };
    }

    @Override // app.ui.BaseActivity
    public void initViews() {
        // These four are the only items the menu shows; each opens a screen only if its ordinal
        // matches one of the switch cases.
        this.gameTypes.add(GameType.VEHICLE_CARD);
        this.gameTypes.add(GameType.VEHICLE_QUIZ);
        this.gameTypes.add(GameType.VEHICLE_GARAGE);
        this.gameTypes.add(GameType.VEHICLE_TRANSPORT);
    }

    public View _$_findCachedViewById(int i) {
        // Same lazy id-to-View cache as VehicleCardActivity's. A null result from findViewById is
        // stored but reads as a miss, so the lookup is retried next time.
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override // app.ui.BaseActivity
    public void initObservers() {
        AppCompatImageView appCompatImageView = (AppCompatImageView) _$_findCachedViewById(R.id.imageBack);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imageBack");
        AndroidUtils.addPressEffect(appCompatImageView, 0.0f, 0, 3);
        ((AppCompatImageView) _$_findCachedViewById(R.id.imageBack)).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                // Closes this screen only; no result is passed back.
                VehicleGameActivity.this.finish();
            }
        });
    }

    @Override
    public void onResume() {
        // Runs on first display and again whenever the screen resumes, so the intro sound replays
        // each time. Errors are caught and logged the same way as for the tap sound.
        super.onResume();
        try {
            if (AppPreferences.Companion.isSoundOn()) {
                Application application = AppContext.application;
                if (application != null) {
                    MediaPlayer create = MediaPlayer.create(application, R.raw.vehicles_main);
                    create.setOnCompletionListener(new CompletionListener(null));
                    create.start();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            }
        } catch (Exception e2) {
            Log.e("playMediaFile Error", e2.toString());
        }
    }
}
