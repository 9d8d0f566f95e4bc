package handlers;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import net.sellevex.kids.education.ui.wakamole.WakaMoleActivity;
import net.sellevex.kids.vietnames.R;

/**
 * Click listener chosen by index. 7: hole 1 of WakaMoleActivity is tapped: its mole or bomb
 * (imageHam1) is hit and shows in imageHit1.
 */
public final class MultiClickListener implements View.OnClickListener {
    public final int index;
    public final Object activity;

    public MultiClickListener(int index, Object activity) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (this.index != 7) {
            throw new IllegalStateException("No click case " + this.index);
        }
        WakaMoleActivity activity = (WakaMoleActivity) this.activity;
        activity.onMoleTapped((AppCompatImageView) activity.findCachedViewById(R.id.imageHam1),
                (AppCompatImageView) activity.findCachedViewById(R.id.imageHit1));
    }
}
