package action;

import android.view.View;

import net.sellevex.kids.education.ui.vehicles.VehiclePieceActivity;

/** A bush of VehiclePieceActivity: tapped, it goes away with a sparkle, like every bush there. */
public final class PieceClickListener implements View.OnClickListener {
    public final VehiclePieceActivity activity;
    public final int index;

    public PieceClickListener(int index, VehiclePieceActivity activity) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        activity.hideHint(view);
    }
}
