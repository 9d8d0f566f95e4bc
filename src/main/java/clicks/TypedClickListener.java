package clicks;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import net.sellevex.kids.education.ui.wakamole.WakaMoleActivity;
import net.sellevex.kids.vietnames.R;

/**
 * Click listener chosen by index. 4: hole 6 of WakaMoleActivity is tapped: its mole or bomb
 * (imageHam6) is hit and shows in imageHit6.
 */
public final class TypedClickListener implements View.OnClickListener {
    public final int index;
    public final Object activity;

    public TypedClickListener(int index, Object activity) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (this.index != 4) {
            throw new IllegalStateException("No click case " + this.index);
        }
        WakaMoleActivity activity = (WakaMoleActivity) this.activity;
        activity.onMoleTapped((AppCompatImageView) activity.findCachedViewById(R.id.imageHam6),
                (AppCompatImageView) activity.findCachedViewById(R.id.imageHit6));
    }
}
