/*
 * End callback for the submarine slide in MathSubmarineTask. It starts a new round on that task's
 * activity and then deals the cards for it.
 */
package app.number.animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import net.sellevex.kids.education.ui.number.NumberMathActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Arity 1 with a Unit argument matches what EndCallbackThreeListener receives in
 * MathSubmarineTask. The argument is only null-checked and not otherwise used.
 */
public final class MathCompleteTask extends Lambda<Unit> implements Function1<Unit, Unit> {
    public final MathSubmarineTask parent;

    public MathCompleteTask(MathSubmarineTask mathSubmarineTask) {
        super(1);
        this.parent = mathSubmarineTask;
    }

    @Override
    public Unit invoke(Unit unit) {
        Intrinsics.checkNotNullParameter(unit, "it");
        NumberMathActivity.startRound(parent.activity);
        NumberMathActivity.dealCards(parent.activity);
        return Unit.INSTANCE;
    }
}
