/*
 * Animation listener for the garage shutter. At start it plays the sparkle effect if sound is on,
 * and at end it makes the shutter image visible. Unlike the card listener, it changes no layouts
 * and sets up no drag views.
 */
package app.vehicle.animation;

import android.app.Application;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.animation.Animation;

import androidx.appcompat.widget.AppCompatImageView;

import app.audio.CompletionListener;
import app.prefs.AppPreferences;
import app.core.AppContext;

import net.sellevex.kids.education.ui.vehicles.VehicleGarageActivity;
import net.sellevex.kids.vietnames.R;
import kotlin.jvm.internal.Intrinsics;

public final class VehicleShutterListener implements Animation.AnimationListener {
    public final VehicleGarageActivity activity;

    public VehicleShutterListener(VehicleGarageActivity vehicleGarageActivity) {
        this.activity = vehicleGarageActivity;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        // 0 is VISIBLE. This listener never hides the shutter again, so it stays showing after the
        // animation finishes.
        AppCompatImageView appCompatImageView = (AppCompatImageView) this.activity.findView(R.id.imageVehicleShutter);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imageVehicleShutter");
        appCompatImageView.setVisibility(0);
    }

    @Override
    public void onAnimationStart(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        // A null application reference throws inside this try block. It is therefore logged like
        // any playback failure, and the start callback returns normally.
        try {
            if (AppPreferences.instance.isSoundOn()) {
                Application application = AppContext.application;
                if (application != null) {
                    MediaPlayer mPlayer = MediaPlayer.create(application, R.raw.random_effect_sparkle);
                    mPlayer.setOnCompletionListener(new CompletionListener(null));
                    mPlayer.start();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            }
        } catch (Exception e) {
            Log.e("playMediaFile Error", e.toString());
        }
    }
}
