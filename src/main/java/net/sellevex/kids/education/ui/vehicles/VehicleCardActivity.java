/*
 * Shows the vehicle names as a horizontal pager of flash cards, with a banner beneath. The
 * constructor loads the names from the vehicles_array resource. initData builds a FlashCardAdapter
 * over them and hooks up page changes and card taps. initObservers wires the back, left and right
 * buttons to CardNavigationListener instances that call back into this activity. Every view lookup
 * goes through _$_findCachedViewById, which keeps found views in a map keyed by id so repeated
 * lookups skip findViewById.
 */
package net.sellevex.kids.education.ui.vehicles;

import android.app.Application;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager2.widget.ViewPager2;

import app.ads.base.BaseAdActivity;
import app.core.AppContext;
import app.learn.adapter.FlashCardAdapter;
import app.learn.model.GameType;
import app.util.AndroidUtils;
import app.vehicle.animation.VehiclePageListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import net.sellevex.kids.vietnames.R;

import unnamed.AnimatedRawSoundPlayer;
import kotlin.collections.ArraysKt;

public final class VehicleCardActivity extends BaseAdActivity {
    /**
     * Created on the first lookup; maps view id to View.
     */
    public HashMap _$_findViewCache;
    public final int layoutId = R.layout.activity_vehicle_card;
    public String[] vehicleNames;

    /**
     * Reads resources through the global AppContext.application rather than the activity. That
     * field must already be set, or construction throws UninitializedPropertyAccessException.
     */
    public VehicleCardActivity() {
        Application application = AppContext.application;
        if (application != null) {
            String[] stringArray = application.getResources().getStringArray(R.array.vehicles_array);
            Intrinsics.checkNotNullExpressionValue(stringArray, "application.resources.getStringArray(arrayRes)");
            this.vehicleNames = stringArray;
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("application");
        throw null;
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void initData() {
        super.initData();
        ViewPager2 viewPager2 = (ViewPager2) _$_findCachedViewById(R.id.viewPagerCard);
        Intrinsics.checkNotNullExpressionValue(viewPager2, "viewPagerCard");
        FlashCardAdapter flashCardAdapter = new FlashCardAdapter(viewPager2);
        // One card per array entry, in resource order.
        flashCardAdapter.setItems(ArraysKt.toList(this.vehicleNames));
        flashCardAdapter.gameType = GameType.VEHICLE_CARD;
        ViewPager2 viewPager22 = (ViewPager2) _$_findCachedViewById(R.id.viewPagerCard);
        Intrinsics.checkNotNullExpressionValue(viewPager22, "viewPagerCard");
        // 0 is ViewPager2.ORIENTATION_HORIZONTAL, so cards are swiped sideways.
        viewPager22.setOrientation(0);
        ((ViewPager2) _$_findCachedViewById(R.id.viewPagerCard)).registerOnPageChangeCallback(new VehiclePageListener(this));
        // A tap and a long press on a card get different sound handlers.
        flashCardAdapter.onItemClick = AnimatedRawSoundPlayer.ANIM_SOUND;
        flashCardAdapter.onItemLongClick = AnimatedRawSoundPlayer.RAW_SOUND;
        LinearLayout linearLayout = (LinearLayout) _$_findCachedViewById(R.id.layoutBanner);
        Intrinsics.checkNotNullExpressionValue(linearLayout, "layoutBanner");
        showBanner(linearLayout);
    }

    @Override
    public void initObservers() {
        // Each button gets the same press effect and its own listener id, so back, left and right
        // share one listener class.
        AppCompatImageView appCompatImageView = (AppCompatImageView) _$_findCachedViewById(R.id.imageBack);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imageBack");
        AndroidUtils.addPressEffect(appCompatImageView, 0.0f, 0, 3);
        ((AppCompatImageView) _$_findCachedViewById(R.id.imageBack)).setOnClickListener(new CardNavigationListener(0, this));
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) _$_findCachedViewById(R.id.imageLeft);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "imageLeft");
        AndroidUtils.addPressEffect(appCompatImageView2, 0.0f, 0, 3);
        ((AppCompatImageView) _$_findCachedViewById(R.id.imageLeft)).setOnClickListener(new CardNavigationListener(1, this));
        AppCompatImageView appCompatImageView3 = (AppCompatImageView) _$_findCachedViewById(R.id.imageRight);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView3, "imageRight");
        AndroidUtils.addPressEffect(appCompatImageView3, 0.0f, 0, 3);
        ((AppCompatImageView) _$_findCachedViewById(R.id.imageRight)).setOnClickListener(new CardNavigationListener(2, this));
    }

    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        // A missing view is stored as null, which reads as a miss next time, so a failed lookup is
        // retried rather than kept. For example, the first call for viewPagerCard fills the map,
        // and later calls return the stored pager.
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    // The name VehiclePageListener looks views up under.
    public View findView(int i) {
        return _$_findCachedViewById(i);
    }
}
