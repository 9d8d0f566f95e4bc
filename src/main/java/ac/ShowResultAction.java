/*
 * A no-argument callback that switches from counting to the summary: it stops and hides the fish
 * list and the answer row, fills the result views with each group's image resource and count,
 * clears the sign image, and then shows the result layout.
 */
package ac;

import android.widget.ImageView;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import net.sellevex.kids.education.ui.number.NumberCompareActivity;
import net.sellevex.kids.vietnames.R;

/** Puts the two counted groups side by side, each fish with its count, and an empty sign between. */
public final class ShowResultAction extends Lambda<Unit> implements Function0<Unit> {
    public final NumberCompareActivity activity;

    public ShowResultAction(NumberCompareActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        NumberCompareActivity activity = this.activity;
        // clearAnimation cancels any animation still attached to the list before it is hidden.
        activity.findCachedView(R.id.recyclerFish).clearAnimation();
        activity.findCachedView(R.id.recyclerFish).setVisibility(8);
        // 8 is View.GONE, the same for the list above.
        activity.findCachedView(R.id.layoutAns).setVisibility(8);
        ((ImageView) activity.findCachedView(R.id.imageResultFirst)).setImageResource(activity.firstTarget);
        ((TextView) activity.findCachedView(R.id.textResultFirst)).setText(String.valueOf(activity.firstCount));
        ((ImageView) activity.findCachedView(R.id.imageResultSecond)).setImageResource(activity.secondTarget);
        ((TextView) activity.findCachedView(R.id.textResultSecond)).setText(String.valueOf(activity.secondCount));
        ((ImageView) activity.findCachedView(R.id.imageResultSign)).setImageDrawable(null);
        // 0 is View.VISIBLE; the layout appears only after all of its views have been filled.
        activity.findCachedView(R.id.layoutResult).setVisibility(0);
        return Unit.INSTANCE;
    }
}
