package handlers;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import net.sellevex.kids.education.ui.wakamole.WakaMoleActivity;
import net.sellevex.kids.vietnames.R;

/**
 * Click listener chosen by index. 6: hole 4 of WakaMoleActivity is tapped: its mole or bomb
 * (imageHam4) is hit and shows in imageHit4.
 */
public final class SharedClickListener implements View.OnClickListener {
    public final int index;
    public final Object activity;

    public SharedClickListener(int index, Object activity) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (this.index != 6) {
            throw new IllegalStateException("No click case " + this.index);
        }
        WakaMoleActivity activity = (WakaMoleActivity) this.activity;
        activity.onMoleTapped((AppCompatImageView) activity.findCachedViewById(R.id.imageHam4),
                (AppCompatImageView) activity.findCachedViewById(R.id.imageHit4));
    }
}
