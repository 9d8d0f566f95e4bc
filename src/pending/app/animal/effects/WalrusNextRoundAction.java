package app.animal.effects;

import net.sellevex.kids.education.ui.animals.AnimalFishTrashActivity;

/**
 * Runs after a walrus drop is counted. At 5 or more walrus stars it calls addStar with true, where
 * the trash path passes false. Otherwise it calls showRope.
 */
public final class WalrusNextRoundAction extends e1.l.b.f implements e1.l.a.a<e1.h> {
    public final WalrusChewDrop dropAction;

    public WalrusNextRoundAction(WalrusChewDrop dropAction) {
        super(0);
        this.dropAction = dropAction;
    }

    @Override
    public e1.h a() {

        if (this.dropAction.activity.walrusStars >= 5) {
            AnimalFishTrashActivity.addStar(dropAction.activity, true);
        } else {
            AnimalFishTrashActivity.showRope(dropAction.activity);
        }

        return e1.h.a;
    }
}
