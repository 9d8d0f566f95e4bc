/*
 * Handles a tap on a category row by calling onTypeClick with the tapped category, then recording
 * it as the adapter's selected category and rebinding every row, so that only that row can show
 * its check mark.
 */
package app.learn.adapter;

import android.view.View;

import app.learn.model.ActivityCategory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ColoringTypeClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final ColoringTypeAdapter.ColoringTypeHolder holder;
    public final ActivityCategory type;

    @Override
    public Unit invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Function1<? super ActivityCategory, Unit> onTypeClick = this.holder.adapter.onTypeClick;
        if (onTypeClick != null) {
            // Runs before selected changes, so the callback still sees the previous selection on
            // the adapter.
            onTypeClick.invoke(this.type);
        }
        ColoringTypeAdapter adapter = this.holder.adapter;
        adapter.selected = this.type;
        // A full rebind is used because both the old and the new selected rows change, and each
        // row's setItem recomputes its check from selected.
        adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }

    public ColoringTypeClick(ColoringTypeAdapter.ColoringTypeHolder coloringTypeHolder, ActivityCategory activityCategory) {
        super(1);
        this.holder = coloringTypeHolder;
        this.type = activityCategory;
    }
}
