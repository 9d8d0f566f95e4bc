/*
 * Records one more correct brick on the activity, then advances the game to the next number.
 */
package app.number.animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import net.sellevex.kids.education.ui.number.NumberBrickWallActivity;

public final class BrickWallNextTask extends Lambda<Unit> implements Function0<Unit> {
    public final NumberBrickWallActivity activity;

    public BrickWallNextTask(NumberBrickWallActivity numberBrickWallActivity) {
        super(0);
        this.activity = numberBrickWallActivity;
    }

    @Override
    public Unit invoke() {
        NumberBrickWallActivity activity2 = activity;
        // The counter is raised before advanceNumber runs, so that call already sees a total that
        // includes this brick.
        activity2.countBrickCorrect++;
        NumberBrickWallActivity.advanceNumber(activity2);
        return Unit.INSTANCE;
    }
}
