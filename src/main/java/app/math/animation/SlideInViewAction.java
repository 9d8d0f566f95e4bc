/*
 * Slides any given view in from the right and plays a click sound if sound is on. Unlike the panel
 * slides, it does not look up a view in an activity; the caller passes the view in.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.sellevex.kids.vietnames.R;

public final class SlideInViewAction extends Lambda<Unit> implements Function0<Unit> {
    public final View view;

    public SlideInViewAction(View view) {
        super(0);
        this.view = view;
    }

    @Override // kotlin.Function0
    public Unit invoke() {
        // The view moves from 500 px right of its laid-out place to that place in 300 ms; only the
        // X position changes.
        TranslateAnimation translateAnimation = new TranslateAnimation(500.0f, 0.0f, 0.0f, 0.0f);
        translateAnimation.setDuration(300);
        this.view.setVisibility(0);
        this.view.startAnimation(translateAnimation);
        try {
            if (AppPreferences.instance.isSoundOn()) {
                Application application = AppContext.application;
                if (application != null) {
                    MediaPlayer create = MediaPlayer.create(application, R.raw.click);
                    create.setOnCompletionListener(new CompletionListener(null));
                    create.start();
                } else {
                    // This always throws when the application context was never set. The catch
                    // logs it, and the slide, already started, continues.
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
            }
        } catch (Exception e) {
            Log.e("playMediaFile Error", e.toString());
        }
        return Unit.INSTANCE;
    }
}
