package app.vehicle.animation;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.audio.SoundPlayer2;

import app.util.AppUtils;

import net.sellevex.kids.education.ui.vehicles.VehicleTransportActivity;
import net.sellevex.kids.education.widget.dragableviews.AGDragContainer;
import net.sellevex.kids.vietnames.R;

/**
 * Callback for a correct drop among water vehicles. It hides the drag views, plays the correct
 * sound and reveals the matching water vehicle image. Then it advances.
 */
public final class WaterVehicleRevealHandler extends e1.l.b.f implements e1.l.a.d<View, AGDragContainer, AGDragContainer, e1.h>
{
    public final VehicleTransportActivity activity;

    public WaterVehicleRevealHandler(VehicleTransportActivity vehicleTransportActivity) {
        super(3);
        this.activity = vehicleTransportActivity;
    }

    @Override
    public e1.h c(View view, AGDragContainer aGDragContainer, AGDragContainer aGDragContainer2) {
        handleCorrectDrop(view, aGDragContainer, aGDragContainer2);
        return e1.h.a;
    }

    public final void handleCorrectDrop(View draggingView, AGDragContainer agDragContainer, AGDragContainer agDragContainer2) {
        // 8 is View.GONE. The dragged view and both containers are taken out of layout first.
        AppUtils.setViewsVisibility(draggingView, "draggingView", agDragContainer, "<anonymous parameter 1>", agDragContainer2, "<anonymous parameter 2>", 8);
        SoundPlayer2.companion.playCorrectSound();
        // The nested checks act as a switch over jet ski, sail boat and ship. Any other id matches
        // none and shows nothing.
        int res = this.activity.currentVehicle.getRes();
        if (res != R.drawable.veh_jet_ski) {
            if (res != R.drawable.veh_sail_boat) {
                if (res == R.drawable.veh_ship) {
                    AppCompatImageView imageShip = (AppCompatImageView) this.activity.findCachedView(R.id.imageShip);
                    e1.l.b.e.d(imageShip, "imageShip");
                    imageShip.setVisibility(0);
                }
            } else {
                AppCompatImageView imageSailBoat = (AppCompatImageView) this.activity.findCachedView(R.id.imageSailBoat);
                e1.l.b.e.d(imageSailBoat, "imageSailBoat");
                imageSailBoat.setVisibility(0);
            }
        } else {
            AppCompatImageView imageJetSki = (AppCompatImageView) this.activity.findCachedView(R.id.imageJetSki);
            e1.l.b.e.d(imageJetSki, "imageJetSki");
            imageJetSki.setVisibility(0);
        }
        // Runs after every correct drop, whether or not an image was revealed.
        VehicleTransportActivity.advanceVehicle(this.activity);
    }
}
