/*
 * Handles clicks on the three navigation buttons of FoodCardActivity, with one class serving all
 * of them and an index choosing the action. Index 0 goes back, while 1 and 2 move the card pager
 * one page back or forward.
 */
package net.sellevex.kids.education.ui.foods;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import net.sellevex.kids.vietnames.R;

public final class FoodCardClickListener implements View.OnClickListener {

    public final int index;
    /**
     * Held as Object and cast to FoodCardActivity on every click, so it must be that activity.
     */
    public final Object activity;

    public FoodCardClickListener(int index, Object activity) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                ((FoodCardActivity) activity).onBackPressed();
                break;
            // Steps relative to the pager's current item. On the first page this asks for -1,
            // which ViewPager2 clamps to 0, and past the last card it clamps the same way.
            case 1:
                ((ViewPager2) ((FoodCardActivity) activity)
                        .findCachedView(R.id.viewPagerCard))
                        .setCurrentItem(
                                ((ViewPager2) ((FoodCardActivity) activity)
                                        .findCachedView(R.id.viewPagerCard))
                                        .getCurrentItem() - 1
                        );
                break;
            case 2:
                ((ViewPager2) ((FoodCardActivity) activity)
                        .findCachedView(R.id.viewPagerCard))
                        .setCurrentItem(
                                ((ViewPager2) ((FoodCardActivity) activity)
                                        .findCachedView(R.id.viewPagerCard))
                                        .getCurrentItem() + 1
                        );
                break;
            // Only indices 0 to 2 are handled; any other value throws when the button is clicked.
            default:
                throw null;
        }
    }
}
