/*
 * A no-argument callback that closes a round: it hides the confetti view, then, depending on the
 * activity's starCount, either launches a reward activity or calls resetRound.
 */
package ac;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import net.sellevex.kids.education.ui.number.NumberCompareActivity;
import net.sellevex.kids.education.ui.reward.DiamondRewardActivity;
import net.sellevex.kids.education.ui.reward.StickerRewardActivity;
import net.sellevex.kids.vietnames.R;

/**
 * Hides the confetti. At 5 or more stars it opens a reward screen (request code 1, which
 * onActivityResult answers), else it starts the next round.
 */
public final class NextRoundAction extends Lambda<Unit> implements Function0<Unit> {
    public final NumberCompareActivity activity;

    public NextRoundAction(NumberCompareActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        NumberCompareActivity activity = this.activity;
        // 8 is View.GONE, so the confetti view also gives up its layout space.
        activity.findCachedView(R.id.lottieColorful).setVisibility(8);
        if (activity.starCount >= 5) {
            // The range 1..2 is inclusive, so each reward activity is picked with equal odds.
            Class<?> reward = RangesKt.random(new IntRange(1, 2), Random.Default) == 1
                    ? StickerRewardActivity.class : DiamondRewardActivity.class;
            // On this path resetRound is not called, so the round is not restarted here.
            activity.startActivityForResult(new Intent(activity, reward), 1);
        } else {
            activity.resetRound();
        }
        return Unit.INSTANCE;
    }
}
