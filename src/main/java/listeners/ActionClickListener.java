package listeners;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import net.sellevex.kids.education.ui.wakamole.WakaMoleActivity;
import net.sellevex.kids.vietnames.R;

/**
 * Click listener chosen by index. 5: hole 7 of WakaMoleActivity is tapped: its mole or bomb
 * (imageHam7) is hit and shows in imageHit7.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int index;
    public final Object activity;

    public ActionClickListener(int index, Object activity) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (this.index != 5) {
            throw new IllegalStateException("No click case " + this.index);
        }
        WakaMoleActivity activity = (WakaMoleActivity) this.activity;
        activity.onMoleTapped((AppCompatImageView) activity.findCachedViewById(R.id.imageHam7),
                (AppCompatImageView) activity.findCachedViewById(R.id.imageHit7));
    }
}
