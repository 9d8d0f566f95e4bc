/*
 * Builds the farming screen's recycler views and then its tractor views, in that order. It skips
 * both once the activity is destroyed, since the runnable may run after the screen has closed.
 */
package app.number.animation;

import net.sellevex.kids.education.ui.number.NumberFarmingActivity;

public final class FarmingRunnable implements Runnable {
    public final NumberFarmingActivity activity;

    @Override
    public final void run() {
        if (!this.activity.isDestroyed()) {
            NumberFarmingActivity.setupRecycler(this.activity);
            NumberFarmingActivity.setupTractorViews(this.activity);
        }
    }

    public FarmingRunnable(final NumberFarmingActivity activity) {
        this.activity = activity;
    }
}
