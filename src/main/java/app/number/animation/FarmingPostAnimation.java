/*
 * Takes a Unit result from earlier work in NumberFarmingActivity and posts the staggered zoom-in
 * of the farming items to the RecyclerView. Posting it, rather than running it at once, lets work
 * already queued on the UI thread finish before the children are counted.
 */
package app.number.animation;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.sellevex.kids.education.ui.number.NumberFarmingActivity;
import net.sellevex.kids.vietnames.R;

public final class FarmingPostAnimation extends Lambda<Unit> implements Function1<Unit, Unit> {
    public final NumberFarmingActivity activity;

    @Override
    public Unit invoke(final Unit o) {
        Intrinsics.checkNotNullParameter((Unit)o, "it");
        int i = NumberFarmingActivity.ZERO_VALUE;
        ((RecyclerView)this.activity.findCachedView(R.id.recyclerFarming)).post(new FarmingItemsZoomInRunnable(this.activity));
        return Unit.INSTANCE;
    }

    public FarmingPostAnimation(final NumberFarmingActivity activity) {
        super(1);
        this.activity = activity;
    }
}
