/*
 * Runnable that slides the pencil size panel left by exactly its own width, by setting its
 * translationX to the negative width.
 */
package app.coloring.actions;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import net.sellevex.kids.education.ui.coloring.ColoringPaintActivity;
import net.sellevex.kids.vietnames.R;

/** Moves the pencil size layout left by its own width. */
public final class PencilLayoutShifter implements Runnable {

    public final ColoringPaintActivity activity;

    public PencilLayoutShifter(ColoringPaintActivity coloringPaintActivity) {
        this.activity = coloringPaintActivity;
    }

    @Override
    public final void run() {
        View view = this.activity.findCachedView(R.id.layoutPencilSize);
        Intrinsics.checkNotNullExpressionValue(view, "layoutPencilSize");
        // getWidth is 0 until the panel has been laid out, so an early run leaves it in place; a
        // panel 240 px wide gets translationX -240.
        int width = view.getWidth();
        View view2 = this.activity.findCachedView(R.id.layoutPencilSize);
        Intrinsics.checkNotNullExpressionValue(view2, "layoutPencilSize");
        view2.setTranslationX(0.0F - ((float) width));
    }
}
