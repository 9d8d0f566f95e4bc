package callback;

import android.view.animation.Animation;

import app.audio.SoundPlayer2;
import net.sellevex.kids.education.ui.vehicles.VehiclePieceActivity;

/** Once the vehicle has driven in, its sound plays and the pieces show, ready to drag. */
public final class VehicleAnimationListener implements Animation.AnimationListener {
    public final VehiclePieceActivity activity;

    public VehicleAnimationListener(VehiclePieceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        SoundPlayer2.Companion.playSound(activity.currentVehicle.getSound(), null);
        activity.setPiecesVisible(true);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
