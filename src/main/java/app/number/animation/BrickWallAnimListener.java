/*
 * Reacts to the dog layout's slide-in animation started by BrickWallDogAnimTask. When the slide
 * starts, a bulldozer sound plays if sound is enabled in preferences. When it ends, the activity's
 * bricks become tappable, the mouse image changes, the dog celebration runs and the game advances
 * to the next number. Playback failures are logged and never interrupt the animation or its end
 * callback.
 */
package app.number.animation;

import android.app.Application;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.animation.Animation;

import androidx.appcompat.widget.AppCompatImageView;

import app.audio.CompletionListener;
import app.prefs.AppPreferences;
import app.core.AppContext;

import net.sellevex.kids.education.ui.number.NumberBrickWallActivity;
import net.sellevex.kids.vietnames.R;
import kotlin.jvm.internal.Intrinsics;

public final class BrickWallAnimListener implements Animation.AnimationListener {
    public final NumberBrickWallActivity activity;

    public BrickWallAnimListener(NumberBrickWallActivity numberBrickWallActivity) {
        this.activity = numberBrickWallActivity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        int defaultState = NumberBrickWallActivity.DEFAULT_STATE;
        // Bricks are enabled once the slide has finished, before the celebration and the move to
        // the next number.
        activity.setBricksEnabled(true);
        ((AppCompatImageView) activity.getCachedView(R.id.imageMouse)).setImageResource(R.drawable.ratvsrathometoungeout);
        activity.celebrateDog();
        NumberBrickWallActivity.advanceNumber(activity);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public void onAnimationStart(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        try {
            if (AppPreferences.instance.isSoundOn()) {
                Application application = AppContext.application;
                if (application != null) {
                    // MediaPlayer.create returns null when the resource cannot be prepared; the
                    // NullPointerException on the next line is then caught below and only logged.
                    MediaPlayer create = MediaPlayer.create(application, R.raw.bulldozer_anim);
                    create.setOnCompletionListener(new CompletionListener(null));
                    create.start();
                } else {
                    // This call throws UninitializedPropertyAccessException, a RuntimeException,
                    // so the catch below logs it and the start callback returns without sound.
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
            }
        } catch (Exception e) {
            Log.e("playMediaFile Error", e.toString());
        }
    }
}
