/*
 * Turns a tap on one of the flash-card screen's buttons into an action on its VehicleCardActivity.
 * The id picks the action and target is the activity it acts on. One class serves all three
 * buttons, with a different id per instance.
 */
package net.sellevex.kids.education.ui.vehicles;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;

import net.sellevex.kids.vietnames.R;

public final class CardNavigationListener implements View.OnClickListener {
    /**
     * Set at construction; onClick handles only 0, 1 and 2.
     */
    public final int id;
    /**
     * Always cast to VehicleCardActivity in onClick, so any other object here fails with a
     * ClassCastException on the first tap.
     */
    public final Object target;

    public CardNavigationListener(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    // 0: back, 1: previous card, 2: next card
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.id;
        if (i != 0) {
            if (i == 1) {
                ViewPager2 viewPager2 = (ViewPager2) ((VehicleCardActivity) this.target)._$_findCachedViewById(R.id.viewPagerCard);
                Intrinsics.checkNotNullExpressionValue(viewPager2, "viewPagerCard");
                ViewPager2 viewPager22 = (ViewPager2) ((VehicleCardActivity) this.target)._$_findCachedViewById(R.id.viewPagerCard);
                Intrinsics.checkNotNullExpressionValue(viewPager22, "viewPagerCard");
                // Moves back by one index; on card 3 this asks the pager for card 2.
                viewPager2.setCurrentItem(viewPager22.getCurrentItem() - 1);
            } else if (i == 2) {
                ViewPager2 viewPager23 = (ViewPager2) ((VehicleCardActivity) this.target)._$_findCachedViewById(R.id.viewPagerCard);
                Intrinsics.checkNotNullExpressionValue(viewPager23, "viewPagerCard");
                ViewPager2 viewPager24 = (ViewPager2) ((VehicleCardActivity) this.target)._$_findCachedViewById(R.id.viewPagerCard);
                Intrinsics.checkNotNullExpressionValue(viewPager24, "viewPagerCard");
                viewPager23.setCurrentItem(viewPager24.getCurrentItem() + 1);
            } else {
                // Any other id throws a NullPointerException.
                throw null;
            }
        } else {
            ((VehicleCardActivity) this.target).onBackPressed();
        }
    }
}
