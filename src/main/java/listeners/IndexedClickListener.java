package listeners;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import net.sellevex.kids.education.ui.wakamole.WakaMoleActivity;
import net.sellevex.kids.vietnames.R;

/**
 * Click listener chosen by index. 4: hole 2 of WakaMoleActivity is tapped: its mole or bomb
 * (imageHam2) is hit and shows in imageHit2.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final int index;
    public final Object activity;

    public IndexedClickListener(int index, Object activity) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (this.index != 4) {
            throw new IllegalStateException("No click case " + this.index);
        }
        WakaMoleActivity activity = (WakaMoleActivity) this.activity;
        activity.onMoleTapped((AppCompatImageView) activity.findCachedViewById(R.id.imageHam2),
                (AppCompatImageView) activity.findCachedViewById(R.id.imageHit2));
    }
}
