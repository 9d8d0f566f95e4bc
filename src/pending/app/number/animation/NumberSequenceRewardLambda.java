package app.number.animation;

import android.content.Intent;

import net.sellevex.kids.education.ui.number.NumberSequenceActivity;
import net.sellevex.kids.education.ui.reward.DiamondRewardActivity;
import net.sellevex.kids.education.ui.reward.StickerRewardActivity;

public final class NumberSequenceRewardLambda extends e1.l.b.f implements e1.l.a.a<e1.h> {
    public final NumberSequenceActivity activity;

    @Override
    public Object a() {
        Intent intent;
        NumberSequenceActivity activity = this.activity;
        // five or more stars leads to a reward screen with request code 1, below that a new round
        // starts at once
        if (activity.starCount >= 5) {
            NumberSequenceActivity activity2 = this.activity;
            // a draw of 1 means the sticker reward, any other value the diamond reward
            if (c1.d.b.c.a.n0(new e1.n.c(1, 2), e1.m.c.o) != 1) {
                intent = new Intent(activity2, DiamondRewardActivity.class);
            } else {
                intent = new Intent(activity2, StickerRewardActivity.class);
            }
            this.activity.startActivityForResult(intent, 1);
        } else {
            activity.startRound();
        }
        return e1.h.a;
    }

    public NumberSequenceRewardLambda(NumberSequenceActivity activity) {
        super(0);
        this.activity = activity;
    }
}
