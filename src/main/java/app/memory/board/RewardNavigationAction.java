/*
 * Decides what follows a finished board. Once smileyStep reaches 3 it opens one of two reward
 * screens; below that it moves to the next grid mode and rebuilds the board.
 */
package app.memory.board;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;
import kotlin.ranges.IntRange;

import kotlin.ranges.RangesKt;
import net.sellevex.kids.education.ui.memory.MemoryMatchingActivity;
import net.sellevex.kids.education.ui.reward.DiamondRewardActivity;
import net.sellevex.kids.education.ui.reward.StickerRewardActivity;

public final class RewardNavigationAction extends Lambda<Unit> implements Function0<Unit> {
    public final MemoryMatchingActivity activity;

    @Override
    public Unit invoke() {
        MemoryMatchingActivity memoryMatchingActivity = this.activity;
        if (memoryMatchingActivity.smileyStep >= 3) {
            // IntRange(1, 2) is inclusive, so the draw is 1 or 2 with equal chance. A 1 opens the
            // sticker reward and a 2 the diamond reward, both with request code 1.
            Intent intent = RangesKt.random(new IntRange(1, 2),
                    Random.Default) != 1 ?
                    new Intent(memoryMatchingActivity, DiamondRewardActivity.class) :
                    new Intent(memoryMatchingActivity, StickerRewardActivity.class);
            memoryMatchingActivity.startActivityForResult(intent, 1);
        } else {
            memoryMatchingActivity.gridMode++;
            memoryMatchingActivity.buildBoard();
        }
        return Unit.INSTANCE;
    }

    public RewardNavigationAction(MemoryMatchingActivity memoryMatchingActivity) {
        super(0);
        this.activity = memoryMatchingActivity;
    }
}
