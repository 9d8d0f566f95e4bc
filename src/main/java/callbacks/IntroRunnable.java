package callbacks;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import net.sellevex.kids.education.ui.number.NumberFishingActivity;
import net.sellevex.kids.vietnames.R;

/** After the fish have swum in, the hand guide shows until the first fish is touched. */
public final class IntroRunnable implements Runnable {
    public final NumberFishingActivity activity;

    public IntroRunnable(NumberFishingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.showHandGuide) {
            ((AppCompatImageView) activity._$_findCachedViewById(R.id.imageHandGuide)).setVisibility(View.VISIBLE);
        }
    }
}
