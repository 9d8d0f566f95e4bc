/*
 * Handles a tap on a fish row by reporting the item and tapped view through onFishClick, then
 * marking the item chosen and rebinding only that row.
 */
package app.learn.adapter;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import net.sellevex.kids.education.entity.NumberChoose;

public final class MathFishClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final MathFishAdapter.MathFishHolder holder;
    public final NumberChoose number;

    @Override
    public Unit invoke(View it) {
        View it2 = it;
        Intrinsics.checkNotNullParameter(it2, "it");
        Function2<? super NumberChoose, ? super View, Unit> function2 = this.holder.adapter.onFishClick;
        if (function2 != null) {
            // The callback sees isChoose as it was before this tap.
            function2.invoke(this.number, it2);
        }
        // Sets the flag on the list item itself, so it stays set across later binds; nothing in
        // these classes clears it.
        this.number.setChoose(true);
        MathFishAdapter.MathFishHolder mathFishHolder = this.holder;
        // Rebinding this one row makes bindWithParent remove the bubble background, because
        // isChoose is now true.
        mathFishHolder.adapter.notifyItemChanged(mathFishHolder.getAdapterPosition());
        return Unit.INSTANCE;
    }

    public MathFishClick(MathFishAdapter.MathFishHolder mathFishHolder, NumberChoose numberChoose) {
        super(1);
        this.holder = mathFishHolder;
        this.number = numberChoose;
    }
}
