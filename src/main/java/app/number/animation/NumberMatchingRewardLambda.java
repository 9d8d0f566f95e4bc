/*
 * Decides what follows a finished matching round. With starCount at 5 or more, it opens the
 * diamond or the sticker reward screen, picked at random, with request code 1. Otherwise it resets
 * the game and fills the boxes again on the same screen.
 */
package app.number.animation;

import android.content.Intent;

import net.sellevex.kids.education.ui.number.NumberMatchingActivity;
import net.sellevex.kids.education.ui.reward.DiamondRewardActivity;
import net.sellevex.kids.education.ui.reward.StickerRewardActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class NumberMatchingRewardLambda extends Lambda<Unit> implements Function0<Unit> {
    public final NumberMatchingActivity activity;

    @Override
    public Unit invoke() {
        Intent intent;
        NumberMatchingActivity activity = this.activity;
        if (activity.starCount >= 5) {
            NumberMatchingActivity activity2 = this.activity;
            // Drawing 1 from 1..2 opens StickerRewardActivity and drawing 2 opens
            // DiamondRewardActivity, each about half the time.
            if (RangesKt.random(new IntRange(1, 2), Random.Default) != 1) {
                intent = new Intent(activity2, DiamondRewardActivity.class);
            } else {
                intent = new Intent(activity2, StickerRewardActivity.class);
            }
            this.activity.startActivityForResult(intent, 1);
        } else {
            // resetGame runs before populateBoxes, so the boxes are filled after the game state
            // has been reset.
            activity.resetGame();
            this.activity.populateBoxes();
        }
        return Unit.INSTANCE;
    }

    public NumberMatchingRewardLambda(NumberMatchingActivity activity) {
        super(0);
        this.activity = activity;
    }
}
