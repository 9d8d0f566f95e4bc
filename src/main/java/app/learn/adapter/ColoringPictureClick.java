/*
 * Handles a tap on a coloring picture row by passing the row's picture name and its current
 * adapter position to the adapter's onPictureClick; when that callback is null, the tap does
 * nothing.
 */
package app.learn.adapter;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ColoringPictureClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final ColoringPictureAdapter.ColoringPictureHolder h;
    public final String str;

    @Override
    public Unit invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ColoringPictureAdapter.ColoringPictureHolder holder = this.h;
        // Read at tap time, so a callback assigned after binding still fires.
        Function2<? super String, ? super Integer, Unit> function2 = holder.adapter.onPictureClick;
        if (function2 != null) {
            // The position is taken now, not at bind time, so it reflects moves since the bind.
            function2.invoke(this.str, Integer.valueOf(holder.getAdapterPosition()));
        }
        return Unit.INSTANCE;
    }

    public ColoringPictureClick(ColoringPictureAdapter.ColoringPictureHolder coloringPictureHolder, String str2) {
        // Arity 1 for Kotlin's Lambda base, matching the single View argument.
        super(1);
        this.h = coloringPictureHolder;
        this.str = str2;
    }
}
