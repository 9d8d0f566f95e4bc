package listeners;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import net.sellevex.kids.education.ui.wakamole.WakaMoleActivity;
import net.sellevex.kids.vietnames.R;

/**
 * Click listener chosen by index. 4: hole 5 of WakaMoleActivity is tapped: its mole or bomb
 * (imageHam5) is hit and shows in imageHit5.
 */
public final class DispatchClickListener implements View.OnClickListener {
    public final int index;
    public final Object activity;

    public DispatchClickListener(int index, Object activity) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (this.index != 4) {
            throw new IllegalStateException("No click case " + this.index);
        }
        WakaMoleActivity activity = (WakaMoleActivity) this.activity;
        activity.onMoleTapped((AppCompatImageView) activity.findCachedViewById(R.id.imageHam5),
                (AppCompatImageView) activity.findCachedViewById(R.id.imageHit5));
    }
}
