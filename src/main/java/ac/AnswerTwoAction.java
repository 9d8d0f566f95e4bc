/*
 * A no-argument callback for the second answer slot: when invoked it fetches that slot's layout
 * through the activity, gives the second list element and the layout to the static showFishNumber,
 * then enables the layout.
 */
package ac;

import android.view.View;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import net.sellevex.kids.education.ui.number.NumberCompareActivity;
import net.sellevex.kids.vietnames.R;

/** Reveals answer slot 2 of the number-compare screen with the choice answers[1]. */
public final class AnswerTwoAction extends Lambda<Unit> implements Function0<Unit> {
    public final NumberCompareActivity activity;
    public final List<Integer> answers;

    public AnswerTwoAction(NumberCompareActivity activity, List<Integer> answers) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.activity = activity;
        this.answers = answers;
    }

    @Override
    public Unit invoke() {
        View slot = this.activity.findCachedView(R.id.layoutAns2);
        // get(1) needs at least two elements; a list of one or none throws
        // IndexOutOfBoundsException.
        NumberCompareActivity.showFishNumber(this.answers.get(1), slot, this.activity);
        // Enabling runs only after showFishNumber has returned.
        slot.setEnabled(true);
        return Unit.INSTANCE;
    }
}
