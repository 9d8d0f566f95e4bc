/*
 * A Kotlin no-argument function object; each invoke removes the held view's animation and then
 * hides the view with GONE. MoleHitAction has the same body.
 */
package molegame;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import net.sellevex.kids.education.ui.wakamole.WakaMoleActivity;

/** Hides the hit mole of a hole again. */
public final class MoleHitBAction extends Lambda<Unit> implements Function0<Unit> {
    public final View moleHit;
    public final WakaMoleActivity activity;

    public MoleHitBAction(View moleHit, WakaMoleActivity activity) {
        // The Lambda base records an arity of zero, in line with Function0.
        super(0);
        this.moleHit = moleHit;
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        this.moleHit.clearAnimation();
        this.moleHit.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}
