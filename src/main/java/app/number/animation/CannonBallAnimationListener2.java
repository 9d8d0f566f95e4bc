/*
 * Listens to a cannon-ball animation on NumberCannonBallActivity. When the animation starts, it
 * plays the monster2 clip if sound is on in AppPreferences. When it ends, it hands control back to
 * the activity's playMonsterAnimation. Repeats are ignored.
 */
package app.number.animation;

import android.app.Application;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.animation.Animation;

import app.audio.SoundPlayer2;
import app.prefs.AppPreferences;
import app.core.AppContext;
import kotlin.jvm.internal.Intrinsics;

import net.sellevex.kids.education.ui.number.NumberCannonBallActivity;
import net.sellevex.kids.vietnames.R;
import app.audio.CompletionListener;

public final class CannonBallAnimationListener2 implements Animation.AnimationListener {
    public final NumberCannonBallActivity activity;

    @Override
    public void onAnimationEnd(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        int i = NumberCannonBallActivity.ZERO_VALUE;
        // The end callback chains the next step, so the monster animation starts only after this
        // animation has finished.
        this.activity.playMonsterAnimation();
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
                Application context = AppContext.application;
                if (context != null) {
                    MediaPlayer mp = MediaPlayer.create(context, R.raw.monster2);
                    mp.setOnCompletionListener(new CompletionListener(null));
                    mp.start();
                } else {
                    // If the application context was never set, this throws
                    // UninitializedPropertyAccessException. The catch below logs it, so the
                    // animation goes on without sound.
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
            }
        } catch (Exception e) {
            Log.e("playMediaFile Error", e.toString());
        }
    }

    public CannonBallAnimationListener2(NumberCannonBallActivity activity) {
        this.activity = activity;
    }
}
