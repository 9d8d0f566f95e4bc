/*
 * Listens to an Android view animation. When the animation ends, it asks the transport activity to
 * slide its vehicle layout in, but only while the activity's vehicles collection still has
 * entries. Start and repeat events do nothing beyond a null check.
 */
package app.vehicle.animation;

import android.view.animation.Animation;

import net.sellevex.kids.education.ui.vehicles.VehicleTransportActivity;
import kotlin.jvm.internal.Intrinsics;

public final class GuideAnimationListener implements Animation.AnimationListener
{
    public final VehicleTransportActivity activity;

    public GuideAnimationListener(VehicleTransportActivity vehicleTransportActivity) {
        this.activity = vehicleTransportActivity;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        // If the vehicles collection is empty, the end event is ignored and slideInVehicleLayout
        // is not called.
        if (!this.activity.vehicles.isEmpty()) {
            this.activity.slideInVehicleLayout();
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationStart(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }
}
