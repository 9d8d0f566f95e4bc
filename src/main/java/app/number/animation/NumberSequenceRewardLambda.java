/*
 * Ends a sequence round. At 5 or more stars it launches one of the two reward activities, chosen
 * at random, with request code 1; below that it calls startRound on the activity to begin another
 * round.
 */
package app.number.animation;

import android.content.Intent;

import net.sellevex.kids.education.ui.number.NumberSequenceActivity;
import net.sellevex.kids.education.ui.reward.DiamondRewardActivity;
import net.sellevex.kids.education.ui.reward.StickerRewardActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class NumberSequenceRewardLambda extends Lambda<Unit> implements Function0<Unit> {
    public final NumberSequenceActivity activity;

    @Override
    public Unit invoke() {
        Intent intent;
        NumberSequenceActivity activity = this.activity;
        // The threshold is inclusive, so exactly 5 stars already leads to a reward screen rather
        // than a new round.
        if (activity.starCount >= 5) {
            NumberSequenceActivity activity2 = this.activity;
            if (RangesKt.random(new IntRange(1, 2), Random.Default) != 1) {
                intent = new Intent(activity2, DiamondRewardActivity.class);
            } else {
                intent = new Intent(activity2, StickerRewardActivity.class);
            }
            // The activity gets request code 1 back in its onActivityResult when the reward screen
            // finishes.
            this.activity.startActivityForResult(intent, 1);
        } else {
            activity.startRound();
        }
        return Unit.INSTANCE;
    }

    public NumberSequenceRewardLambda(NumberSequenceActivity activity) {
        super(0);
        this.activity = activity;
    }
}
