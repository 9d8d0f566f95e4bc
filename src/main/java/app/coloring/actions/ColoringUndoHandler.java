/*
 * Callback on the paint screen that resets its ColoringController to the unpainted picture: the
 * working bitmap is pointed back at binaryBitmap, shown again in photoView, and the stored history
 * is emptied.
 */
package app.coloring.actions;

import android.graphics.Bitmap;

import app.coloring.ColoringController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.sellevex.kids.education.ui.coloring.ColoringPaintActivity;

/** Restores the original picture and drops the drawing history. */
public final class ColoringUndoHandler extends Lambda<Unit> implements Function1<Unit, Unit> {
    public final ColoringPaintActivity activity;

    public ColoringUndoHandler(ColoringPaintActivity coloringPaintActivity) {
        super(1);
        this.activity = coloringPaintActivity;
    }

    @Override
    public Unit invoke(Unit obj) {
        Intrinsics.checkNotNullParameter((Unit) obj, "it");
        ColoringController coloringController = this.activity.paintEngine;
        // Nothing happens when the activity has no paint engine yet.
        if (coloringController != null) {
            Bitmap bitmap = coloringController.binaryBitmap;
            // After this assignment the working bitmap and binaryBitmap refer to the same object.
            coloringController.bitmap = bitmap;
            coloringController.photoView.setImageBitmap(bitmap);
            coloringController.history.clear();
        }
        return Unit.INSTANCE;
    }
}
