/*
 * Shows a horizontally swiping pager of animal cards built from a string array resource, with
 * back, previous and next buttons and a banner ad. The names are read from the shared application
 * in the constructor. initData then wires the adapter, page listener, tap handlers and banner, and
 * initObservers binds the three buttons to NavigationClickListener instances. Every view lookup
 * goes through _$_findCachedViewById, which the listener also calls to reach the pager.
 */
package net.sellevex.kids.education.ui.animals;

import android.app.Application;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager2.widget.ViewPager2;

import app.core.AppContext;
import app.learn.adapter.AnimalCardAdapter;
import app.animal.effects.PagerPageListener;
import app.ads.base.BaseAdActivity;
import kotlin.jvm.internal.Intrinsics;
import app.util.AndroidUtils;
import java.util.HashMap;

import net.sellevex.kids.vietnames.R;

import unnamed.RawAnimationPlayer;
import kotlin.collections.ArraysKt;

public final class AnimalCardActivity extends BaseAdActivity {
    /**
     * Maps view ids to views already found; it is created lazily on the first lookup.
     */
    public HashMap _$_findViewCache;

    public final int layoutId;

    /**
     * Animal names in resource order; each name becomes one card, in the order given.
     */
    public String[] animals;

    public AnimalCardActivity() {
        this.layoutId = R.layout.activity_animal_card;
        // This runs at construction, before the activity has views, so the names come from the
        // application stored on AppContext. If that was never set, an
        // UninitializedPropertyAccessException is thrown and the activity cannot be created.
        Application appliaction = AppContext.application;
        if (appliaction == null) {
            Intrinsics.throwUninitializedPropertyAccessException("application");
            throw null;
        }
        this.animals = AndroidUtils.getStringArray(appliaction, R.array.animals_array, "application.resources.getStringArray(arrayRes)");
    }

    @Override 
    public void initData() {
        super.initData();
        ViewPager2 viewPagerCard = (ViewPager2) _$_findCachedViewById(R.id.viewPagerCard);
        Intrinsics.checkNotNullExpressionValue(viewPagerCard, "viewPagerCard");
        AnimalCardAdapter adapter = new AnimalCardAdapter(viewPagerCard);
        // Card order follows the order of animals_array.
        adapter.setItems(ArraysKt.toList(this.animals));
        ViewPager2 cardPager = (ViewPager2) _$_findCachedViewById(R.id.viewPagerCard);
        Intrinsics.checkNotNullExpressionValue(cardPager, "viewPagerCard");
        // 0 is ViewPager2's horizontal orientation, so cards swipe left and right along the same
        // axis the previous and next buttons move.
        cardPager.setOrientation(0);
        ViewPager2 viewPagerCard2 = (ViewPager2) _$_findCachedViewById(R.id.viewPagerCard);
        PagerPageListener listener = new PagerPageListener(this);
        // Adds the listener to the pager's page change callbacks
        viewPagerCard2.registerOnPageChangeCallback(listener);
        // Both tap handlers are shared instances from RawAnimationPlayer, so every card in this
        // pager reports to the same two objects.
        adapter.onAnimalClick = RawAnimationPlayer.nameInstance;
        adapter.onNameClick = RawAnimationPlayer.nameAndSoundInstance;
        LinearLayout layoutNativeAd = (LinearLayout) _$_findCachedViewById(R.id.layoutBanner);
        Intrinsics.checkNotNullExpressionValue(layoutNativeAd, "layoutBanner");
        // The banner goes into layoutBanner only after the cards are set up.
        showBanner(layoutNativeAd);
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void initObservers() {
        AppCompatImageView imageBack = (AppCompatImageView) _$_findCachedViewById(R.id.imageBack);
        Intrinsics.checkNotNullExpressionValue(imageBack, "imageBack");
        AndroidUtils.applyPressAnimation(imageBack, 0.0f, 0L, 3);
        AppCompatImageView imageBack2 = (AppCompatImageView) _$_findCachedViewById(R.id.imageBack);
        // Each button gets its own listener, told apart only by the index passed here. That index
        // must stay in step with the switch in NavigationClickListener, and this activity is
        // passed so the listener can reach the pager.
        NavigationClickListener listener = new NavigationClickListener(0, this);
        imageBack2.setOnClickListener(listener);
        AppCompatImageView imageLeft = (AppCompatImageView) _$_findCachedViewById(R.id.imageLeft);
        Intrinsics.checkNotNullExpressionValue(imageLeft, "imageLeft");
        AndroidUtils.applyPressAnimation(imageLeft, 0.0f, 0L, 3);
        AppCompatImageView imageLeft2 = (AppCompatImageView) _$_findCachedViewById(R.id.imageLeft);
        NavigationClickListener listener2 = new NavigationClickListener(1, this);
        imageLeft2.setOnClickListener(listener2);
        AppCompatImageView imageRight = (AppCompatImageView) _$_findCachedViewById(R.id.imageRight);
        Intrinsics.checkNotNullExpressionValue(imageRight, "imageRight");
        AndroidUtils.applyPressAnimation(imageRight, 0.0f, 0L, 3);
        AppCompatImageView imageRight2 = (AppCompatImageView) _$_findCachedViewById(R.id.imageRight);
        NavigationClickListener listener3 = new NavigationClickListener(2, this);
        imageRight2.setOnClickListener(listener3);
    }

    /**
     * Returns the view for id i, calling findViewById only on the first request. A missing view is
     * stored as null, which reads back as a miss, so it is searched for again on the next call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(i);
        if (view == null) {
            View findViewById = findViewById(i);
            this._$_findViewCache.put(i, findViewById);
            view = findViewById;
        }
        return view;
    }
}
