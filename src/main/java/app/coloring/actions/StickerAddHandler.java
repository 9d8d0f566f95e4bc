/*
 * Adds a picked bitmap to the picture as a new sticker on the sticker canvas. The canvas first
 * commits its current sticker and shows its sticker layer. The bitmap is then wrapped as a
 * BitmapSticker and added at once or after layout. Finally the canvas listener is told, in order,
 * that a sticker is selected, draw mode is off and a sticker was added.
 */
package app.coloring.actions;

import android.content.Context;
import android.graphics.Bitmap;

import app.kids.education.main.canvas.touch.listener.CanvasEditorCallback;
import app.canvas.touch.view.StickerAddRunnable;
import app.canvas.touch.sticker.StickerView;
import app.coloring.sticker.BitmapSticker;


import java.util.Objects;

import net.sellevex.kids.education.ui.coloring.ColoringPictureShareActivity;
import net.sellevex.kids.education.widget.canvaseditor.CanvasEditorView;
import net.sellevex.kids.vietnames.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StickerAddHandler extends Lambda<Unit> implements Function1<Bitmap, Unit> {
    public final ColoringPictureShareActivity activity;

    public StickerAddHandler(ColoringPictureShareActivity coloringPictureShareActivity) {
        super(1);
        this.activity = coloringPictureShareActivity;
    }

    @Override
    public Unit invoke(Bitmap bitmap) {
        Bitmap bitmap2 = bitmap;
        // A null bitmap throws here, before any canvas state changes.
        Intrinsics.checkNotNullParameter(bitmap2, "bitmap");
        CanvasEditorView canvasEditorView = (CanvasEditorView) this.activity.findCachedViewById(R.id.canvasStickView);
        Objects.requireNonNull(canvasEditorView);
        Intrinsics.checkNotNullParameter(bitmap2, "bitmap");
        // commitSticker runs before the new sticker exists, so it acts only on what was already on
        // the canvas.
        canvasEditorView.commitSticker();
        // 0 is View.VISIBLE, so the sticker layer is shown before the sticker is placed on it.
        canvasEditorView.stickerView.setVisibility(0);
        Context context = canvasEditorView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        BitmapSticker bitmapSticker = new BitmapSticker(context, bitmap2);
        StickerView stickerView = canvasEditorView.stickerView;
        Objects.requireNonNull(stickerView);
        Intrinsics.checkNotNullParameter(bitmapSticker, "sticker");
        // A view that has not been laid out yet has no size to place the sticker in, so the add is
        // queued with post and runs later on the UI thread with the same sticker and the same
        // argument 1.
        if (stickerView.isLaidOut()) {
            stickerView.addSticker(bitmapSticker, 1);
        } else {
            stickerView.post(new StickerAddRunnable(stickerView, bitmapSticker, 1));
        }
        // Each callback is skipped when no listener is set; the sticker is added either way.
        CanvasEditorCallback canvasEditorCallback = canvasEditorView.listener;
        if (canvasEditorCallback != null) {
            canvasEditorCallback.onStickerSelected(true);
        }
        CanvasEditorCallback canvasEditorCallback2 = canvasEditorView.listener;
        if (canvasEditorCallback2 != null) {
            canvasEditorCallback2.onDrawModeChanged(false);
        }
        CanvasEditorCallback canvasEditorCallback3 = canvasEditorView.listener;
        if (canvasEditorCallback3 != null) {
            canvasEditorCallback3.onStickerAdded();
        }
        return Unit.INSTANCE;
    }
}
