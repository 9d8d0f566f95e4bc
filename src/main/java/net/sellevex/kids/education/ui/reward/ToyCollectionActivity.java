/*
 * Shows the toys saved in preferences as a vertical list of pages of up to nine, and plays a voice
 * prompt on entry when sound is on. initData splits the stored names into sublists, gives them to
 * a ToyCollectionAdapter and attaches a ToyCollectionNameHandler as its selection listener.
 * initObservers wires the back icon, and wires a tap on the toy pop image to play a sound, zoom it
 * out and hide its layout a second later. All views are found through getCachedView and kept in
 * viewCache.
 */
package net.sellevex.kids.education.ui.reward;

import android.app.Application;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.base.BaseAdActivity;
import app.audio.CompletionListener;
import app.util.AndroidUtils;
import app.learn.adapter.ToyCollectionAdapter;
import app.prefs.AppPreferences;
import app.core.AppContext;
import app.reward.screen.ToyCollectionNameHandler;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.sellevex.kids.vietnames.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ToyCollectionActivity extends BaseAdActivity {
    /**
     * Start index of the first page in the paging loop.
     */
    public static final int INITIAL_PAGE = 0;
    /**
     * Null until initData creates it, which is why it is null-checked below.
     */
    public ToyCollectionAdapter toyAdapter;

    public HashMap viewCache;

    public final int layoutId = R.layout.activity_toy_collection;

    @Override
    public void initData() {
        super.initData();

        // The sound failure is logged only, so the toy list below is still built.
        try {
            if (AppPreferences.INSTANCE.isSoundOn()) {
                Application application = AppContext.application;
                if (application != null) {
                    MediaPlayer mp = MediaPlayer.create(application, R.raw.my_toy_collection);
                    mp.setOnCompletionListener(new CompletionListener(null));
                    mp.start();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
            }
        } catch (Exception e) {
            Log.e("playMediaFile Error", e.toString());
        }

        ArrayList toyspage = new ArrayList();
        // The names are copied into toylist, so the page sublists, which are views over toylist,
        // do not share the stored list. A null result becomes empty.
        List<String> toys = AppPreferences.INSTANCE.getToys();

        ArrayList toylist = new ArrayList();
        toylist.addAll(toys == null ? EmptyList.INSTANCE : toys);

        // Split the toys into pages of nine
        int toysPerPage = 9;
        // rem counts names not yet paged. With 20 names the loop adds [0,9) and [9,18), then stops
        // because 27 is not below 20. rem is then 2, so [18,20) is added. With exactly 9 names the
        // loop never runs and the whole list forms one page.
        int rem = toylist.size();
        int startlimit = INITIAL_PAGE, endlimit = toysPerPage;
        while (endlimit < toylist.size()) {
            toyspage.add(toylist.subList(startlimit, endlimit));
            rem -= toysPerPage;
            startlimit += toysPerPage;
            endlimit += toysPerPage;
        }
        if (rem > 0) {
            toyspage.add(toylist.subList(startlimit, rem + startlimit));
        }
        if (toyspage.size() <= 0) {
            toyspage = new ArrayList();
        }
        // With no toys there are no pages, so one page holding a single empty name is added and
        // the adapter always gets a row.
        if (toyspage.isEmpty()) {
            toyspage.add(CollectionsKt.listOf(""));
        }

        ((RecyclerView) getCachedView(R.id.recyclerToys)).setHasFixedSize(true);
        RecyclerView mRecyclerView = (RecyclerView) getCachedView(R.id.recyclerToys);
        // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed, so pages stack top to
        // bottom.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        RecyclerView recyclerToys = (RecyclerView) getCachedView(R.id.recyclerToys);
        this.toyAdapter = new ToyCollectionAdapter(recyclerToys);
        ((ToyCollectionAdapter) this.toyAdapter).setItems(toyspage);

        if (this.toyAdapter != null) {
            this.toyAdapter.notifyDataSetChanged();
        }

        ToyCollectionAdapter toyCollectionAdapter = this.toyAdapter;
        if (toyCollectionAdapter != null) {
            // Attached after the items are set. The handler receives this activity.
            toyCollectionAdapter.selectionListener = new ToyCollectionNameHandler(this);
        }
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void initObservers() {
        AppCompatImageView imageBack = (AppCompatImageView) getCachedView(R.id.imageBack);
        // Defers to onBackPressed, which this class does not override, so a tap acts like the back
        // key.
        class BackClickListener extends Lambda<Unit> implements Function1<View, Unit> {
            BackClickListener() {
                super(1);
            }

            public Unit invoke(View view) {
                ToyCollectionActivity.this.onBackPressed();
                return Unit.INSTANCE;
            }
        }
        AndroidUtils.setOnClick(imageBack, new BackClickListener());

        ((AppCompatImageView) getCachedView(R.id.imageToyPop)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                // Plays only with sound on; a failure is logged and the zoom-out still runs.
                try {
                    if (AppPreferences.INSTANCE.isSoundOn()) {
                        Application application = AppContext.application;
                        if (application != null) {
                            MediaPlayer mp = MediaPlayer.create(application, R.raw.colortouch_4);
                            mp.setOnCompletionListener(new CompletionListener(null));
                            mp.start();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("application");
                            throw null;
                        }
                    }
                } catch (Exception e) {
                    try {
                        Log.e("playMediaFile Error", e.toString());
                    } catch (Exception ignored) {
                    }
                }
                ((AppCompatImageView) getCachedView(R.id.imageToyPop)).startAnimation(AnimationUtils.loadAnimation(ToyCollectionActivity.this, R.anim.zoomout));
                ((AppCompatImageView) getCachedView(R.id.imagePopRay)).startAnimation(AnimationUtils.loadAnimation(ToyCollectionActivity.this, R.anim.zoomout));
                final class PopHideAction extends Lambda<Unit> implements Function0<Unit> {
                    PopHideAction() {
                        super(0);
                    }

                    public Unit invoke() {
                        ConstraintLayout layoutToyPop = (ConstraintLayout) getCachedView(R.id.layoutToyPop);
                        layoutToyPop.setVisibility(View.GONE);
                        ((AppCompatImageView) getCachedView(R.id.imageToyPop)).clearAnimation();
                        ((AppCompatImageView) getCachedView(R.id.imagePopRay)).clearAnimation();
                        return Unit.INSTANCE;
                    }
                }
                // Waits 1000 ms so the zoom-out can play before PopHideAction hides layoutToyPop
                // and removes the animations from both images.
                runDelayed(new PopHideAction(), 1000);
            }
        });
    }

    // Looks a view up once and keeps it for later calls
    public  View getCachedView(int i) {
        // Same lazy lookup as in StickerRewardActivity: found once, then served from viewCache. A
        // missing id stores null and is searched again on each call.
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            viewCache.put(i, view);
        }
        return view;
    }

}
