/*
 * Handles a correct drop in the land-vehicle round. It hides the dragged view and both drag
 * containers, plays the correct-answer sound, shows the image for the activity's current vehicle,
 * then asks the activity to advance. As a Kotlin function of three arguments (arity 3), invoke
 * just forwards to handleCorrectDrop and returns Unit; the only state it touches belongs to the
 * activity it was given.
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

public final class LandVehicleRevealHandler extends Lambda<Unit> implements Function3<View, AGDragContainer, AGDragContainer, Unit>
{
    public final VehicleTransportActivity activity;

    public LandVehicleRevealHandler(VehicleTransportActivity vehicleTransportActivity) {
        super(3);
        this.activity = vehicleTransportActivity;
    }

    @Override
    public Unit invoke(View view, AGDragContainer aGDragContainer, AGDragContainer aGDragContainer2) {
        handleCorrectDrop(view, aGDragContainer, aGDragContainer2);
        return Unit.INSTANCE;
    }

    public final void handleCorrectDrop(View draggingView, AGDragContainer agDragContainer, AGDragContainer agDragContainer2) {
        // The three views go to AppUtils with their parameter names and 8, the value of View.GONE.
        AppUtils.setViewsVisibility(draggingView, "draggingView", agDragContainer, "<anonymous parameter 1>", agDragContainer2, "<anonymous parameter 2>", 8);
        SoundPlayer2.companion.playCorrectSound();
        // Four drawables are matched (ambulance, car, fire truck and police car), each showing its
        // own image view; an unmatched drawable shows nothing.
        switch (this.activity.currentVehicle.getRes()) {
            case R.drawable.veh_ambulance:
                AppCompatImageView imageAmbulance = (AppCompatImageView) this.activity.findCachedView(R.id.imageAmbulance);
                // Throws if findCachedView returns null, so each matched case needs its image id
                // to resolve in the activity.
                Intrinsics.checkNotNullExpressionValue(imageAmbulance, "imageAmbulance");
                imageAmbulance.setVisibility(0);
                break;
            case R.drawable.veh_car:
                AppCompatImageView imageCar = (AppCompatImageView) this.activity.findCachedView(R.id.imageCar);
                Intrinsics.checkNotNullExpressionValue(imageCar, "imageCar");
                imageCar.setVisibility(0);
                break;
            case R.drawable.veh_fire_truck:
                AppCompatImageView imageFireTruck = (AppCompatImageView) this.activity.findCachedView(R.id.imageFireTruck);
                Intrinsics.checkNotNullExpressionValue(imageFireTruck, "imageFireTruck");
                imageFireTruck.setVisibility(0);
                break;
            case R.drawable.veh_police_car:
                AppCompatImageView imagePoliceCar = (AppCompatImageView) this.activity.findCachedView(R.id.imagePoliceCar);
                Intrinsics.checkNotNullExpressionValue(imagePoliceCar, "imagePoliceCar");
                imagePoliceCar.setVisibility(0);
                break;
        }
        // Called after the switch on every path, so advancing never depends on a case matching.
        VehicleTransportActivity.advanceVehicle(this.activity);
    }
}
