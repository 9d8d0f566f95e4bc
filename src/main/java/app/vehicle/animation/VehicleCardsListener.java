/*
 * Animation listener for the garage screen's card animation. At start it plays the sparkle effect
 * if sound is on. At end it swaps the card layout for the vehicle layout and fills three drag
 * views with vehicle names. The end step reads the activity's targetVehicle and vehicles array, so
 * both must be set before this animation finishes.
 */
package app.vehicle.animation;

import android.app.Application;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import app.audio.CompletionListener;
import app.prefs.AppPreferences;
import app.core.AppContext;

import java.util.ArrayList;
import java.util.Collections;

import net.sellevex.kids.education.ui.vehicles.VehicleGarageActivity;
import net.sellevex.kids.vietnames.R;
import kotlin.jvm.internal.Intrinsics;

public final class VehicleCardsListener implements Animation.AnimationListener {
    /**
     * The activity whose views and round state are read and changed when the animation ends.
     */
    public final VehicleGarageActivity activity;

    public VehicleCardsListener(VehicleGarageActivity vehicleGarageActivity) {
        this.activity = vehicleGarageActivity;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        // The shutter image is shown (0, VISIBLE), the card layout is taken out of layout (8,
        // GONE) and the vehicle layout is shown.
        AppCompatImageView appCompatImageView = (AppCompatImageView) this.activity.findView(R.id.imageVehicleShutter);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imageVehicleShutter");
        appCompatImageView.setVisibility(0);
        VehicleGarageActivity vehicleGarageActivity = this.activity;
        LinearLayout linearLayout = (LinearLayout) vehicleGarageActivity.findView(R.id.layoutCard);
        Intrinsics.checkNotNullExpressionValue(linearLayout, "layoutCard");
        linearLayout.setVisibility(8);
        LinearLayout linearLayout2 = (LinearLayout) vehicleGarageActivity.findView(R.id.layoutVehicle);
        Intrinsics.checkNotNullExpressionValue(linearLayout2, "layoutVehicle");
        linearLayout2.setVisibility(0);
        VehicleGarageActivity vehicleGarageActivity2 = this.activity;
        // The target vehicle and two others, in random order
        ArrayList<String> vehicles = new ArrayList<>();
        vehicles.add(vehicleGarageActivity2.targetVehicle);
        // Indices 3 and 4 supply the two other choices, so the vehicles array needs at least five
        // entries or these reads throw ArrayIndexOutOfBoundsException.
        vehicles.add(vehicleGarageActivity2.vehicles[3]);
        vehicles.add(vehicleGarageActivity2.vehicles[4]);
        // Shuffling makes the target's slot random. For example, [target, A, B] may become [B,
        // target, A], which puts the target on dragVehicle2.
        Collections.shuffle(vehicles);
        vehicleGarageActivity2.setupDragVehicle(vehicleGarageActivity2.findView(R.id.dragVehicle1), (String) vehicles.get(0));
        vehicleGarageActivity2.setupDragVehicle(vehicleGarageActivity2.findView(R.id.dragVehicle2), (String) vehicles.get(1));
        vehicleGarageActivity2.setupDragVehicle(vehicleGarageActivity2.findView(R.id.dragVehicle3), (String) vehicles.get(2));
    }

    @Override
    public void onAnimationStart(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        try {
            // Any exception here is caught and logged, so the animation still runs. That includes
            // the exception thrown when the application reference is null.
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
