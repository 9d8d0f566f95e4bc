/*
 * Plays the boing sound once each time the animation it is attached to starts, but only when the
 * sound preference is on; the repeat and end callbacks only check that their argument is not null.
 */
package app.alphabet;
import kotlin.jvm.internal.Intrinsics;
import app.audio.CompletionListener;

public final class BoingSoundListener implements android.view.animation.Animation.AnimationListener {
    public BoingSoundListener() {
    }

    @Override
    public void onAnimationRepeat(android.view.animation.Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public void onAnimationStart(android.view.animation.Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        try {
            if (app.prefs.AppPreferences.instance.isSoundOn()) {
                // If the shared application has not been set, the
                // UninitializedPropertyAccessException thrown here is a RuntimeException, so the
                // catch below logs it and the animation carries on silently.
                android.app.Application application = app.core.AppContext.application;
                if (application == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
                // A new player is made on every start; if MediaPlayer.create fails it returns
                // null, and the exception from the next call is also caught and logged.
                android.media.MediaPlayer mediaPlayer = android.media.MediaPlayer.create(application, net.sellevex.kids.vietnames.R.raw.random_anim_boing);
                mediaPlayer.setOnCompletionListener(new CompletionListener(null));
                mediaPlayer.start();
            }
        } catch (java.lang.Exception exception) {
            android.util.Log.e("playMediaFile Error", exception.toString());
        }
    }

    @Override
    public void onAnimationEnd(android.view.animation.Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }
}
