/*
 * Handles clicks on the three navigation buttons of AnimalCardActivity, choosing the action by the
 * index fixed at construction. The paging steps read the current item from the activity's cached
 * pager and set it one lower or one higher.
 */
package net.sellevex.kids.education.ui.animals;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;

import net.sellevex.kids.vietnames.R;

/** 0 goes back, 1 shows the previous card, 2 shows the next card. */
public final class NavigationClickListener implements View.OnClickListener {
    /**
     * Held as Object and cast on each click, so the instance passed in must be an
     * AnimalCardActivity or the cast fails at click time.
     */
    public final  Object activity;
    public final  int index;

    @Override
    public final  void onClick(View view) {
        switch(this.index) {
            case 0:
                ((AnimalCardActivity) this.activity).onBackPressed();
                break;
            case 1:
                ViewPager2 viewPagerCard = (ViewPager2) ((AnimalCardActivity) this.activity)._$_findCachedViewById(R.id.viewPagerCard);
                Intrinsics.checkNotNullExpressionValue(viewPagerCard, "viewPagerCard");
                ViewPager2 cardPager = (ViewPager2) ((AnimalCardActivity) this.activity)._$_findCachedViewById(R.id.viewPagerCard);
                Intrinsics.checkNotNullExpressionValue(cardPager, "viewPagerCard");
                // Both lookups return the same cached pager, so this moves to the current page
                // minus one, for example from card 3 to card 2.
                viewPagerCard.setCurrentItem(cardPager.getCurrentItem() - 1);
                break;
            case 2:
                ViewPager2 nextPager = (ViewPager2) ((AnimalCardActivity) this.activity)._$_findCachedViewById(R.id.viewPagerCard);
                Intrinsics.checkNotNullExpressionValue(nextPager, "viewPagerCard");
                ViewPager2 vp2 = (ViewPager2) ((AnimalCardActivity) this.activity)._$_findCachedViewById(R.id.viewPagerCard);
                Intrinsics.checkNotNullExpressionValue(vp2, "viewPagerCard");
                // For example, on card 0 this requests card 1.
                nextPager.setCurrentItem(vp2.getCurrentItem() + 1);
                break;
            default:
                // An index outside 0 to 2 ends in a NullPointerException when the button is
                // clicked, not when the listener is built.
                throw null;
        }
    }

    public NavigationClickListener(int index, Object activity) {
        this.index = index;
        this.activity = activity;
    }
}
