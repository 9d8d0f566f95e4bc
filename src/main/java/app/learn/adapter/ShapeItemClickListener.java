package app.learn.adapter;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Reports the shape name and holder.getAdapterPosition() to the shape adapter's onItemClick, read
 * when the click happens. Clicks are ignored while the callback is null.
 */
public final class ShapeItemClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final ShapeAdapter.ShapeViewHolder holder;
    public final String item;

    public ShapeItemClickListener(ShapeAdapter.ShapeViewHolder holder, String item) {
        super(1);
        this.holder = holder;
        this.item = item;
    }

    @Override
    public Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        Function2 onItemClick = this.holder.adapter.onItemClick;
        if (onItemClick != null) {
            onItemClick.invoke(this.item, Integer.valueOf(this.holder.getAdapterPosition()));
        }
        return Unit.INSTANCE;
    }
}
