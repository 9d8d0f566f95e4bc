/*
 * Transport-screen callback that hides the colourful Lottie view when invoked by setting its
 * visibility to 8 (GONE). Unlike the garage reward callback, it does not cancel the Lottie
 * animation.
 */
package app.vehicle.animation;

import com.airbnb.lottie.LottieAnimationView;

import net.sellevex.kids.education.ui.vehicles.VehicleTransportActivity;
import net.sellevex.kids.vietnames.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VehicleTransportLambda extends Lambda<Unit> implements Function0<Unit> {
    public final VehicleTransportActivity activity;

    public VehicleTransportLambda(VehicleTransportActivity vehicleTransportActivity) {
        super(0);
        this.activity = vehicleTransportActivity;
    }

    @Override
    public Unit invoke() {
        // The view is fetched through the activity's cached-view lookup by id. The null check that
        // follows throws if that lookup returns null.
        LottieAnimationView lottieAnimationView = (LottieAnimationView) this.activity.findCachedView(R.id.lottieColorful);
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "lottieColorful");
        lottieAnimationView.setVisibility(8);
        return Unit.INSTANCE;
    }
}
