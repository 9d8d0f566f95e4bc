package app.vehicle.animation;

import com.airbnb.lottie.LottieAnimationView;

import net.sellevex.kids.education.ui.vehicles.VehicleTransportActivity;
import net.sellevex.kids.vietnames.R;

public final class VehicleTransportLambda extends e1.l.b.f implements e1.l.a.a<e1.h> {
    public final VehicleTransportActivity activity;

    public VehicleTransportLambda(VehicleTransportActivity vehicleTransportActivity) {
        super(0);
        this.activity = vehicleTransportActivity;
    }

    /**
     * Only hides the Lottie view. GONE (8) also frees its layout space. Nothing else in the
     * transport activity changes here.
     */
    @Override
    public Object a() {
        LottieAnimationView lottieAnimationView = (LottieAnimationView) this.activity.findCachedView(R.id.lottieColorful);
        e1.l.b.e.d(lottieAnimationView, "lottieColorful");
        lottieAnimationView.setVisibility(8);
        return e1.h.a;
    }
}
