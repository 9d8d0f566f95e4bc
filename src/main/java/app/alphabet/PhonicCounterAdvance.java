/*
 * Function taking Unit that advances the phonic activity. It increments the shared currentIndex
 * and then asks the activity to show the fragment for it.
 */
package app.alphabet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import net.sellevex.kids.education.ui.alphabets.AlphaPhonicActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PhonicCounterAdvance extends Lambda<Unit> implements Function1<Unit, Unit> {
    public final AlphaPhonicActivity activity;

    public PhonicCounterAdvance(AlphaPhonicActivity alphaPhonicActivity) {
        super(1);
        this.activity = alphaPhonicActivity;
    }

    @Override
    public Unit invoke(Unit unit) {
        Intrinsics.checkNotNullParameter(unit, "it");
        // The increment has to come before showCurrentFragment so that the call sees the new
        // index; no bound is checked here.
        this.activity.currentIndex++;
        this.activity.showCurrentFragment();
        return Unit.INSTANCE;
    }
}
