/*
 * Handles taps on three images of the food-truck screen, with one instance per image and the
 * action number choosing the behavior. Action 0 calls onBackPressed on the activity. Action 1
 * plays the dog sound and shows the dog_woof picture for 500 ms. Action 2 plays the shake_zoom
 * animation on the sun. FoodTruckActivity.initObservers creates the three instances, each holding
 * the activity as target.
 */
package net.sellevex.kids.education.ui.foods;

import android.app.Application;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatImageView;

import app.audio.SoundPlayer;
import app.food.animation.ResetDogImage3;
import app.food.animation.TruckSunListener;
import app.prefs.AppPreferences;

import app.core.AppContext;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import net.sellevex.kids.vietnames.R;
import app.audio.CompletionListener;

public final class ImageClickHandler implements View.OnClickListener {
    /**
     * 0, 1 and 2 are handled; any other value makes onClick throw a NullPointerException.
     */
    public final int action;
    /**
     * Cast to FoodTruckActivity in every branch, so it must be that activity.
     */
    public final Object target;

    public ImageClickHandler(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        String str = "playMediaFile Error";
        int i = this.action;
        if (i != 0) {
            if (i == 1) {
                FoodTruckActivity foodTruckActivity = (FoodTruckActivity) this.target;
                int i3 = FoodTruckActivity.DEFAULT_INDEX;
                Objects.requireNonNull(foodTruckActivity);
                // An uninitialized application throws inside the try and is only logged; the
                // picture change below still happens.
                try {
                    if (AppPreferences.instance.isSoundOn()) {
                        Application application = AppContext.application;
                        if (application == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("application");
                            throw null;
                        }
                        MediaPlayer mediaPlayer = MediaPlayer.create(application, R.raw.dog_anim);
                        mediaPlayer.setOnCompletionListener(new CompletionListener(null));
                        mediaPlayer.start();
                    }
                } catch (Exception e2) {
                    Log.e(str, e2.toString());
                }
                ((AppCompatImageView) foodTruckActivity.findCachedView(R.id.imageDog)).setImageResource(R.drawable.dog_woof);
                // ResetDogImage3 runs 500 ms later, after the dog_woof picture has been shown.
                foodTruckActivity.runDelayed(new ResetDogImage3(foodTruckActivity), 500L);
            } else if (i == 2) {
                FoodTruckActivity foodTruckActivity2 = (FoodTruckActivity) this.target;
                int i4 = FoodTruckActivity.DEFAULT_INDEX;
                Objects.requireNonNull(foodTruckActivity2);
                Animation loadAnimation = AnimationUtils.loadAnimation(foodTruckActivity2, R.anim.shake_zoom);
                ((AppCompatImageView) foodTruckActivity2.findCachedView(R.id.imageSun)).startAnimation(loadAnimation);
                // TruckSunListener is attached to the same animation instance just started on the
                // sun.
                loadAnimation.setAnimationListener(new TruckSunListener(foodTruckActivity2));
            } else {
                throw null;
            }
        } else {
            ((FoodTruckActivity) this.target).onBackPressed();
        }
    }
}
