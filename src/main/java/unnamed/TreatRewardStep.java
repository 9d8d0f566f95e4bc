/*
 * Timed steps of a color-treat game, all working on a ColorTreatActivity. Indices 0, 1 and 2 each
 * send one monster layout (layoutMonster1, 2 or 3) through the activity's animateMonsterOut. Index
 * 3 hides the lottieColorful animation, then either opens a reward screen once five or more stars
 * are collected or resets the round with setupMonsters and setupItem.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

import net.sellevex.kids.education.ui.color.ColorTreatActivity;
import net.sellevex.kids.education.ui.reward.DiamondRewardActivity;
import net.sellevex.kids.education.ui.reward.StickerRewardActivity;
import net.sellevex.kids.vietnames.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class TreatRewardStep extends Lambda<Unit> implements Function0<Unit> {
    /**
     * Selects the step; anything outside 0 to 3 throws a NullPointerException in invoke.
     */
    public final int index;
    public final Object activity;

    public TreatRewardStep(int i, Object obj) {
        super(0);
        this.index = i;
        this.activity = obj;
    }

    @Override
    public final Unit invoke() {
        int index = this.index;
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    if (index == 3) {
                        LottieAnimationView lottieColorful = (LottieAnimationView) ((ColorTreatActivity) this.activity).findCachedView(R.id.lottieColorful);
                        Intrinsics.checkNotNullExpressionValue(lottieColorful, "lottieColorful");
                        // The Lottie view is hidden before either outcome, so it is gone both when
                        // a reward opens and when a new round starts.
                        lottieColorful.setVisibility(8);
                        // The threshold is inclusive: a starCount of exactly 5 already opens a
                        // reward, while 4 starts another round.
                        if (((ColorTreatActivity) this.activity).starCount >= 5) {
                            ColorTreatActivity colorTreatActivity = (ColorTreatActivity) this.activity;
                            // Randomly open either the diamond or the sticker reward screen
                            Intent intent = RangesKt.random(new IntRange(1, 2), Random.Default) != 1 ? new Intent(colorTreatActivity, DiamondRewardActivity.class) : new Intent(colorTreatActivity, StickerRewardActivity.class);
                            // The random pick over 1..2 gives 1 for the sticker screen and 2 for
                            // the diamond screen; request code 1 is what the activity's
                            // onActivityResult receives when that screen finishes.
                            colorTreatActivity.startActivityForResult(intent, 1);
                        } else {
                            ((ColorTreatActivity) this.activity).setupMonsters();
                            ((ColorTreatActivity) this.activity).setupItem();
                        }
                        return Unit.INSTANCE;
                    }
                    throw null;
                }
                // Index 2 path; each monster step uses the same helper with a different layout.
                ColorTreatActivity colorTreatActivity2 = (ColorTreatActivity) this.activity;
                View layoutMonster3 = colorTreatActivity2.findCachedView(R.id.layoutMonster3);
                Intrinsics.checkNotNullExpressionValue(layoutMonster3, "layoutMonster3");
                ColorTreatActivity.animateMonsterOut(colorTreatActivity2, layoutMonster3);
                return Unit.INSTANCE;
            }
            ColorTreatActivity colorTreatActivity3 = (ColorTreatActivity) this.activity;
            View layoutMonster2 = colorTreatActivity3.findCachedView(R.id.layoutMonster2);
            Intrinsics.checkNotNullExpressionValue(layoutMonster2, "layoutMonster2");
            ColorTreatActivity.animateMonsterOut(colorTreatActivity3, layoutMonster2);
            return Unit.INSTANCE;
        }
        ColorTreatActivity colorTreatActivity4 = (ColorTreatActivity) this.activity;
        View layoutMonster1 = colorTreatActivity4.findCachedView(R.id.layoutMonster1);
        Intrinsics.checkNotNullExpressionValue(layoutMonster1, "layoutMonster1");
        ColorTreatActivity.animateMonsterOut(colorTreatActivity4, layoutMonster1);
        return Unit.INSTANCE;
    }
}
