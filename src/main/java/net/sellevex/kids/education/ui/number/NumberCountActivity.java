/*
 * Shows the numbers 1 to 20 twice, as a horizontal strip list and as a horizontal pager, and links
 * them so a tap in the strip turns the pager to that position. initData builds the strip first,
 * then the pager with its adapter, callbacks and page-change listener, then the banner.
 * initObservers attaches CountButtonClickListener to the back and arrow buttons, and that listener
 * reaches the pager through this activity's findViewCached. A rewarded result rebuilds the strip.
 */
package net.sellevex.kids.education.ui.number;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.learn.adapter.NumberLearnAdapter;
import app.learn.adapter.NumberPagerAdapter;
import app.ads.base.BaseAdActivity;
import app.number.animation.CountPageChangeListener;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.HashMap;

import net.sellevex.kids.vietnames.R;

import unnamed.ItemSelectAnimator;
import app.util.AndroidUtils;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class NumberCountActivity extends BaseAdActivity {
    /**
     * Created on first lookup; maps a view id to its view. A missing view is stored as null and
     * gets looked up again on the next call.
     */
    public HashMap viewCache;
    /**
     * Filled by the constructor and given to both adapters, so strip and pager show the same
     * numbers in the same order.
     */
    public final ArrayList<Integer> numbers = new ArrayList<>();
    public final int layoutId = R.layout.activity_number_count;

    @Override
    public void onRewardedResult(boolean state) {
        // Rebuilds the strip whatever the state value is.
        setupRecycler();
    }

    public NumberCountActivity() {
        // Adds 1 through 20 inclusive, returning right after adding 20, which gives 20 entries.
        int i = 1;
        while (true) {
            this.numbers.add(Integer.valueOf(i));
            if (i != 20) {
                i++;
            } else {
                return;
            }
        }
    }

    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void initData() {
        super.initData();
        // The strip is built before the pager, so the strip adapter is in place before the pager
        // can report any page change.
        setupRecycler();
        ViewPager2 viewPager2 = (ViewPager2) findViewCached(R.id.viewPagerNumber);
        Intrinsics.checkNotNullExpressionValue(viewPager2, "viewPagerNumber");
        NumberPagerAdapter numberPagerAdapter = new NumberPagerAdapter(viewPager2);
        numberPagerAdapter.setItems(this.numbers);
        ViewPager2 viewPager22 = (ViewPager2) findViewCached(R.id.viewPagerNumber);
        Intrinsics.checkNotNullExpressionValue(viewPager22, "viewPagerNumber");
        viewPager22.setAdapter(numberPagerAdapter);
        ViewPager2 viewPager23 = (ViewPager2) findViewCached(R.id.viewPagerNumber);
        Intrinsics.checkNotNullExpressionValue(viewPager23, "viewPagerNumber");
        // 0 is ViewPager2's horizontal orientation.
        viewPager23.setOrientation(0);
        // The pager adapter's click and select hooks come from shared static callbacks, not from
        // this activity.
        numberPagerAdapter.onNumberClick = ItemSelectAnimator.clickCallback;
        numberPagerAdapter.onNumberSelect = ItemSelectAnimator.selectCallback;
        ((ViewPager2) findViewCached(R.id.viewPagerNumber)).registerOnPageChangeCallback(new CountPageChangeListener(this));
        LinearLayout linearLayout = (LinearLayout) findViewCached(R.id.layoutBanner);
        Intrinsics.checkNotNullExpressionValue(linearLayout, "layoutBanner");
        showBanner(linearLayout);
    }

    @Override
    public void initObservers() {
        AppCompatImageView appCompatImageView = (AppCompatImageView) findViewCached(R.id.imageBack);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imageBack");
        AndroidUtils.addPressEffect(appCompatImageView, 0.0f, 0L, 3);
        ((AppCompatImageView) findViewCached(R.id.imageBack)).setOnClickListener(new CountButtonClickListener(0, this));
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) findViewCached(R.id.buttonArrowLeft);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "buttonArrowLeft");
        AndroidUtils.addPressEffect(appCompatImageView2, 0.0f, 0L, 3);
        ((AppCompatImageView) findViewCached(R.id.buttonArrowLeft)).setOnClickListener(new CountButtonClickListener(1, this));
        AppCompatImageView appCompatImageView3 = (AppCompatImageView) findViewCached(R.id.buttonArrowRight);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView3, "buttonArrowRight");
        AndroidUtils.addPressEffect(appCompatImageView3, 0.0f, 0L, 3);
        ((AppCompatImageView) findViewCached(R.id.buttonArrowRight)).setOnClickListener(new CountButtonClickListener(2, this));
    }

    /**
     * Builds a new strip adapter on each call, replacing the previous one. It is called from
     * initData and again after a rewarded result.
     */
    public final void setupRecycler() {
        RecyclerView recyclerView = (RecyclerView) findViewCached(R.id.recyclerNumber);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerNumber");
        NumberLearnAdapter numberLearnAdapter = new NumberLearnAdapter(recyclerView);
        numberLearnAdapter.setItems(this.numbers);
        RecyclerView recyclerView2 = (RecyclerView) findViewCached(R.id.recyclerNumber);
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "recyclerNumber");
        // 0 is the horizontal orientation, and false keeps the normal left-to-right order.
        recyclerView2.setLayoutManager(new LinearLayoutManager(this, 0, false));
        RecyclerView recyclerView3 = (RecyclerView) findViewCached(R.id.recyclerNumber);
        Intrinsics.checkNotNullExpressionValue(recyclerView3, "recyclerNumber");
        recyclerView3.setAdapter(numberLearnAdapter);

        // Tapping a number in the list moves the pager to that position.
        final class NumberSelectCallback extends Lambda<Unit> implements Function2<Integer, Integer, Unit> {
            NumberSelectCallback() {
                // 2 is the number of arguments this Kotlin function takes.
                super(2);
            }

            @Override
            public Unit invoke(Integer number, Integer position) {
                ((Number) number).intValue();
                // Only the position is used and the number is ignored. Because both adapters hold
                // the same list, tapping 5 at position 4 opens pager page 4, which also shows 5.
                int index = ((Number) position).intValue();
                ViewPager2 viewPager2 = (ViewPager2) NumberCountActivity.this.findViewCached(R.id.viewPagerNumber);
                Intrinsics.checkNotNullExpressionValue(viewPager2, "viewPagerNumber");
                viewPager2.setCurrentItem(index);
                return Unit.INSTANCE;
            }
        }
        numberLearnAdapter.onNumberClick = new NumberSelectCallback();
    }
}
