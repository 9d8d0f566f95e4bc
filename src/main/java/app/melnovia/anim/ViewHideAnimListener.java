/*
 * Animation listener that plays the fish-appear sound when its animation starts, if sound is on,
 * and hides a fixed view when the animation ends. The view is set at construction and may differ
 * from the view the animation runs on.
 */
package app.melnovia.anim;

import android.app.Application;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;

import app.audio.CompletionListener;
import app.core.AppContext;
import app.prefs.AppPreferences;

import kotlin.jvm.internal.Intrinsics;

import net.sellevex.kids.vietnames.R;

public final class ViewHideAnimListener implements Animation.AnimationListener {
    public final View view;

    public ViewHideAnimListener(View view) {
        this.view = view;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationStart(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        // Play the fish sound if sound is enabled
        try {
            if (AppPreferences.Companion.isSoundOn()) {
                Application application = AppContext.application;
                // An unset application throws here and the catch logs it, so the end callback
                // still hides the view.
                if (application == null) {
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

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        // 4 is View.INVISIBLE: the view vanishes but keeps its layout space, so the views around
        // it do not shift.
        this.view.setVisibility(4);
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }
}
