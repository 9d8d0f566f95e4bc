/*
 * Runs after a trash drop and decides the next step from the trash star count.
 */
package app.animal.effects;

import net.sellevex.kids.education.ui.animals.AnimalFishTrashActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TrashNextRoundAction extends Lambda<Unit> implements Function0<Unit> {
    public final TrashDustbinEatDrop dropAction;


    public TrashNextRoundAction(TrashDustbinEatDrop dropAction) {
        super(0);
        this.dropAction = dropAction;
    }

    @Override
    public Unit invoke() {

        // Reads the count already raised by the drop: 4 leads to showRope, while 5 or more leads
        // to addStar with false.
        if (this.dropAction.activity.trashStars >= 5) {
            AnimalFishTrashActivity.addStar(dropAction.activity, false);
        } else {
            AnimalFishTrashActivity.showRope(dropAction.activity);
        }

        return Unit.INSTANCE;
    }
}
