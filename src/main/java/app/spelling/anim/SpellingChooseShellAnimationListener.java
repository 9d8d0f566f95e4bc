/*
 * Reacts to the shell animation in SpellingChooseActivity. At the start it plays the fishappear
 * sound and starts the swimming animation. At the end it hides layoutShell and calls resetRound.
 * The sound is guarded, so a missing application or a failed player only logs an error.
 */
package app.spelling.anim;

import android.app.Application;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.animation.Animation;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.audio.CompletionListener;
import app.prefs.AppPreferences;
import app.core.AppContext;

import net.sellevex.kids.education.ui.spelling.SpellingChooseActivity;
import net.sellevex.kids.vietnames.R;
import kotlin.jvm.internal.Intrinsics;

public final class SpellingChooseShellAnimationListener implements Animation.AnimationListener {
    public final SpellingChooseActivity activity;

    public SpellingChooseShellAnimationListener(SpellingChooseActivity spellingChooseActivity) {
        this.activity = spellingChooseActivity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        ConstraintLayout constraintLayout = (ConstraintLayout) this.activity.findCachedView(R.id.layoutShell);
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "layoutShell");
        // INVISIBLE (4) hides the shell but keeps its space in the layout, so views constrained to
        // it do not move before resetRound runs.
        constraintLayout.setVisibility(4);
        // resetRound comes after the hide, so the next round begins with the shell already out of
        // sight.
        this.activity.resetRound();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        try {
            if (AppPreferences.instance.isSoundOn()) {
                Application application = AppContext.application;
                if (application != null) {
                    MediaPlayer create = MediaPlayer.create(application, net.sellevex.kids.vietnames.R.raw.fishappear);
                    create.setOnCompletionListener(new CompletionListener(null));
                    create.start();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
            }
        } catch (Exception e) {
            Log.e("playMediaFile Error", e.toString());
        }
        // This is the same call as in SpellingChooseAnimationListener, and it runs even if the
        // sound failed.
        SpellingChooseActivity.startSwimmingAnimation(this.activity);
    }
}
