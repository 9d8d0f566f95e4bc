package vb;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.sellevex.kids.education.ui.main.PurchaseActivity;

/**
 * Run when the no-connection notice over the purchase screen is closed: without the store
 * nothing can be bought, so the purchase screen closes too.
 */
public final class FragmentResultHandler implements Function0<Unit> {
    public final PurchaseActivity activity;

    public FragmentResultHandler(PurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        activity.finish();
        return Unit.INSTANCE;
    }
}
