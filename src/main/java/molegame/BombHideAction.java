/*
 * A Kotlin no-argument function object whose invoke stops the held view's animation and removes
 * that view from the layout.
 */
package molegame;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


/** Hides the explosion shown where a bomb was hit. */
public final class BombHideAction extends Lambda<Unit> implements Function0<Unit> {
    public final View moleHit;

    public BombHideAction(View moleHit) {
        // Zero is the arity that Function0 expects.
        super(0);
        this.moleHit = moleHit;
    }

    @Override
    public Unit invoke() {
        this.moleHit.clearAnimation();
        this.moleHit.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}
