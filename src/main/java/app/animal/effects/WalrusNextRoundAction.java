/*
 * Runs after a walrus drop and picks the next step from the walrus star count.
 */
package app.animal.effects;

import net.sellevex.kids.education.ui.animals.AnimalFishTrashActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WalrusNextRoundAction extends Lambda<Unit> implements Function0<Unit> {
    public final WalrusChewDrop dropAction;

    public WalrusNextRoundAction(WalrusChewDrop dropAction) {
        super(0);
        this.dropAction = dropAction;
    }

    @Override
    public Unit invoke() {

        // The count was already raised by the drop: 4 leads to showRope, while 5 or more leads to
        // addStar with true.
        if (this.dropAction.activity.walrusStars >= 5) {
            AnimalFishTrashActivity.addStar(dropAction.activity, true);
        } else {
            AnimalFishTrashActivity.showRope(dropAction.activity);
        }

        return Unit.INSTANCE;
    }
}
