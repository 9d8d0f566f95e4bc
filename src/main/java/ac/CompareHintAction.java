/*
 * A no-argument callback that plays the AndroidViewAnimations Tada effect on the comparison
 * layout, which it finds through the activity's findCachedView.
 */
package ac;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import net.sellevex.kids.education.ui.number.NumberCompareActivity;
import net.sellevex.kids.vietnames.R;

/** Wiggles the signs once they are shown, as a hint to choose one. */
public final class CompareHintAction extends Lambda<Unit> implements Function0<Unit> {
    public final NumberCompareActivity activity;

    public CompareHintAction(NumberCompareActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        // playOn starts the animation straight away; it leaves visibility alone, so the layout
        // must already be visible for the wiggle to be seen.
        YoYo.with(Techniques.Tada).playOn(this.activity.findCachedView(R.id.layoutCompare));
        return Unit.INSTANCE;
    }
}
