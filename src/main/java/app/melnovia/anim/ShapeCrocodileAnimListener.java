/*
 * Listener for the crocodile screen's slide animation. At start it plays the fish-appear sound if
 * sound is on, and at end it makes the view held by its owning slide runnable visible. The owner's
 * view is read only when the animation ends, so the view it holds at that moment is the one shown.
 */
package app.melnovia.anim;

import android.app.Application;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.animation.Animation;

import app.audio.CompletionListener;
import app.core.AppContext;
import app.prefs.AppPreferences;

import kotlin.jvm.internal.Intrinsics;

import net.sellevex.kids.education.ui.shape.ShapeCrocodileActivity;
import net.sellevex.kids.vietnames.R;

public final class ShapeCrocodileAnimListener implements Animation.AnimationListener {
    /**
     * Only the owner's view field is used, in onAnimationEnd.
     */
    public final ShapeCrocodileActivity.SlideAnimationRunnable owner;

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationStart(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        // Play the fish sound if sound is enabled
        try {
            if (AppPreferences.Companion.isSoundOn()) {
                Application application = AppContext.application;
                if (application == null) {
                    // An unset application throws here and the catch logs it, so the end callback
                    // still runs normally.
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
                MediaPlayer player = MediaPlayer.create(application, R.raw.fishappear);
                player.setOnCompletionListener(new CompletionListener(null));
                player.start();
            }
        } catch (Exception e) {
            Log.e("playMediaFile Error", e.toString());
        }
    }

    public ShapeCrocodileAnimListener(ShapeCrocodileActivity.SlideAnimationRunnable slideAnimationRunnable) {
        this.owner = slideAnimationRunnable;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        // 0 is View.VISIBLE; the view appears only after the animation finishes, not when it
        // starts.
        this.owner.view.setVisibility(0);
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }
}
