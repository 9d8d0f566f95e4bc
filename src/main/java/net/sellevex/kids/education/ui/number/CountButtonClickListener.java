/*
 * Turns a tap on one of the counting screen's three buttons into an action chosen by the index
 * given at construction. Index 0 goes back, 1 moves the number pager one page back, and 2 moves it
 * one page forward. The target is cast to NumberCountActivity on every click, so it must be that
 * activity.
 */
package net.sellevex.kids.education.ui.number;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;

import net.sellevex.kids.vietnames.R;

public final class CountButtonClickListener implements View.OnClickListener {
    /**
     * Chooses the action in onClick; any value other than 0, 1 or 2 makes a click throw a
     * NullPointerException.
     */
    public final int buttonIndex;
    /**
     * Held as Object but cast to NumberCountActivity in each branch, so another type fails with a
     * ClassCastException on click.
     */
    public final Object target;

    public CountButtonClickListener(int index, Object obj) {
        this.buttonIndex = index;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.buttonIndex;
        if (i != 0) {
            if (i == 1) {
                ViewPager2 viewPager2 = (ViewPager2) ((NumberCountActivity) this.target).findViewCached(R.id.viewPagerNumber);
                Intrinsics.checkNotNullExpressionValue(viewPager2, "viewPagerNumber");
                ViewPager2 viewPager22 = (ViewPager2) ((NumberCountActivity) this.target).findViewCached(R.id.viewPagerNumber);
                Intrinsics.checkNotNullExpressionValue(viewPager22, "viewPagerNumber");
                // Steps back one page; on the first page this asks for item -1, which ViewPager2
                // clamps to 0.
                viewPager2.setCurrentItem(viewPager22.getCurrentItem() - 1);
            } else if (i != 2) {
                throw null;
            } else {
                ViewPager2 viewPager23 = (ViewPager2) ((NumberCountActivity) this.target).findViewCached(R.id.viewPagerNumber);
                Intrinsics.checkNotNullExpressionValue(viewPager23, "viewPagerNumber");
                ViewPager2 viewPager24 = (ViewPager2) ((NumberCountActivity) this.target).findViewCached(R.id.viewPagerNumber);
                Intrinsics.checkNotNullExpressionValue(viewPager24, "viewPagerNumber");
                // Steps forward one page; on the last page ViewPager2 clamps the request to the
                // final item.
                viewPager23.setCurrentItem(viewPager24.getCurrentItem() + 1);
            }
        } else {
            ((NumberCountActivity) this.target).onBackPressed();
        }
    }
}
