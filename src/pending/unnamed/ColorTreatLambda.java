package unnamed;

import android.content.Intent;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

import net.sellevex.kids.education.ui.color.ColorTreatActivity;
import net.sellevex.kids.education.ui.reward.DiamondRewardActivity;
import net.sellevex.kids.education.ui.reward.StickerRewardActivity;
import net.sellevex.kids.vietnames.R;

/**
 * Runs one fixed action chosen by the index given at construction. Indexes 0, 1 and 2 animate
 * monster layouts 1, 2 and 3 out; index 3 ends the colorful animation. The activity is stored as
 * Object and cast on every call, so it must be a ColorTreatActivity.
 */
public final class ColorTreatLambda extends e1.l.b.f implements e1.l.a.a<e1.h> {
    public final int index;
    public final Object activity;

    public ColorTreatLambda(int i, Object obj) {
        super(0);
        this.index = i;
        this.activity = obj;
    }

    @Override
    public final Object a() {
        int index = this.index;
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    if (index == 3) {
                        LottieAnimationView lottieColorful = (LottieAnimationView) ((ColorTreatActivity) this.activity).findCachedView(R.id.lottieColorful);
                        e1.l.b.e.d(lottieColorful, "lottieColorful");
                        lottieColorful.setVisibility(8);
                        // Five or more stars opens a reward screen instead of a new round. Below
                        // five, the monsters and the item are set up again straight away.
                        if (((ColorTreatActivity) this.activity).starCount >= 5) {
                            ColorTreatActivity colorTreatActivity = (ColorTreatActivity) this.activity;
                            // Randomly open either the diamond or the sticker reward screen
                            Intent intent = c1.d.b.c.a.n0(new e1.n.c(1, 2), e1.m.c.o) != 1 ? new Intent(colorTreatActivity, DiamondRewardActivity.class) : new Intent(colorTreatActivity, StickerRewardActivity.class);
                            // Request code 1 marks this reward launch when its result comes back
                            // to the activity.
                            colorTreatActivity.startActivityForResult(intent, 1);
                        } else {
                            ((ColorTreatActivity) this.activity).setupMonsters();
                            ((ColorTreatActivity) this.activity).setupItem();
                        }
                        return e1.h.a;
                    }
                    // Any index outside 0 to 3 throws a NullPointerException.
                    throw null;
                }
                ColorTreatActivity colorTreatActivity2 = (ColorTreatActivity) this.activity;
                View layoutMonster3 = colorTreatActivity2.findCachedView(R.id.layoutMonster3);
                e1.l.b.e.d(layoutMonster3, "layoutMonster3");
                ColorTreatActivity.animateMonsterOut(colorTreatActivity2, layoutMonster3);
                return e1.h.a;
            }
            ColorTreatActivity colorTreatActivity3 = (ColorTreatActivity) this.activity;
            View layoutMonster2 = colorTreatActivity3.findCachedView(R.id.layoutMonster2);
            e1.l.b.e.d(layoutMonster2, "layoutMonster2");
            ColorTreatActivity.animateMonsterOut(colorTreatActivity3, layoutMonster2);
            return e1.h.a;
        }
        ColorTreatActivity colorTreatActivity4 = (ColorTreatActivity) this.activity;
        View layoutMonster1 = colorTreatActivity4.findCachedView(R.id.layoutMonster1);
        e1.l.b.e.d(layoutMonster1, "layoutMonster1");
        ColorTreatActivity.animateMonsterOut(colorTreatActivity4, layoutMonster1);
        return e1.h.a;
    }
}
