/*
 * Finishes the fade started by FadeOutAction. When the animation ends, the faded view is hidden
 * and, if the action asked for sound and the user's sound setting is on, a clip is played. Only
 * the end callback does any work; the repeat and start callbacks just check their argument.
 */
package app.math.animation;

import android.app.Application;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.animation.Animation;

import app.audio.CompletionListener;
import app.core.AppContext;
import app.prefs.AppPreferences;

import kotlin.jvm.internal.Intrinsics;

import net.sellevex.kids.vietnames.R;

public final class FishAppearListener implements Animation.AnimationListener {
    public final FadeOutAction action;

    public FishAppearListener(FadeOutAction fadeOutAction) {
        this.action = fadeOutAction;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        // INVISIBLE keeps the view's layout space. Clearing the animation afterwards stops the
        // finished fade from being applied again, so the view stays hidden.
        this.action.view.setVisibility(4);
        this.action.view.clearAnimation();
        if (this.action.playSound) {
            try {
                if (AppPreferences.instance.isSoundOn()) {
                    Application application = AppContext.application;
                    if (application != null) {
                        MediaPlayer create = MediaPlayer.create(application, R.raw.fishappear);
                        create.setOnCompletionListener(new CompletionListener(null));
                        create.start();
                    } else {
                        // If the application context was never set, this call throws and the catch
                        // below logs it. The view is still hidden, because that step ran first.
                        Intrinsics.throwUninitializedPropertyAccessException("application");
                        throw null;
                    }
                }
            } catch (Exception e) {
                Log.e("playMediaFile Error", e.toString());
            }
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationStart(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }
}
