/*
 * Screen that shows alphabet letters as swipeable cards in a horizontal ViewPager2, together with
 * a horizontal strip of the same letters. Both are filled from the alphabets_array resource.
 * Tapping a letter in the strip jumps the pager to that position. The back, left and right images
 * use NavClickListener to close the screen or step the pager. updateArrowVisibility hides the left
 * arrow on the first card and the right arrow on the last. Views are looked up through a cache
 * that maps view ids to views and is created lazily.
 */
package net.sellevex.kids.education.ui.alphabets;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.ads.base.BaseAdActivity;
import app.alphabet.AlphaCardPageListener;
import app.learn.adapter.AlphabetCardAdapter;
import app.learn.adapter.AlphabetCaseAdapter;
import app.learn.model.GameType;

import app.core.AppContext;

import app.util.AndroidUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import net.sellevex.kids.vietnames.R;

import java.util.HashMap;
import java.util.List;

import unnamed.AnimatedItemSpeaker;
import kotlin.collections.ArraysKt;

public final class AlphaCardActivity extends BaseAdActivity {
    /**
     * Maps view id to View. It stays null until the first lookup creates it.
     */
    public HashMap _$_findViewCache;
    public final int layoutId = R.layout.activity_alpha_card;
    /**
     * The letters shown by both the pager and the strip. Its size sets the index of the last card.
     */
    public List<String> alphabets;

    public AlphaCardActivity() {
        Application application = AppContext.application;
        // Resources come from AppContext.application because the activity's own context is not
        // attached while it is being constructed. That field must be set before this activity is
        // created.
        String[] stringArray = application.getResources().getStringArray(R.array.alphabets_array);
        this.alphabets = ArraysKt.toList(stringArray);
    }

    /**
     * Sets the arrows for page i. With 26 letters, i=0 hides the left arrow and shows the right
     * one, i=25 shows the left arrow and hides the right one, and any other page shows both. With
     * a single letter, i=0 takes the first branch, so the right arrow stays visible.
     */
    public static final void access$updateArrowVisibility(AlphaCardActivity alphaCardActivity, int i) {
        if (i == 0) {
            AppCompatImageView appCompatImageView = (AppCompatImageView) alphaCardActivity._$_findCachedViewById(R.id.imageLeft);
            // 4 is View.INVISIBLE, which keeps the arrow's space so the layout does not shift. 0
            // is View.VISIBLE.
            appCompatImageView.setVisibility(4);
        } else if (i == alphaCardActivity.alphabets.size() - 1) {
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) alphaCardActivity._$_findCachedViewById(R.id.imageLeft);
            appCompatImageView2.setVisibility(0);
            AppCompatImageView appCompatImageView3 = (AppCompatImageView) alphaCardActivity._$_findCachedViewById(R.id.imageRight);
            appCompatImageView3.setVisibility(4);
            return;
        } else {
            AppCompatImageView appCompatImageView4 = (AppCompatImageView) alphaCardActivity._$_findCachedViewById(R.id.imageLeft);
            appCompatImageView4.setVisibility(0);
        }
        // Reached from the first-card and middle branches. The last-card branch returns before
        // this point.
        AppCompatImageView appCompatImageView5 = (AppCompatImageView) alphaCardActivity._$_findCachedViewById(R.id.imageRight);
        appCompatImageView5.setVisibility(0);
    }

    // The page listener updates the arrows under this name.
    public static final void updateArrowVisibility(AlphaCardActivity alphaCardActivity, int i) {
        access$updateArrowVisibility(alphaCardActivity, i);
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void initData() {
        super.initData();
        setupRecyclerView();
        ViewPager2 viewPagerCard = (ViewPager2) _$_findCachedViewById(R.id.viewPagerCard);
        AlphabetCardAdapter alphabetCardAdapter = new AlphabetCardAdapter(viewPagerCard);
        alphabetCardAdapter.setItems(this.alphabets);
        ViewPager2 viewPagerCard2 = (ViewPager2) _$_findCachedViewById(R.id.viewPagerCard);
        // 0 is ViewPager2.ORIENTATION_HORIZONTAL.
        viewPagerCard2.setOrientation(0);
        // registers the page change callback
        ((ViewPager2) _$_findCachedViewById(R.id.viewPagerCard)).registerOnPageChangeCallback(new AlphaCardPageListener(this));
        // Taps on a letter and taps on a card go to two separate AnimatedItemSpeaker handlers.
        alphabetCardAdapter.alphabetClickListener = AnimatedItemSpeaker.SPEAK_NULL_ARG;
        alphabetCardAdapter.cardClickListener = AnimatedItemSpeaker.SPEAK_PLAIN;
        LinearLayout layoutBanner = (LinearLayout) _$_findCachedViewById(R.id.layoutBanner);
        showBanner(layoutBanner);
    }

    @Override
    public void initObservers() {
        // Each of the three images gets the press animation and a NavClickListener. The action
        // code 0, 1 or 2 picks back, previous or next.
        AppCompatImageView imageBack = (AppCompatImageView) _$_findCachedViewById(R.id.imageBack);
        AndroidUtils.setPressAnimation(imageBack, 0.0f, 0, 3);
        ((AppCompatImageView) _$_findCachedViewById(R.id.imageBack)).setOnClickListener(new NavClickListener(0, this));
        AppCompatImageView imageLeft = (AppCompatImageView) _$_findCachedViewById(R.id.imageLeft);
        AndroidUtils.setPressAnimation(imageLeft, 0.0f, 0, 3);
        ((AppCompatImageView) _$_findCachedViewById(R.id.imageLeft)).setOnClickListener(new NavClickListener(1, this));
        AppCompatImageView imageRight = (AppCompatImageView) _$_findCachedViewById(R.id.imageRight);
        AndroidUtils.setPressAnimation(imageRight, 0.0f, 0, 3);
        ((AppCompatImageView) _$_findCachedViewById(R.id.imageRight)).setOnClickListener(new NavClickListener(2, this));
    }

    @Override
    public void onRewardedResult(boolean result) {
        // This runs the same way for a true or a false result.
        RecyclerView recyclerAlphabets = (RecyclerView) _$_findCachedViewById(R.id.recyclerAlphabets);
        ViewGroup.LayoutParams layoutParams = recyclerAlphabets.getLayoutParams();
        // Only ConstraintLayout parameters carry a percent height. With any other parent, nothing
        // changes and the strip is not rebuilt.
        if (layoutParams instanceof ConstraintLayout.LayoutParams) {
            ((ConstraintLayout.LayoutParams) layoutParams).matchConstraintPercentHeight = 0.15f;
            RecyclerView recyclerAlphabets2 = (RecyclerView) _$_findCachedViewById(R.id.recyclerAlphabets);
            // Setting the parameters again applies the new 15% height. setupRecyclerView then
            // gives the strip a fresh layout manager and adapter.
            recyclerAlphabets2.setLayoutParams(layoutParams);
            setupRecyclerView();
        }
    }

    /**
     * Returns the view for id i, calling findViewById once per id. A null result is stored, but it
     * reads back as a miss, so the search is repeated on the next call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        HashMap hashMap = this._$_findViewCache;
        View view = (View) hashMap.get(Integer.valueOf(i));
        if (view == null) {
            View findViewById = findViewById(i);
            hashMap.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return view;
    }

    /**
     * Gives the strip a horizontal, non-reversed layout manager and a new adapter in AL_CARD mode.
     * It is safe to call again to rebuild the strip, as onRewardedResult does.
     */
    public final void setupRecyclerView() {
        RecyclerView recyclerAlphabets = (RecyclerView) _$_findCachedViewById(R.id.recyclerAlphabets);
        recyclerAlphabets.setLayoutManager(new LinearLayoutManager(this, 0, false));
        RecyclerView recyclerAlphabets2 = (RecyclerView) _$_findCachedViewById(R.id.recyclerAlphabets);
        AlphabetCaseAdapter alphabetCaseAdapter = new AlphabetCaseAdapter(recyclerAlphabets2);
        List<String> alphabets = this.alphabets;
        alphabetCaseAdapter.setItems(alphabets);
        GameType caseMode = GameType.AL_CARD;
        alphabetCaseAdapter.caseMode = caseMode;
        alphabetCaseAdapter.onItemClick = new ItemSelectListener();
    }

    /**
     * Click handler for the strip. super(2) declares that it takes two arguments, the letter and
     * its position.
     */
    public final class ItemSelectListener extends Lambda<Unit> implements Function2<String, Integer, Unit> {
        ItemSelectListener() {
            super(2);
        }

        @Override
        public Unit invoke(String item, Integer position) {
            int intValue = position.intValue();
            ViewPager2 viewPagerCard = (ViewPager2) AlphaCardActivity.this._$_findCachedViewById(R.id.viewPagerCard);
            // The strip and the pager use the same list, so strip position 5 opens card 5. The
            // letter string itself is ignored.
            viewPagerCard.setCurrentItem(intValue);
            return Unit.INSTANCE;
        }
    }
}
