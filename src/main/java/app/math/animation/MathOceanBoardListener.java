/*
 * Follows the question board's slide on a MathOceanActivity. At the start it plays the fishappear
 * sound when sound is on and starts the swim animation. At the end it hides the board and has the
 * activity set up the next questions. MathOceanBoardSlideAction attaches it to the board's slide.
 */
package app.math.animation;

import android.app.Application;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.animation.Animation;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.audio.CompletionListener;
import app.core.AppContext;
import app.prefs.AppPreferences;

import net.sellevex.kids.education.ui.math.MathOceanActivity;
import net.sellevex.kids.vietnames.R;
import kotlin.jvm.internal.Intrinsics;

public final class MathOceanBoardListener implements Animation.AnimationListener {
    public final MathOceanActivity activity;

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationStart(Animation animation) {
        try {
            if (AppPreferences.instance.isSoundOn()) {
                Application application = AppContext.application;
                if (application != null) {
                    MediaPlayer mp = MediaPlayer.create(application, R.raw.fishappear);
                    mp.setOnCompletionListener(new CompletionListener(null));
                    mp.start();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
            }
        } catch (Exception err) {
            Log.e("playMediaFile Error", err.toString());
        }
        // Called outside the try, so the swim starts even if the sound fails.
        MathOceanActivity.startSwimAnimation(this.activity);
    }

    public MathOceanBoardListener(MathOceanActivity mathoceanactivity) {
        this.activity = mathoceanactivity;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(Animation animation) {
        ConstraintLayout layoutBoard = (ConstraintLayout) this.activity.findCachedView(R.id.layoutBoard);
        Intrinsics.checkNotNullExpressionValue(layoutBoard, "layoutBoard");
        // 4 is INVISIBLE: the board is hidden once it has slid off-screen but keeps its layout
        // space, and setupQuestions runs only after that.
        layoutBoard.setVisibility(4);
        this.activity.setupQuestions();
    }
}
