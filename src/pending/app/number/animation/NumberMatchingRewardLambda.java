package app.number.animation;

import android.content.Intent;

import net.sellevex.kids.education.ui.number.NumberMatchingActivity;
import net.sellevex.kids.education.ui.reward.DiamondRewardActivity;
import net.sellevex.kids.education.ui.reward.StickerRewardActivity;

public final class NumberMatchingRewardLambda extends e1.l.b.f implements e1.l.a.a<e1.h> {
    public final NumberMatchingActivity activity;

    @Override
    public Object a() {
        Intent intent;
        NumberMatchingActivity activity = this.activity;
        // five or more stars opens a reward screen with request code 1, otherwise the board is
        // reset and refilled
        if (activity.starCount >= 5) {
            NumberMatchingActivity activity2 = this.activity;
            // a draw of 1 gives the sticker reward, anything else the diamond reward
            if (c1.d.b.c.a.n0(new e1.n.c(1, 2), e1.m.c.o) != 1) {
                intent = new Intent(activity2, DiamondRewardActivity.class);
            } else {
                intent = new Intent(activity2, StickerRewardActivity.class);
            }
            this.activity.startActivityForResult(intent, 1);
        } else {
            activity.resetGame();
            this.activity.populateBoxes();
        }
        return e1.h.a;
    }

    public NumberMatchingRewardLambda(NumberMatchingActivity activity) {
        super(0);
        this.activity = activity;
    }
}
