/*
 * Delayed runnable that sets up a new spot-it round, but only if the activity has not been
 * destroyed by the time it runs, since a posted task can outlive its screen.
 */
package app.number.animation;

import net.sellevex.kids.education.ui.number.NumberSpotItActivity;

public final class SpotItDelayRunnable implements Runnable {
    public final NumberSpotItActivity activity;

    public SpotItDelayRunnable(NumberSpotItActivity numberSpotItActivity) {
        this.activity = numberSpotItActivity;
    }

    @Override
    public final void run() {
        if (!this.activity.isDestroyed()) {
            this.activity.setupRound();
        }
    }
}
