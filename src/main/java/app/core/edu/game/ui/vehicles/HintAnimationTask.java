package app.core.edu.game.ui.vehicles;

import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import net.sellevex.kids.education.ui.vehicles.VehicleTransportActivity;
import net.sellevex.kids.vietnames.R;

/**
 * Runs once every vehicle of the round is placed: the hint over the revealed vehicles pulses
 * until a vehicle is tapped (VehicleClickHandler clears its animation and hides it).
 */
public final class HintAnimationTask extends Lambda<Unit> implements Function0<Unit> {
    public final VehicleTransportActivity activity;

    public HintAnimationTask(VehicleTransportActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        AppCompatImageView imageHint = (AppCompatImageView) activity.findCachedView(R.id.imageHint);
        ScaleAnimation pulse = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        pulse.setDuration(600L);
        pulse.setRepeatMode(Animation.REVERSE);
        pulse.setRepeatCount(Animation.INFINITE);
        imageHint.startAnimation(pulse);
        return Unit.INSTANCE;
    }
}
