/*
 * Handles a correct drop in the water-vehicle round. It hides the dragged view and both drag
 * containers, plays the correct-answer sound, shows the jet ski, sail boat or ship image that
 * matches the current vehicle, then advances the activity. invoke forwards its three arguments to
 * handleCorrectDrop and returns Unit; all state touched belongs to the held activity.
 */
package app.vehicle.animation;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.audio.SoundPlayer2;

import app.util.AppUtils;

import net.sellevex.kids.education.ui.vehicles.VehicleTransportActivity;
import net.sellevex.kids.education.widget.dragableviews.AGDragContainer;
import net.sellevex.kids.vietnames.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WaterVehicleRevealHandler extends Lambda<Unit> implements Function3<View, AGDragContainer, AGDragContainer, Unit>
{
    public final VehicleTransportActivity activity;

    public WaterVehicleRevealHandler(VehicleTransportActivity vehicleTransportActivity) {
        super(3);
        this.activity = vehicleTransportActivity;
    }

    @Override
    public Unit invoke(View view, AGDragContainer aGDragContainer, AGDragContainer aGDragContainer2) {
        handleCorrectDrop(view, aGDragContainer, aGDragContainer2);
        return Unit.INSTANCE;
    }

    public final void handleCorrectDrop(View draggingView, AGDragContainer agDragContainer, AGDragContainer agDragContainer2) {
        AppUtils.setViewsVisibility(draggingView, "draggingView", agDragContainer, "<anonymous parameter 1>", agDragContainer2, "<anonymous parameter 2>", 8);
        SoundPlayer2.companion.playCorrectSound();
        // The drawable id is read once, then tested in turn: jet ski first, then sail boat, then
        // ship.
        int res = this.activity.currentVehicle.getRes();
        if (res != R.drawable.veh_jet_ski) {
            // Example: with the sail-boat drawable, the first test sends control here, this test
            // fails, and the else branch shows imageSailBoat.
            if (res != R.drawable.veh_sail_boat) {
                // Only reached when the id is neither jet ski nor sail boat; an id that is also
                // not the ship shows nothing.
                if (res == R.drawable.veh_ship) {
                    AppCompatImageView imageShip = (AppCompatImageView) this.activity.findCachedView(R.id.imageShip);
                    Intrinsics.checkNotNullExpressionValue(imageShip, "imageShip");
                    imageShip.setVisibility(0);
                }
            } else {
                AppCompatImageView imageSailBoat = (AppCompatImageView) this.activity.findCachedView(R.id.imageSailBoat);
                Intrinsics.checkNotNullExpressionValue(imageSailBoat, "imageSailBoat");
                imageSailBoat.setVisibility(0);
            }
        } else {
            AppCompatImageView imageJetSki = (AppCompatImageView) this.activity.findCachedView(R.id.imageJetSki);
            Intrinsics.checkNotNullExpressionValue(imageJetSki, "imageJetSki");
            imageJetSki.setVisibility(0);
        }
        // Runs after every branch, including the one that shows nothing.
        VehicleTransportActivity.advanceVehicle(this.activity);
    }
}
