/*
 * Moves AlphaPhonicActivity on to its next item each time it is called with a non-null Unit
 * argument.
 */
package app.alphabet;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PhonicTapAction extends Lambda<Unit> implements Function1<Unit, Unit> {
    public final net.sellevex.kids.education.ui.alphabets.AlphaPhonicActivity activity;

    public PhonicTapAction(net.sellevex.kids.education.ui.alphabets.AlphaPhonicActivity alphaPhonicActivity) {
        super(1);
        this.activity = alphaPhonicActivity;
    }

    @Override
    public Unit invoke(Unit obj) {
        Intrinsics.checkNotNullParameter((Unit) obj, "it");
        // The index is raised before showCurrentFragment runs, so that method shows the item after
        // the one just displayed.
        this.activity.currentIndex++;
        this.activity.showCurrentFragment();
        return Unit.INSTANCE;
    }
}
