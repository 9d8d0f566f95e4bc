/*
 * Handles a correct drop in the air-vehicle round. It hides the dragged view and both drag
 * containers, plays the correct-answer sound, shows the image that matches the activity's current
 * vehicle, then tells the activity to move on. As a Kotlin function of three arguments (arity 3),
 * it can be handed around as a drop callback; invoke forwards to handleCorrectDrop and returns
 * Unit. All state it reads or changes belongs to the activity it holds.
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

public final class AirVehicleRevealHandler extends Lambda<Unit> implements Function3<View, AGDragContainer, AGDragContainer, Unit>
{
    public final VehicleTransportActivity activity;

    public AirVehicleRevealHandler(VehicleTransportActivity vehicleTransportActivity) {
        super(3);
        this.activity = vehicleTransportActivity;
    }

    @Override
    public Unit invoke(View view, AGDragContainer aGDragContainer, AGDragContainer aGDragContainer2) {
        handleCorrectDrop(view, aGDragContainer, aGDragContainer2);
        return Unit.INSTANCE;
    }

    public final void handleCorrectDrop(View draggingView, AGDragContainer agDragContainer, AGDragContainer agDragContainer2) {
        // Passes the three views to AppUtils, each with its parameter name, along with 8, the
        // value of View.GONE.
        AppUtils.setViewsVisibility(draggingView, "draggingView", agDragContainer, "<anonymous parameter 1>", agDragContainer2, "<anonymous parameter 2>", 8);
        SoundPlayer2.companion.playCorrectSound();
        // Only the airplane, helicopter and spaceship drawables show an image; any other drawable
        // id falls through and shows nothing.
        switch (this.activity.currentVehicle.getRes()) {
            case R.drawable.veh_airplane2:
                AppCompatImageView imageAirplane = (AppCompatImageView) this.activity.findCachedView(R.id.imageAirplane);
                Intrinsics.checkNotNullExpressionValue(imageAirplane, "imageAirplane");
                // 0 is View.VISIBLE.
                imageAirplane.setVisibility(0);
                break;
            case R.drawable.veh_helicopter:
                AppCompatImageView imageHelicopter = (AppCompatImageView) this.activity.findCachedView(R.id.imageHelicopter);
                Intrinsics.checkNotNullExpressionValue(imageHelicopter, "imageHelicopter");
                imageHelicopter.setVisibility(0);
                break;
            case R.drawable.veh_spaceship:
                AppCompatImageView imageSpaceship = (AppCompatImageView) this.activity.findCachedView(R.id.imageSpaceship);
                Intrinsics.checkNotNullExpressionValue(imageSpaceship, "imageSpaceship");
                imageSpaceship.setVisibility(0);
                break;
        }
        // Runs for every drop, whether or not a case matched, so the round advances even when no
        // image was shown.
        VehicleTransportActivity.advanceVehicle(this.activity);
    }
}
