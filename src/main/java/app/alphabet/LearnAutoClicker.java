/*
 * Runnable that plays one step of the automatic alphabet walk-through on the learn screen. While
 * playback is on and the activity is not destroyed, it clicks and pulses the child at currentIndex
 * in the learn list, advances the index, and asks the activity to play the next letter.
 */
package app.alphabet;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import net.sellevex.kids.education.ui.alphabets.AlphaLearnActivity;
import net.sellevex.kids.vietnames.R;
import app.util.AndroidUtils;
import kotlin.jvm.internal.Intrinsics;

public class LearnAutoClicker implements Runnable {
    public final AlphaLearnActivity $activity;

    public LearnAutoClicker(AlphaLearnActivity alphaLearnActivity) {
        this.$activity = alphaLearnActivity;
    }

    @Override
    public final void run() {
        if (this.$activity.isAlphabetsPlaying && !this.$activity.isDestroyed()) {
            // Any exception is swallowed, so a failed step ends silently with no further step
            // requested.
            try {
                RecyclerView recyclerView = (RecyclerView) this.$activity.findCachedView(R.id.recyclerLearn);
                Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerLearn");
                // getChildAt indexes the children currently attached; once currentIndex reaches
                // the child count, nothing is clicked, the index stays, and playNextAlphabet is
                // not called.
                if (recyclerView.getChildCount() > this.$activity.currentIndex) {
                    View view = ((RecyclerView) this.$activity.findCachedView(R.id.recyclerLearn)).getChildAt(this.$activity.currentIndex);
                    if (view != null) {
                        view.performClick();
                    }
                    if (view != null) {
                        AndroidUtils.pulse(view);
                    }
                    AlphaLearnActivity alphaLearnActivity = this.$activity;
                    alphaLearnActivity.currentIndex++;
                    AlphaLearnActivity.playNextAlphabet(alphaLearnActivity);
                }
            } catch (Exception e) {
            }
        }
    }
}
