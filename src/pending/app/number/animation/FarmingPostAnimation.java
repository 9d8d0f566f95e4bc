package app.number.animation;

import androidx.recyclerview.widget.RecyclerView;

import e1.Unit;
import e1.l.a.Function1;
import e1.l.b.Intrinsics;
import e1.l.b.Lambda;

import net.sellevex.kids.education.ui.number.NumberFarmingActivity;
import net.sellevex.kids.vietnames.R;

/**
 * Starts the staggered zoom-in of the farming items once it is invoked.
 */
public final class FarmingPostAnimation extends Lambda implements Function1<Unit, Unit> {
    public final NumberFarmingActivity activity;

    @Override
    public Object e(final Object o) {
        Intrinsics.e((Unit)o, "it");
        int i = NumberFarmingActivity.ZERO_VALUE;
        ((RecyclerView)this.activity.findCachedView(R.id.recyclerFarming)).post(new FarmingItemsZoomInRunnable(this.activity));
        return Unit.a;
    }

    public FarmingPostAnimation(final NumberFarmingActivity activity) {
        super(1);
        this.activity = activity;
    }
}
