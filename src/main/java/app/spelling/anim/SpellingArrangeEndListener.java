/*
 * Listens for the end of the slide that SpellingArrangeIntroAction starts on imageObject, then
 * moves SpellingArrangeActivity on. The start and repeat callbacks only verify their argument.
 */
package app.spelling.anim;

import android.view.animation.Animation;

import net.sellevex.kids.education.ui.spelling.SpellingArrangeActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SpellingArrangeEndListener implements Animation.AnimationListener {
    public final SpellingArrangeActivity activity;

    public SpellingArrangeEndListener(SpellingArrangeActivity spellingArrangeActivity) {
        this.activity = spellingArrangeActivity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // checkNotNullParameter throws if the framework passes null, before any activity method
        // runs.
        Intrinsics.checkNotNullParameter(animation, "animation");
        SpellingArrangeActivity spellingArrangeActivity = this.activity;
        int roundDelay = SpellingArrangeActivity.ROUND_DELAY;
        // On every end callback these two run in this order: startRoundAnimation first, then
        // startNextAnimation.
        spellingArrangeActivity.startRoundAnimation();
        this.activity.startNextAnimation();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public void onAnimationStart(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }
}
