package app.vehicle.animation;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.audio.SoundPlayer2;

import app.util.AppUtils;

import net.sellevex.kids.education.ui.vehicles.VehicleTransportActivity;
import net.sellevex.kids.education.widget.dragableviews.AGDragContainer;
import net.sellevex.kids.vietnames.R;

/**
 * Callback for a correct drop on the tractor screen. Only the tractor has a reveal image here.
 */
public final class TractorRevealHandler extends e1.l.b.f implements e1.l.a.d<View, AGDragContainer, AGDragContainer, e1.h>
{
    public final VehicleTransportActivity activity;

    public TractorRevealHandler(VehicleTransportActivity vehicleTransportActivity) {
        super(3);
        this.activity = vehicleTransportActivity;
    }

    @Override
    public e1.h c(View view, AGDragContainer aGDragContainer, AGDragContainer aGDragContainer2) {
        handleCorrectDrop(view, aGDragContainer, aGDragContainer2);
        return e1.h.a;
    }

    public final void handleCorrectDrop(View draggingView, AGDragContainer agDragContainer, AGDragContainer agDragContainer2) {
        // 8 is View.GONE. The dragged view and both containers are hidden before the reveal and
        // the advance.
        AppUtils.setViewsVisibility(draggingView, "draggingView", agDragContainer, "<anonymous parameter 1>", agDragContainer2, "<anonymous parameter 2>", 8);
        SoundPlayer2.companion.playCorrectSound();
        // Any other vehicle reveals nothing but still advances.
        if (this.activity.currentVehicle.getRes() == R.drawable.veh_tractor) {
            AppCompatImageView imageTractor = (AppCompatImageView) this.activity.findCachedView(R.id.imageTractor);
            e1.l.b.e.d(imageTractor, "imageTractor");
            imageTractor.setVisibility(0);
        }
        // Runs after every correct drop, whether or not an image was shown.
        VehicleTransportActivity.advanceVehicle(this.activity);
    }
}
