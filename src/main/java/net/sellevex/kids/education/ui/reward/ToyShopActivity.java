/*
 * Runs a toy shop screen where a child spends stored diamonds on toys from a fixed price list. The
 * constructor builds the catalogue, and initData plays a welcome sound when sound is on, shows the
 * diamond balance, and binds the catalogue to a vertical RecyclerView through ToyShopAdapter with
 * a ToyPurchaseHandler for toy clicks. initObservers gives the back, shop owner, desk toy, cash
 * register and collections views a ToyShopClickHandler with indices 0 to 4, and gives the diamond
 * panel a dialog action. ToyShopClickHandler reads and changes the fields diamonds, selectedToy,
 * toys and toyAdapter directly.
 */
package net.sellevex.kids.education.ui.reward;

import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import app.learn.adapter.ToyShopAdapter;
import app.audio.SoundPlayer2;
import app.ads.base.BaseAdActivity;
import app.prefs.AppPreferences;
import app.reward.ui.WatchVideoDialog;
import app.reward.screen.DiamondCountUpdater;
import app.reward.screen.ToyPurchaseHandler;
import app.core.AppContext;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import net.sellevex.kids.education.entity.Toy;
import net.sellevex.kids.vietnames.R;
import app.util.AndroidUtils;
import app.audio.CompletionListener;

public final class ToyShopActivity extends BaseAdActivity {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Raw map from view id to the view found for it; findViewCached creates it on first use.
     */
    public HashMap viewCache;
    public final int layoutId = R.layout.activity_toy_shop;
    public ToyShopAdapter toyAdapter;
    /**
     * A null value means no toy is picked; the cash register click does nothing while it is null,
     * and both the desk toy click and a purchase attempt reset it to null.
     */
    public Toy selectedToy;
    /**
     * Read from preferences once, when the activity object is built; a successful purchase lowers
     * it and writes it back with setDiamond.
     */
    public int diamonds = AppPreferences.INSTANCE.getDiamond();
    public final ArrayList<Toy> toys = new ArrayList<>();

    /**
     * Insertion order is the order the adapter shows, and prices rise from 5 to 45 down the list
     * across 29 entries.
     */
    public ToyShopActivity() {
        toys.add(new Toy("toy_1", 5));
        toys.add(new Toy("toy_2", 5));
        toys.add(new Toy("toy_3", 5));
        toys.add(new Toy("toy_4", 5));
        toys.add(new Toy("toy_5", 10));
        toys.add(new Toy("toy_6", 10));

        // Animals
        toys.add(new Toy("anim_giraffe", 10));
        toys.add(new Toy("anim_fox", 10));
        toys.add(new Toy("anim_bee", 15));
        toys.add(new Toy("anim_elephant", 15));
        toys.add(new Toy("anim_lion", 15));
        toys.add(new Toy("anim_tiger", 15));

        // Vehicles
        toys.add(new Toy("veh_tractor", 20));
        toys.add(new Toy("veh_bulldozer2", 20));
        toys.add(new Toy("veh_car3", 20));
        toys.add(new Toy("veh_fire_truck", 25));
        toys.add(new Toy("veh_police_car", 25));
        toys.add(new Toy("veh_helicopter", 25));

        // Toys
        toys.add(new Toy("toy_7", 25));
        toys.add(new Toy("toy_8", 30));
        toys.add(new Toy("toy_9", 30));
        toys.add(new Toy("toy_10", 30));
        toys.add(new Toy("toy_11", 35));
        toys.add(new Toy("toy_12", 35));
        toys.add(new Toy("toy_13", 35));
        toys.add(new Toy("toy_14", 40));
        toys.add(new Toy("toy_15", 40));
        toys.add(new Toy("toy_16", 45));
        toys.add(new Toy("toy_17", 45));
    }

    @Override
    public void initData() {
        super.initData();

        MediaPlayer mediaPlayer;
        try {
            // MediaPlayer.create returns null when the resource can't be prepared, so a failure
            // here ends as an exception that is logged, and the screen setup still continues.
            if (AppPreferences.INSTANCE.isSoundOn()) {
                mediaPlayer = MediaPlayer.create(AppContext.application, R.raw.welcome_to_the_toy_shop);
                mediaPlayer.setOnCompletionListener(new CompletionListener(null));
                mediaPlayer.start();
            }
        } catch (Exception e) {
            Log.e("playMediaFile Error", e.toString());
        }

        AppCompatTextView textDiamondCount = (AppCompatTextView) findViewCached(R.id.textDiamondCount);
        textDiamondCount.setText(String.valueOf(diamonds));

        RecyclerView recyclerToys = (RecyclerView) findViewCached(R.id.recyclerToys);
        recyclerToys.setLayoutManager(
            new LinearLayoutManager(ToyShopActivity.this, LinearLayoutManager.VERTICAL, false));
        // The adapter receives the same cached RecyclerView whose layout manager was set just
        // above.
        toyAdapter = new ToyShopAdapter((RecyclerView) findViewCached(R.id.recyclerToys));
        toyAdapter.setItems(toys);
        if (toyAdapter != null) {
            // The handler receives this activity, so toy clicks can reach the shop's shared
            // fields.
            toyAdapter.onToyClick = new ToyPurchaseHandler(this);
        }
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public void initObservers() {
        // Indices 0 to 4 select the branch in ToyShopClickHandler.invoke: back, shop owner, desk
        // toy, cash register, collections. Only the back, collections and diamond views get a
        // press effect.
        AppCompatImageView imageBack = (AppCompatImageView) findViewCached(R.id.imageBack);
        AndroidUtils.addPressEffect(imageBack, 0f, 0L, 3);
        AndroidUtils.setOnClick(imageBack, new ToyShopClickHandler(0, this));

        AppCompatImageView imageShopOwner = (AppCompatImageView) findViewCached(R.id.imageShopOwner);
        AndroidUtils.setOnClick(imageShopOwner, new ToyShopClickHandler(1, this));

        AppCompatImageView imageDeskToy = (AppCompatImageView) findViewCached(R.id.imageDeskToy);
        AndroidUtils.setOnClick(imageDeskToy, new ToyShopClickHandler(2, this));

        AppCompatImageView imageCashRegister = (AppCompatImageView) findViewCached(R.id.imageCashRegister);
        AndroidUtils.setOnClick(imageCashRegister, new ToyShopClickHandler(3, this));

        AppCompatImageView imageCollections = (AppCompatImageView) findViewCached(R.id.imageCollections);
        AndroidUtils.addPressEffect(imageCollections, 0f, 0L, 3);
        AndroidUtils.setOnClick(imageCollections, new ToyShopClickHandler(4, this));

        ConstraintLayout layoutDiamond = (ConstraintLayout) findViewCached(R.id.layoutDiamond);
        AndroidUtils.addPressEffect(layoutDiamond, 0f, 0L, 3);
        AndroidUtils.setOnClick(layoutDiamond, new OpenDialogAction());
    }

    /**
     * Click action for the diamond panel, written as a one-argument Kotlin function; super(1)
     * declares that arity.
     */
    public final class OpenDialogAction extends Lambda<Unit> implements Function1<View, Unit> {
        // The shop, reached from DiamondCountUpdater.
        public final ToyShopActivity this$0 = ToyShopActivity.this;

        public OpenDialogAction() {
            super(1);
        }

        @Override
        public Unit invoke(View view) {
            // Each click builds and shows a new dialog.
            WatchVideoDialog watchVideoDialog = new WatchVideoDialog();
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            watchVideoDialog.show(supportFragmentManager, null);
            // The completion callback is attached after show and is handed this action object
            // rather than the activity.
            watchVideoDialog.setOnComplete(new DiamondCountUpdater(this));
            return Unit.INSTANCE;
        }
    }

    // Looks a view up once and keeps it for later calls
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // A missing id stores null, and because get then returns null again, the next call repeats
        // findViewById for that id.
        View viewReturn = (View) this.viewCache.get(id);
        if (viewReturn == null) {
            View findViewById = findViewById(id);
            this.viewCache.put(id, findViewById);
            viewReturn = findViewById;
        }
        return viewReturn;
    }
}
