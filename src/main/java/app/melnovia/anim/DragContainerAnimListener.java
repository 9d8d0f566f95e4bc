/*
 * Animation listener for one drag slot. When its animation starts, it makes the slot's view
 * visible and plays a boing sound if sound is on. When the animation ends, it shows the host
 * screen's drag container, but only if the slot's mode is 2. All state comes from the
 * DragSlotState passed in and is read at callback time, so the mode held when the animation ends
 * decides the outcome.
 */
package app.melnovia.anim;

import android.app.Application;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.audio.CompletionListener;
import app.core.AppContext;
import app.prefs.AppPreferences;

import kotlin.jvm.internal.Intrinsics;

import net.sellevex.kids.vietnames.R;

public final class DragContainerAnimListener implements Animation.AnimationListener {
    public final DragSlotState state;

    public DragContainerAnimListener(DragSlotState dragSlotState) {
        this.state = dragSlotState;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationStart(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        // 0 is View.VISIBLE; the view is shown as the animation begins, so it is seen while
        // moving.
        this.state.view.setVisibility(0);
        // Play the boing sound if sound is enabled
        try {
            if (AppPreferences.Companion.isSoundOn()) {
                Application application = AppContext.application;
                // With the shared application unset, the Kotlin runtime throws
                // UninitializedPropertyAccessException. That is a RuntimeException, so the catch
                // below logs it and the animation goes on silently. The same catch covers
                // MediaPlayer.create returning null.
                if (application == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
                MediaPlayer player = MediaPlayer.create(application, R.raw.random_anim_boing);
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
        DragSlotState state = this.state;
        // Any other mode leaves the container's visibility unchanged.
        if (state.mode == 2) {
            ViewGroup constraintLayout = (ConstraintLayout) state.host.findCachedView(R.id.layoutDragContainer);
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "layoutDragContainer");
            constraintLayout.setVisibility(0);
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }
}
