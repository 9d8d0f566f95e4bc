/*
 * Click handler for the navigation images of AlphaCardActivity. The action code fixed at
 * construction decides what a click does: action 0 calls onBackPressed, and actions 1 and 2 move
 * the card pager one page back or forward from its current item.
 */
package net.sellevex.kids.education.ui.alphabets;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import net.sellevex.kids.vietnames.R;

public final class NavClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Stored as Object and cast on every click, so it must be an AlphaCardActivity, or a click
     * throws ClassCastException.
     */
    public final Object activity;

    // 0: back, 1: previous card, 2: next card
    @Override
    public final void onClick(View view) {
        int i = this.action;
        if (i != 0) {
            if (i == 1) {
                ViewPager2 viewPagerCard = (ViewPager2) ((AlphaCardActivity) this.activity)._$_findCachedViewById(R.id.viewPagerCard);
                ViewPager2 viewPagerCard2 = (ViewPager2) ((AlphaCardActivity) this.activity)._$_findCachedViewById(R.id.viewPagerCard);
                // ViewPager2 clamps the target to its item range, so pressing previous on card 0
                // stays on card 0.
                viewPagerCard.setCurrentItem(viewPagerCard2.getCurrentItem() - 1);
            } else if (i == 2) {
                ViewPager2 viewPagerCard3 = (ViewPager2) ((AlphaCardActivity) this.activity)._$_findCachedViewById(R.id.viewPagerCard);
                ViewPager2 viewPagerCard4 = (ViewPager2) ((AlphaCardActivity) this.activity)._$_findCachedViewById(R.id.viewPagerCard);
                // Likewise, next on the last card keeps the pager on the last card.
                viewPagerCard3.setCurrentItem(viewPagerCard4.getCurrentItem() + 1);
            } else {
                // Any action code other than 0, 1 or 2 throws NullPointerException when clicked.
                throw null;
            }
        } else {
            ((AlphaCardActivity) this.activity).onBackPressed();
        }
    }

    public NavClickListener(int i, Object obj) {
        this.action = i;
        this.activity = obj;
    }
}
