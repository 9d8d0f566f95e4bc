/*
 * Brings the upper layout of a MathLabActivity back into view by making it visible and sliding it
 * in from the left. It then plays the whoose sound when sound is on. It pairs with
 * MathLabAnimationListener, which hides the same layout when an animation ends.
 */
package app.math.animation;

import android.app.Application;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.animation.TranslateAnimation;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.audio.CompletionListener;
import app.core.AppContext;
import app.prefs.AppPreferences;

import net.sellevex.kids.education.ui.math.MathLabActivity;
import net.sellevex.kids.vietnames.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MathLabUpperSlideAction extends Lambda<Unit> implements Function0<Unit> {
    public final MathLabActivity activity;

    @Override // Function0
    public Unit invoke() {
        // The layout starts 800 pixels left of its place and ends at its layout position, with no
        // vertical movement, over 300 ms.
        TranslateAnimation slideAnimation = new TranslateAnimation(-800.0f, 0.0f, 0.0f, 0.0f);
        slideAnimation.setDuration(300L);
        ConstraintLayout layoutUpper = (ConstraintLayout) this.activity.findCachedView(R.id.layoutUpper);
        Intrinsics.checkNotNullExpressionValue(layoutUpper, "layoutUpper");
        // Visibility is set before the animation starts, so the slide is drawn from its first
        // frame.
        layoutUpper.setVisibility(0);
        ((ConstraintLayout) this.activity.findCachedView(R.id.layoutUpper)).startAnimation(slideAnimation);
        // Sound errors, including a missing application, are only logged, so the slide already
        // started is not affected.
        try {
            if (AppPreferences.instance.isSoundOn()) {
                Application application = AppContext.application;
                if (application != null) {
                    MediaPlayer mp = MediaPlayer.create(application, R.raw.whoose);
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
        return Unit.INSTANCE;
    }

    public MathLabUpperSlideAction(MathLabActivity mathlabactivity) {
        super(0);
        this.activity = mathlabactivity;
    }
}
