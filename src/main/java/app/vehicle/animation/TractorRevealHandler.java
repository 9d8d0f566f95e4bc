/*
 * Handles a correct drop in the round whose only revealable vehicle is the tractor. It hides the
 * dragged view and both containers, plays the correct-answer sound, shows the tractor image when
 * the current vehicle's drawable is the tractor, then advances the activity. invoke forwards its
 * three arguments to handleCorrectDrop and returns Unit.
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

public final class TractorRevealHandler extends Lambda<Unit> implements Function3<View, AGDragContainer, AGDragContainer, Unit>
{
    public final VehicleTransportActivity activity;

    public TractorRevealHandler(VehicleTransportActivity vehicleTransportActivity) {
        super(3);
        this.activity = vehicleTransportActivity;
    }

    @Override
    public Unit invoke(View view, AGDragContainer aGDragContainer, AGDragContainer aGDragContainer2) {
        handleCorrectDrop(view, aGDragContainer, aGDragContainer2);
        return Unit.INSTANCE;
    }

    public final void handleCorrectDrop(View draggingView, AGDragContainer agDragContainer, AGDragContainer agDragContainer2) {
        // 8 is View.GONE; AppUtils receives it together with the three views and their parameter
        // names.
        AppUtils.setViewsVisibility(draggingView, "draggingView", agDragContainer, "<anonymous parameter 1>", agDragContainer2, "<anonymous parameter 2>", 8);
        SoundPlayer2.companion.playCorrectSound();
        // Any other drawable id skips the reveal, although the sound has already played by this
        // point.
        if (this.activity.currentVehicle.getRes() == R.drawable.veh_tractor) {
            AppCompatImageView imageTractor = (AppCompatImageView) this.activity.findCachedView(R.id.imageTractor);
            Intrinsics.checkNotNullExpressionValue(imageTractor, "imageTractor");
            imageTractor.setVisibility(0);
        }
        // Reached on both branches, so the activity advances even when nothing was shown.
        VehicleTransportActivity.advanceVehicle(this.activity);
    }
}
