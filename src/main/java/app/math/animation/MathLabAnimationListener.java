/*
 * Drives the end of a MathLabActivity round around an animation. At the animation's start it plays
 * the whoose sound when sound is on. At its end it hides the upper layout and then either opens a
 * reward screen or asks the activity for the next problem. That choice reads lastValue from the
 * activity, so the field must be up to date before the animation ends.
 */
package app.math.animation;

import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.animation.Animation;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.audio.CompletionListener;
import app.core.AppContext;
import app.prefs.AppPreferences;

import net.sellevex.kids.education.ui.math.MathLabActivity;
import net.sellevex.kids.education.ui.reward.DiamondRewardActivity;
import net.sellevex.kids.education.ui.reward.StickerRewardActivity;
import net.sellevex.kids.vietnames.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class MathLabAnimationListener implements Animation.AnimationListener {
    public final MathLabActivity activity;

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(Animation animation) {
        ConstraintLayout layoutUpper = (ConstraintLayout) this.activity.findCachedView(R.id.layoutUpper);
        Intrinsics.checkNotNullExpressionValue(layoutUpper, "layoutUpper");
        // 4 is INVISIBLE, so the layout keeps its space while hidden; MathLabUpperSlideAction is
        // the code here that makes it visible again.
        layoutUpper.setVisibility(4);
        MathLabActivity mathLabActivity = this.activity;
        // At lastValue 5 or more the round ends with a reward; below that, e.g. at 3, setupProblem
        // starts another problem instead.
        if (mathLabActivity.lastValue >= 5) {
            // one of the two reward screens, picked at random
            Intent intent = RangesKt.random(new IntRange(1, 2), Random.Default) != 1 ? new Intent(mathLabActivity, DiamondRewardActivity.class) : new Intent(mathLabActivity, StickerRewardActivity.class);
            // random(1..2) yields 1 or 2: 1 opens StickerRewardActivity and 2 opens
            // DiamondRewardActivity. Both use request code 1, so the code alone cannot tell the
            // two apart in a result.
            mathLabActivity.startActivityForResult(intent, 1);
            return;
        }
        mathLabActivity.setupProblem();
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationStart(Animation animation) {
        try {
            if (AppPreferences.instance.isSoundOn()) {
                Application application = AppContext.application;
                if (application != null) {
                    MediaPlayer mp = MediaPlayer.create(application, R.raw.whoose);
                    mp.setOnCompletionListener(new CompletionListener(null));
                    mp.start();
                    // Returning here skips the rest; a missing application instead throws into the
                    // catch and is logged.
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            }
        } catch (Exception err) {
            Log.e("playMediaFile Error", err.toString());
        }
    }

    public MathLabAnimationListener(MathLabActivity mathlabactivity) {
        this.activity = mathlabactivity;
    }
}
