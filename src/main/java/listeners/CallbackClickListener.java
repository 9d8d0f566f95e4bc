package listeners;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import net.sellevex.kids.education.ui.wakamole.WakaMoleActivity;
import net.sellevex.kids.vietnames.R;

/**
 * Click listener chosen by index. 5: hole 8 of WakaMoleActivity is tapped: its mole or bomb
 * (imageHam8) is hit and shows in imageHit8.
 */
public final class CallbackClickListener implements View.OnClickListener {
    public final int index;
    public final Object activity;

    public CallbackClickListener(int index, Object activity) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (this.index != 5) {
            throw new IllegalStateException("No click case " + this.index);
        }
        WakaMoleActivity activity = (WakaMoleActivity) this.activity;
        activity.onMoleTapped((AppCompatImageView) activity.findCachedViewById(R.id.imageHam8),
                (AppCompatImageView) activity.findCachedViewById(R.id.imageHit8));
    }
}
