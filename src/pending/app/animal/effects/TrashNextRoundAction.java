package app.animal.effects;

import net.sellevex.kids.education.ui.animals.AnimalFishTrashActivity;

/**
 * Runs after a trash drop is counted. At 5 or more trash stars it calls addStar with false, where
 * the walrus path passes true. Otherwise it calls showRope.
 */
public final class TrashNextRoundAction extends e1.l.b.f implements e1.l.a.a<e1.h> {
    public final TrashDustbinEatDrop dropAction;


    public TrashNextRoundAction(TrashDustbinEatDrop dropAction) {
        super(0);
        this.dropAction = dropAction;
    }

    @Override
    public e1.h a() {

        if (this.dropAction.activity.trashStars >= 5) {
            AnimalFishTrashActivity.addStar(dropAction.activity, false);
        } else {
            AnimalFishTrashActivity.showRope(dropAction.activity);
        }

        return e1.h.a;
    }
}
