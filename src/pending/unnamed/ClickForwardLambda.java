/*
 * Forwards a click on a number pager item to one of two optional callbacks on the holder's
 * adapter. It passes along the clicked view and the position captured when the lambda was built.
 */
package unnamed;

import android.view.View;

import app.learn.adapter.NumberPagerAdapter.NumberPagerHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClickForwardLambda extends Lambda<Unit> implements Function1<View, Unit> {
    /**
     * A value of 0 routes to onNumberClick and 1 routes to onNumberSelect. Any other value throws
     * a NullPointerException.
     */
    public final int $value;
    /**
     * Fixed at construction, so the callback receives this stored value rather than a position
     * read at click time.
     */
    public final int position;
    public final Object owner;

    public ClickForwardLambda(int i, int i2, Object obj) {
        super(1);
        this.$value = i;
        this.position = i2;
        this.owner = obj;
    }

    // Forwards the view and position to the adapter's callback chosen by $value.
    @Override
    public final Unit invoke(View obj) {
        if (this.$value != 0) {
            if (this.$value != 1) {
                throw null;
            }
            View view2 = (View) obj;
            Intrinsics.checkNotNullParameter(view2, "it");
            Function2 function22 = ((NumberPagerHolder) this.owner).adapter.onNumberSelect;
            // A null callback means none was set, and the event is dropped without effect.
            if (function22 != null) {
                function22.invoke(view2, this.position);
            }
        } else {
            View view = (View) obj;
            Intrinsics.checkNotNullParameter(view, "it");
            Function2 function2 = ((NumberPagerHolder) this.owner).adapter.onNumberClick;
            if (function2 != null) {
                function2.invoke(view, this.position);
            }
        }
        return Unit.INSTANCE;
    }
}
