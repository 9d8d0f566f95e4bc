/*
 * Runnable for the collection screen that adds a wave of fish bubbles and keeps the object layout
 * from growing without limit. Each run picks pattern 0 or 1 at random. Pattern 0 adds three
 * bubbles at positions 0.0, 0.35 and 0.65 through AlphaCollectionActivity.addFishBubble, and
 * pattern 1 adds two at 0.2 and 0.6.
 */
package app.alphabet;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.random.Random;
import kotlin.ranges.IntRange;

import net.sellevex.kids.education.ui.alphabets.AlphaCollectionActivity;
import net.sellevex.kids.vietnames.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class ObjectCleanupTask implements Runnable {
    public final AlphaCollectionActivity activity;

    public ObjectCleanupTask(AlphaCollectionActivity alphaCollectionActivity) {
        this.activity = alphaCollectionActivity;
    }

    @Override
    public final void run() {
        // IntRange(0, 1) is closed, so both patterns are equally likely and the else-if always
        // matches one of them.
        int pattern = RangesKt.random(new IntRange(0, 1), Random.Default);
        if (pattern == 0) {
            AlphaCollectionActivity.addFishBubble(this.activity, 0.0f);
            AlphaCollectionActivity.addFishBubble(this.activity, 0.35f);
            AlphaCollectionActivity.addFishBubble(this.activity, 0.65f);
        } else if (pattern == 1) {
            AlphaCollectionActivity.addFishBubble(this.activity, 0.2f);
            AlphaCollectionActivity.addFishBubble(this.activity, 0.6f);
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) this.activity.findViewCached(R.id.layoutObj);
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "layoutObj");
        // Keep the number of objects in the layout bounded
        if (constraintLayout.getChildCount() > 50) {
            // The loop runs for i from 0 to 5, so it removes the child at index 0 six times; 51
            // children become 45. The check above guarantees more than 50 children, so index 0
            // always exists.
            for (int i = 0; i <= 5; i++) {
                ((ConstraintLayout) this.activity.findViewCached(R.id.layoutObj)).removeViewAt(0);
            }
        }
    }
}
