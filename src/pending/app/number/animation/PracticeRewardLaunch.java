package app.number.animation;

import android.content.Intent;

import e1.Unit;
import e1.l.a.Function0;
import e1.l.b.Lambda;
import e1.m.Random;
import e1.n.IntRange;

import net.sellevex.kids.education.ui.number.NumberPracticeActivity;
import net.sellevex.kids.education.ui.reward.DiamondRewardActivity;
import net.sellevex.kids.education.ui.reward.StickerRewardActivity;

/**
 * Opens one of two reward screens after practice.
 */
public final class PracticeRewardLaunch extends Lambda implements Function0<Unit> {
    public final NumberPracticeActivity activity;

    @Override
    public Object a() {
        int i = NumberPracticeActivity.ZERO_VALUE;
        Intent intent;
        // A result of 1 opens the sticker reward. Any other result opens the diamond reward.
        if (c1.d.b.c.a.n0(new IntRange(1, 2), Random.o) == 1) {
            intent = new Intent(this.activity, StickerRewardActivity.class);
        } else {
            intent = new Intent(this.activity, DiamondRewardActivity.class);
        }
        // Request code 1 identifies the reward result when it returns to the activity.
        this.activity.startActivityForResult(intent, 1);
        return Unit.a;
    }

    public PracticeRewardLaunch(final NumberPracticeActivity activity) {
        super(0);
        this.activity = activity;
    }
}
