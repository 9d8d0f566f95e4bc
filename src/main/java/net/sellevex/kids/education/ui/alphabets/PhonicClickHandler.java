/*
 * Holds one of three action codes and an activity, and on each click either goes back or steps
 * `currentIndex` and redraws the letter game.
 */
package net.sellevex.kids.education.ui.alphabets;

import android.view.View;

// 0 goes back, 1 shows the previous letter, 2 shows the next letter.
public final class PhonicClickHandler implements View.OnClickListener {

    public final int index;
    /**
     * Stored as Object and cast on every click, so anything other than an `AlphaPhonicActivity`
     * throws `ClassCastException`.
     */
    public final Object activity;

    @Override
    public final void onClick(View v) {
        int i = this.index;
        if (i == 0) {
            ((AlphaPhonicActivity) this.activity).onBackPressed();
        } else if (i == 1) {
            AlphaPhonicActivity alphaPhonicActivity = (AlphaPhonicActivity) this.activity;
            // This can reach -1, and `showCurrentFragment` then wraps it to the last letter.
            alphaPhonicActivity.currentIndex--;
            alphaPhonicActivity.showCurrentFragment();
        } else if (i == 2) {
            AlphaPhonicActivity alphaPhonicActivity2 = (AlphaPhonicActivity) this.activity;
            alphaPhonicActivity2.currentIndex++;
            alphaPhonicActivity2.showCurrentFragment();
        } else {
            // Any code other than 0 to 2 ends in a `NullPointerException`.
            throw null;
        }
    }

    public PhonicClickHandler(int i, Object obj) {
        this.index = i;
        this.activity = obj;
    }
}
