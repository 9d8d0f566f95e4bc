/*
 * Decides what follows a finished sorting round. With five or more stars, a random reward screen
 * opens. Otherwise the board is reset and the next round is loaded on the same screen.
 */
package app.number.animation;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;
import kotlin.ranges.IntRange;

import net.sellevex.kids.education.ui.number.NumberSortingActivity;
import net.sellevex.kids.education.ui.reward.DiamondRewardActivity;
import net.sellevex.kids.education.ui.reward.StickerRewardActivity;
import kotlin.ranges.RangesKt;

public final class SortingRewardTask extends Lambda<Unit> implements Function0<Unit> {
    public final NumberSortingActivity activity;

    public SortingRewardTask(NumberSortingActivity numberSortingActivity) {
        super(0);
        this.activity = numberSortingActivity;
    }

    @Override
    public Unit invoke() {
        NumberSortingActivity numberSortingActivity = this.activity;
        // Example: a starCount of 4 resets the board and loads another round, while 5 opens a
        // reward and leaves the board untouched.
        if (numberSortingActivity.starCount >= 5) {
            IntRange intRange = new IntRange(1, 2);
            Random random = Random.Default;
            // The inclusive draw of 1 or 2 opens StickerRewardActivity on 1 and
            // DiamondRewardActivity on 2, both with request code 1.
            if (RangesKt.random(intRange, random) != 1) {
                numberSortingActivity.startActivityForResult(new Intent(numberSortingActivity, DiamondRewardActivity.class), 1);
            } else {
                numberSortingActivity.startActivityForResult(new Intent(numberSortingActivity, StickerRewardActivity.class), 1);
            }
        } else {
            numberSortingActivity.resetBoard();
            this.activity.loadNextRound();
        }
        return Unit.INSTANCE;
    }
}
