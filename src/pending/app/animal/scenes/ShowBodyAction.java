/*
 * Runs after a balloon pop: it hides the given view, enables the letter views and, once tapCount
 * reaches 4, plays the letter, shakes the body image, shows the body text and schedules
 * FinishCallbackAction after a delay of 2000.
 */
package app.animal.scenes;

import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.audio.SoundPlayer2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import net.sellevex.kids.vietnames.R;

public final class ShowBodyAction extends Lambda<Unit> implements Function0<Unit> {
    /**
     * The view removed with GONE (8), which also frees its layout space; it is supplied by whoever
     * builds the action.
     */
    public final View $view;
    public final PhonicBalloonFragment screen;

    public ShowBodyAction(PhonicBalloonFragment phonicBalloonFragment, View view) {
        super(0);
        this.screen = phonicBalloonFragment;
        this.$view = view;
    }

    @Override
    public Unit invoke() {
        this.$view.setVisibility(8);
        // Reading the static field makes sure the fragment class is initialized.
        int initMarker = PhonicBalloonFragment.initMarker;
        // Letters are enabled before the tapCount check, so they accept taps even on the final
        // round.
        this.screen.setAlphabetEnabled(true);
        if (this.screen.tapCount >= 4) {
            SoundPlayer2.Companion.playLetter(this.screen.alphabet);
            ((AppCompatImageView) this.screen.findViewCached(R.id.imageBody)).startAnimation(AnimationUtils.loadAnimation(this.screen.getContext(), R.anim.shake_zoom));
            AppCompatTextView appCompatTextView = (AppCompatTextView) this.screen.findViewCached(R.id.textBody);
            Intrinsics.checkNotNullExpressionValue(appCompatTextView, "textBody");
            appCompatTextView.setVisibility(0);
            this.screen.postDelayedIfAlive(new FinishCallbackAction(this), 2000);
        }
        return Unit.INSTANCE;
    }
}
