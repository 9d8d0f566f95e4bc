/*
 * Two zero-argument steps for the color magic hat screen, both reaching the activity through the
 * captured NextQuestAction. Index 0 resets the round and then shows the next question, and index 1
 * opens one of two reward screens chosen at random.
 */
package unnamed;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import java.util.Objects;

import app.animation.NextQuestAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;

import net.sellevex.kids.education.ui.color.ColorMagicHatActivity;
import net.sellevex.kids.education.ui.reward.DiamondRewardActivity;
import net.sellevex.kids.education.ui.reward.StickerRewardActivity;
import kotlin.random.Random;
import kotlin.ranges.RangesKt;

public final class MagicHatRewardLambda extends Lambda<Unit> implements Function0<Unit> {
    public final int caseIndex;
    public final Object captured;

    @Override
    public final Unit invoke() {
        switch (this.caseIndex) {
            case 0:
                ColorMagicHatActivity colorMagicHatActivity = ((NextQuestAction) this.captured).activity;
                int i = ColorMagicHatActivity.INITIAL_STATE;
                // The reset comes first, so showNextQuestion sees the state that resetRound
                // leaves.
                colorMagicHatActivity.resetRound();
                ((NextQuestAction) this.captured).activity.showNextQuestion();
                return Unit.INSTANCE;
            case 1:
                ComponentActivity componentActivity = ((NextQuestAction) this.captured).activity;
                int i2 = ColorMagicHatActivity.INITIAL_STATE;
                // Throws NullPointerException if the NextQuestAction holds no activity.
                Objects.requireNonNull(componentActivity);
                // Picks one of the two reward screens at random
                Intent intent = RangesKt.random(new IntRange(1, 2), Random.Default) != 1 ? new Intent(componentActivity, DiamondRewardActivity.class) : new Intent(componentActivity, StickerRewardActivity.class);
                // random over IntRange(1, 2) includes both ends: 1 opens StickerRewardActivity and
                // 2 opens DiamondRewardActivity, each about half the time. Request code 1 tags the
                // result when the reward screen returns.
                componentActivity.startActivityForResult(intent, 1);
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }

    public MagicHatRewardLambda(int caseIndex, Object captured) {
        super(0);
        this.caseIndex = caseIndex;
        this.captured = captured;
    }
}
