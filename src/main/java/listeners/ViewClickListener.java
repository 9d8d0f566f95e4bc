package listeners;

import android.view.View;

import net.sellevex.kids.education.ui.number.NumberFishingActivity;
import net.sellevex.kids.education.ui.vehicles.VehiclePieceActivity;

/**
 * One click listener for views of two screens. Both use index 3: on NumberFishingActivity it is
 * imageBack and goes back; on VehiclePieceActivity it is imageBush4, which goes away like every
 * bush there.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final Object activity;
    public final int index;

    public ViewClickListener(Object obj, int i) {
        this.activity = obj;
        this.index = i;
    }

    @Override
    public final void onClick(View view) {
        if (this.index != 3) {
            throw new IllegalStateException("No click case " + this.index);
        }
        if (this.activity instanceof NumberFishingActivity) {
            ((NumberFishingActivity) this.activity).onBackPressed();
        } else {
            ((VehiclePieceActivity) this.activity).hideHint(view);
        }
    }
}
