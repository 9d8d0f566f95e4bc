/*
 * Listens to the slide of the object layout in AlphaFirstLetterActivity. At the start it plays the
 * boing sound when sound is on; at the end it hides the layout and starts the next round.
 * FirstLetterRewardAction attaches it, so a new round begins only once that slide has finished.
 */
package app.alphabet;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import app.audio.CompletionListener;

public final class FirstLetterMoveListener implements android.view.animation.Animation.AnimationListener {
    public final net.sellevex.kids.education.ui.alphabets.AlphaFirstLetterActivity activity;

    @Override
    public void onAnimationRepeat(android.view.animation.Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public void onAnimationStart(android.view.animation.Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        try {
            if (app.prefs.AppPreferences.instance.isSoundOn()) {
                // The application comes from common.AppContext. If it is unset, the thrown
                // RuntimeException is caught and logged, and the slide still runs.
                android.app.Application application = common.AppContext.application;
                if (application == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
                android.media.MediaPlayer mediaPlayer = android.media.MediaPlayer.create(application, net.sellevex.kids.vietnames.R.raw.random_anim_boing);
                mediaPlayer.setOnCompletionListener(new CompletionListener(null));
                mediaPlayer.start();
            }
        } catch (java.lang.Exception exception) {
            android.util.Log.e("playMediaFile Error", exception.toString());
        }
    }

    public FirstLetterMoveListener(net.sellevex.kids.education.ui.alphabets.AlphaFirstLetterActivity alphaFirstLetterActivity) {
        this.activity = alphaFirstLetterActivity;
    }

    @Override
    public void onAnimationEnd(android.view.animation.Animation animation) {
        // The finished slide is cleared from the layout first. The layout is then made INVISIBLE,
        // which hides it but keeps its space, before startNextRound is called.
        Intrinsics.checkNotNullParameter(animation, "animation");
        ((androidx.constraintlayout.widget.ConstraintLayout) this.activity._$_findCachedViewById(net.sellevex.kids.vietnames.R.id.layoutObject)).clearAnimation();
        androidx.constraintlayout.widget.ConstraintLayout constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) this.activity._$_findCachedViewById(net.sellevex.kids.vietnames.R.id.layoutObject);
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "layoutObject");
        constraintLayout.setVisibility(View.INVISIBLE);
        this.activity.startNextRound();
    }
}
