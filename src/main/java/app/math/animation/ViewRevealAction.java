/*
 * Reveals a given view with a short upward slide after playing the click sound when sound is on.
 * The view is held from construction, so each invoke replays the same reveal on it.
 */
package app.math.animation;

import android.app.Application;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.view.animation.TranslateAnimation;

import app.audio.CompletionListener;
import app.core.AppContext;
import app.prefs.AppPreferences;

import net.sellevex.kids.vietnames.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewRevealAction extends Lambda<Unit> implements Function0<Unit> {
    public final View view;

    @Override // Function0
    public Unit invoke() {
        // The sound comes first, but its failure, including a missing application, is only logged
        // and the reveal still runs.
        try {
            if (AppPreferences.instance.isSoundOn()) {
                Application application = AppContext.application;
                if (application != null) {
                    MediaPlayer mp = MediaPlayer.create(application, R.raw.click);
                    mp.setOnCompletionListener(new CompletionListener(null));
                    mp.start();
                } else {
                    // application was never set
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
            }
        } catch (Exception err) {
            Log.e("playMediaFile Error", err.toString());
        }
        // The view starts 200 pixels below its place and rises to it over 300 ms, with no
        // horizontal movement.
        TranslateAnimation slideAnimation = new TranslateAnimation(0.0f, 0.0f, 200.0f, 0.0f);
        slideAnimation.setDuration(300L);
        // 0 is VISIBLE; setting it before startAnimation lets the slide be seen, whatever the
        // view's earlier visibility.
        this.view.setVisibility(0);
        this.view.startAnimation(slideAnimation);
        return Unit.INSTANCE;
    }

    public ViewRevealAction(View view) {
        super(0);
        this.view = view;
    }
}
