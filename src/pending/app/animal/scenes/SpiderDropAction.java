/*
 * Runs after a leaf tap in the spider scene: it plays the letter with no completion callback,
 * removes the tapped layout, enables the layouts and plays the spider's happy state. When tapCount
 * reaches 4 it shows the body text, slides the spider down and attaches a SpiderAnimationListener
 * built on the fragment to that slide.
 */
package app.animal.scenes;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.audio.SoundPlayer2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import net.sellevex.kids.vietnames.R;

public final class SpiderDropAction extends Lambda<Unit> implements Function0<Unit> {
    public final PhonicLeafFragment screen;
    public final ConstraintLayout $layout;

    public SpiderDropAction(PhonicLeafFragment phonicLeafFragment, ConstraintLayout constraintLayout) {
        super(0);
        this.screen = phonicLeafFragment;
        this.$layout = constraintLayout;
    }

    @Override
    public Unit invoke() {
        // Passes null as the callback, so nothing is chained to the end of the letter sound.
        SoundPlayer2.Companion.playLetterWithCallback(this.screen.alphabet, null);
        ConstraintLayout constraintLayout = this.$layout;
        // The label "view" only appears in the NullPointerException message if the stored layout
        // is null.
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "view");
        constraintLayout.setVisibility(8);
        this.screen.setLayoutsEnabled(true);
        PhonicLeafFragment.access$playSpiderHappy(this.screen);
        if (this.screen.tapCount >= 4) {
            AppCompatTextView appCompatTextView = (AppCompatTextView) this.screen.getCachedView(R.id.textBody);
            Intrinsics.checkNotNullExpressionValue(appCompatTextView, "textBody");
            appCompatTextView.setVisibility(0);
            // Moves the spider 290 pixels straight down over 1000 ms; setFillAfter(true) keeps it
            // at the end position instead of snapping back.
            TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, 0.0f, 290.0f);
            translateAnimation.setDuration(1000);
            translateAnimation.setFillAfter(true);
            ((AppCompatImageView) this.screen.getCachedView(R.id.imageSpider)).startAnimation(translateAnimation);
            Animation.AnimationListener spiderAnimationListener = new SpiderAnimationListener(this.screen);
            translateAnimation.setAnimationListener(spiderAnimationListener);
        }
        return Unit.INSTANCE;
    }
}
