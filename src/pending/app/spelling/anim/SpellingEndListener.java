/*
 * Animation listener that makes the word-search activity show its current word when the animation
 * ends. The start and repeat callbacks only check that their argument is not null.
 */
package app.spelling.anim;

import android.view.animation.Animation;

import net.sellevex.kids.education.ui.spelling.SpellingWordSearchActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SpellingEndListener implements Animation.AnimationListener {
    public final SpellingWordSearchActivity activity;

    public SpellingEndListener(SpellingWordSearchActivity spellingWordSearchActivity) {
        this.activity = spellingWordSearchActivity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        SpellingWordSearchActivity spellingWordSearchActivity = this.activity;
        int i = SpellingWordSearchActivity.DEFAULT_INDEX;
        // SpellingRevealLambda attaches this listener to the slide-out of the object image, so the
        // word appears only after the image has moved off screen.
        spellingWordSearchActivity.showCurrentWord();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }
}
