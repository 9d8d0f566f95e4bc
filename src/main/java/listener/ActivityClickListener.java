package listener;

import android.app.Activity;
import android.view.View;

/**
 * Click listener chosen by index. 1: the back button of a screen (FunGameActivity) goes back.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int index;

    public ActivityClickListener(Activity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        if (this.index != 1) {
            throw new IllegalStateException("No click case " + this.index);
        }
        this.activity.onBackPressed();
    }
}
