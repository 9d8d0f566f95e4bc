/*
 * Shows a horizontally swiped deck of food cards for one game type, either fruits or vegetables.
 * initViews reads the type from the launching intent and loads the matching string array into
 * cardNames. initData hands both to a FoodCardAdapter on the ViewPager2 and wires the page, sound
 * and banner hooks. initObservers attaches the back, left and right buttons through
 * FoodCardClickListener, and findCachedView looks each view up once and keeps it in viewCache.
 */
package net.sellevex.kids.education.ui.foods;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import app.core.AppContext;
import app.learn.adapter.FoodCardAdapter;
import app.ads.base.BaseAdActivity;
import app.learn.model.GameType;
import app.food.animation.FoodCardPageListener;
import kotlin.jvm.internal.Intrinsics;
import app.util.AndroidUtils;
import java.util.HashMap;

import unnamed.ResourceSoundAnimator;
import kotlin.collections.ArraysKt;

public final class FoodCardActivity extends BaseAdActivity {

    public static final int FIRST_PAGE_INDEX = 0;

    /**
     * Maps view ids to the views found so far; findCachedView creates it on first use.
     */
    public HashMap viewCache;
    public final int layoutId;

    /**
     * Card labels passed to the adapter; they stay the empty array from the constructor when the
     * intent carries no usable game type.
     */
    public String[] cardNames;
    /**
     * Starts as FOOD_FRUITS_CARD and is only replaced by a non-null GameType from the intent, so
     * it is never null when initData passes it on.
     */
    public GameType gameType;

    @Override
    public void initViews() {
        Intent localIntent = getIntent();
        Intrinsics.checkNotNullExpressionValue(localIntent, "intent");
        Bundle extras = localIntent.getExtras();
        if (extras != null) {
            // The key matches the extra FoodGameActivity adds when it opens this screen; a missing
            // extra or a value of another type leaves the constructor defaults untouched.
            Object object = extras.get("key_game_type");
            if (object != null && (object instanceof GameType)) {
                GameType tempGameType = (GameType) object;
                this.gameType = tempGameType;
                Application application;
                // The enum ordinal picks the array: 70 loads fruits_array, 71 loads
                // vegetables_array, and any other ordinal falls back to fruits_array.
                switch (gameType.ordinal()) {
                    case 70:
                        application = AppContext.application;
                        // AppContext.application is a static that must be set before this screen
                        // runs; when it is null this throws instead of reading resources.
                        if (application == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("application");
                            throw null;
                        }
                        int arrayRes = net.sellevex.kids.vietnames.R.array.fruits_array;
                        cardNames = application.getResources().getStringArray(arrayRes);
                        Intrinsics.checkNotNullExpressionValue(cardNames, "application.resources.getStringArray(arrayRes)");
                        break;
                    case 71:
                        application = AppContext.application;
                        if (application == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("application");
                            throw null;
                        }
                        arrayRes = net.sellevex.kids.vietnames.R.array.vegetables_array;
                        cardNames = application.getResources().getStringArray(arrayRes);
                        Intrinsics.checkNotNullExpressionValue(cardNames, "application.resources.getStringArray(arrayRes)");
                        break;
                    default:
                        application = AppContext.application;
                        if (application == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("application");
                            throw null;
                        }
                        arrayRes = net.sellevex.kids.vietnames.R.array.fruits_array;
                        cardNames = application.getResources().getStringArray(arrayRes);
                        Intrinsics.checkNotNullExpressionValue(cardNames, "application.resources.getStringArray(arrayRes)");
                        break;
                }
            }
        }
    }

    @Override
    public void initData() {
        super.initData();

        // initData reads cardNames and gameType as initViews left them, so without a type from the
        // intent the adapter gets an empty list and the fruit category.
        FoodCardAdapter foodCardAdapter = new FoodCardAdapter((ViewPager2) findCachedView(net.sellevex.kids.vietnames.R.id.viewPagerCard));
        Intrinsics.checkNotNullParameter(gameType, "<set-?>");
        foodCardAdapter.setCategory(gameType);
        foodCardAdapter.setItems(ArraysKt.toList(cardNames));

        ((ViewPager2) findCachedView(net.sellevex.kids.vietnames.R.id.viewPagerCard)).setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        ((ViewPager2) findCachedView(net.sellevex.kids.vietnames.R.id.viewPagerCard)).registerOnPageChangeCallback(new FoodCardPageListener(this));

        // Both selection callbacks are shared static instances, not objects created per activity.
        foodCardAdapter.setOnFoodSelected(ResourceSoundAnimator.rawIdInstance);
        foodCardAdapter.setOnCardSelected(ResourceSoundAnimator.rawNameInstance);
        LinearLayout linearLayout = (LinearLayout) findCachedView(net.sellevex.kids.vietnames.R.id.layoutBanner);
        showBanner(linearLayout);
    }

    public FoodCardActivity() {
        layoutId = net.sellevex.kids.vietnames.R.layout.activity_food_card;
        cardNames = new String[]{};
        gameType = GameType.FOOD_FRUITS_CARD;
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public void initObservers() {
        // Each button fades in before it gets its click listener; the first FoodCardClickListener
        // argument picks the action: 0 goes back, 1 to the previous page, 2 to the next page.
        AndroidUtils.fadeIn(findCachedView(net.sellevex.kids.vietnames.R.id.imageBack), 0.0f, 0, 3);
        findCachedView(net.sellevex.kids.vietnames.R.id.imageBack).setOnClickListener(new FoodCardClickListener(0, this));

        AndroidUtils.fadeIn(findCachedView(net.sellevex.kids.vietnames.R.id.imageLeft), 0.0f, 0, 3);
        findCachedView(net.sellevex.kids.vietnames.R.id.imageLeft).setOnClickListener(new FoodCardClickListener(1, this));

        AndroidUtils.fadeIn(findCachedView(net.sellevex.kids.vietnames.R.id.imageRight), 0.0f, 0, 3);
        findCachedView(net.sellevex.kids.vietnames.R.id.imageRight).setOnClickListener(new FoodCardClickListener(2, this));
    }

    /**
     * Returns the view for an id and calls findViewById only on the first request. A null result
     * is stored too, but get then returns null again, so that lookup repeats on the next call.
     */
    public View findCachedView(int paramInt) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(paramInt);
        if (view == null) {
            view = findViewById(paramInt);
            this.viewCache.put(paramInt, view);
        }
        return view;
    }
}
