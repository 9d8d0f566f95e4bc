/*
 * One update listener class switched by index, with only index 1 handled. Any other index throws
 * IllegalStateException on the first update, not when the listener is constructed.
 */
package handlers;

import android.animation.ValueAnimator;
import android.widget.TextView;

import net.sellevex.kids.education.ui.monstershoot.MonsterShootActivity;
import net.sellevex.kids.vietnames.R;

/**
 * Update listener chosen by index. 1: the start countdown of MonsterShootActivity, which shows
 * the animator's current value (3, 2, 1, 0) in textStart.
 */
public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int index;
    public final Object activity;

    public AnimationUpdateListener(int index, Object activity) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Checked on every update; the activity object is cast to MonsterShootActivity only after
        // this check passes.
        if (this.index != 1) {
            throw new IllegalStateException("No update case " + this.index);
        }
        ((TextView) ((MonsterShootActivity) this.activity).findCachedView(R.id.textStart))
                .setText(String.valueOf(animation.getAnimatedValue()));
    }
}
