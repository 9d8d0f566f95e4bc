/*
 * Zooms one view out of sight on NumberPracticeActivity and disables it. It does nothing if the
 * activity is already destroyed, since the runnable may run after the screen has closed.
 */
package app.number.animation;

import android.view.View;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import net.sellevex.kids.education.ui.number.NumberPracticeActivity;

public final class PracticeZoomOutRunnable implements Runnable {
    public final NumberPracticeActivity activity;
    public final View view;

    @Override
    public final void run() {
        if (!this.activity.isDestroyed()) {

            YoYo.with(Techniques.ZoomOut).playOn(this.view);
            // Disabling the view stops further clicks on it while it disappears.
            this.view.setEnabled(false);
        }
    }

    public PracticeZoomOutRunnable(final NumberPracticeActivity activity, final View view) {
        this.activity = activity;
        this.view = view;
    }
}
