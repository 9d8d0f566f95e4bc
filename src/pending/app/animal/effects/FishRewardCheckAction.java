package app.animal.effects;

import android.content.Intent;

import net.sellevex.kids.education.ui.animals.AnimalFishTrashActivity;
import net.sellevex.kids.education.ui.reward.DiamondRewardActivity;
import net.sellevex.kids.education.ui.reward.StickerRewardActivity;

/**
 * At 5 or more stars this opens a reward screen; below that it resets the round.
 */
public final class FishRewardCheckAction extends e1.l.b.f implements e1.l.a.b_2<e1.h, e1.h> {
    public final AnimalFishTrashActivity activity;


    public FishRewardCheckAction(AnimalFishTrashActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public e1.h e(e1.h it) {
        e1.l.b.e.e(it, "it");
        if (activity.starCount >= 5) {
            // Randomly pick one of the two reward screens
            int rewardType = c1.d.b.c.a.n0(new e1.n.c(1, 2), e1.m.c.o);
            // A value of 1 opens the sticker screen and any other value the diamond screen.
            // Request code 1 comes back through this activity's result callback.
            activity.startActivityForResult(rewardType != 1 ? new Intent(activity, DiamondRewardActivity.class) : new Intent(activity, StickerRewardActivity.class), 1);
        } else {
            activity.resetRound();
        }

        return e1.h.a;
    }
}
