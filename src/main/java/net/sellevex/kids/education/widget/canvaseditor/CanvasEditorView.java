/*
 * Stacks two full-size layers: a DrawingView underneath for strokes and placed stickers, and a
 * StickerView above, hidden until a sticker is being edited. stickers holds every committed stroke
 * and sticker as an EditorItem in drawing order, and the static helpers work on that list.
 * findStickerAt picks the topmost sticker under a point, and editSticker lifts it onto the overlay
 * and repaints the rest. listener, if set, is told when undo or redo availability or the content
 * changes. Paint settings go to the drawing layer, but only after any sticker on the overlay has
 * been committed.
 */
package net.sellevex.kids.education.widget.canvaseditor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import app.canvas.touch.CanvasGestureHandler;
import app.canvas.touch.CanvasTouchHandler;
import app.kids.education.main.canvas.touch.listener.CanvasEditorCallback;
import app.canvas.touch.drawing.DrawingView;
import app.kids.education.main.canvas.touch.model.EditorItem;
import app.canvas.touch.model.PathPaint;
import app.canvas.touch.sticker.StickerView;
import app.canvas.touch.type.ItemType;
import app.coloring.sticker.Sticker;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class CanvasEditorView extends RelativeLayout {
    public static final int MODE_DEFAULT = 0;
    public CanvasEditorCallback listener;
    /**
     * Holds both strokes (type ordinal 0) and stickers (ordinal 1); later indexes are drawn on
     * top.
     */
    public final List<EditorItem> stickers = new ArrayList();
    /**
     * Emptied by editSticker, and whether it is empty decides if redo is enabled.
     */
    public final List<EditorItem> removedStickers = new ArrayList();
    public final DrawingView drawingView;
    public final CanvasTouchHandler drawingListener = new CanvasTouchHandler(this);
    public final CanvasGestureHandler stickerListener = new CanvasGestureHandler(this);
    public final StickerView stickerView;

    public CanvasEditorView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        Context context2 = getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        this.drawingView = new DrawingView(context2, this.drawingListener);
        Context context3 = getContext();
        Intrinsics.checkNotNullExpressionValue(context3, "context");
        this.stickerView = new StickerView(context3, this.stickerListener);
        // -1 is MATCH_PARENT, so both layers cover the whole view.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -1);
        this.drawingView.setLayoutParams(layoutParams);
        this.drawingView.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
        addView(this.drawingView);
        this.stickerView.setLayoutParams(layoutParams);
        this.stickerView.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
        // Added after the drawing layer, so it sits on top.
        addView(this.stickerView);
        // 8 is View.GONE; editSticker makes the overlay visible.
        this.stickerView.setVisibility(8);
    }

    public static final void editSticker(CanvasEditorView canvasEditorView, int i) {
        // Read before remove(i), which shifts every later item down one index.
        Sticker sticker = canvasEditorView.stickers.get(i).sticker;
        canvasEditorView.stickerView.setVisibility(0);
        canvasEditorView.stickerView.setCurrentSticker(sticker);
        canvasEditorView.stickers.remove(i);
        // Redraw every remaining item onto the cleared drawing layer
        canvasEditorView.drawingView.clearDrawing();
        for (EditorItem editorItem : canvasEditorView.stickers) {
            int ordinal = editorItem.type.ordinal();
            if (ordinal == 0) {
                PathPaint pathPaint = editorItem.pathPaint;
                if (pathPaint != null) {
                    DrawingView drawingView = canvasEditorView.drawingView;
                    Objects.requireNonNull(drawingView);
                    Intrinsics.checkNotNullParameter(pathPaint, "pathAndPaint");
                    Canvas canvas = drawingView.extraCanvas;
                    // extraCanvas must exist by now, or the redraw stops with
                    // UninitializedPropertyAccessException.
                    if (canvas == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("extraCanvas");
                        throw null;
                    }
                    canvas.drawPath(pathPaint.path, pathPaint.paint);
                    drawingView.invalidate();
                }
            } else if (ordinal == 1) {
                Sticker itemSticker = editorItem.sticker;
                if (itemSticker != null) {
                    canvasEditorView.drawingView.drawSticker(itemSticker);
                }
            }
        }
        // Editing discards everything recorded here, so the redo check below always passes false.
        canvasEditorView.removedStickers.clear();
        CanvasEditorCallback callback = canvasEditorView.listener;
        if (callback != null) {
            // Undo is always turned on after an edit starts.
            callback.setUndoEnabled(true);
        }
        CanvasEditorCallback callback2 = canvasEditorView.listener;
        if (callback2 != null) {
            callback2.setRedoEnabled(!canvasEditorView.removedStickers.isEmpty());
        }
        CanvasEditorCallback callback3 = canvasEditorView.listener;
        if (callback3 != null) {
            callback3.onContentChanged();
        }
    }

    public static final int findStickerAt(CanvasEditorView canvasEditorView, float f, float f2) {
        // Scans from the last item down, so the topmost sticker wins and strokes are skipped. For
        // items [stroke, sticker A, sticker B] with the point inside both stickers, it returns 2.
        // An empty list or a point on no sticker returns -1.
        int size = canvasEditorView.stickers.size() - 1;
        if (size < 0) {
            return -1;
        }
        while (true) {
            EditorItem editorItem = canvasEditorView.stickers.get(size);
            if (editorItem.type == ItemType.STICKER) {
                Sticker sticker = editorItem.sticker;
                if (sticker != null && sticker.containsPoint(new float[]{f, f2})) {
                    return size;
                }
            }
            if (size - 1 < 0) {
                return -1;
            }
            size--;
        }
    }

    public final void commitSticker() {
        // 0 is View.VISIBLE, so this applies a sticker only while one is on the overlay.
        if (this.stickerView.getVisibility() == 0) {
            StickerView stickerView2 = this.stickerView;
            stickerView2.applySticker(stickerView2.currentSticker);
        }
    }

    public final void setEnablePaint(boolean z) {
        this.drawingView.setEnablePaint(z);
    }

    public final void setListener(CanvasEditorCallback canvasEditorCallback) {
        Intrinsics.checkNotNullParameter(canvasEditorCallback, "listener");
        this.listener = canvasEditorCallback;
    }

    public final void setPaintColor(int i) {
        // Commits any sticker on the overlay before the paint changes.
        commitSticker();
        Paint paint = this.drawingView.getPaint();
        paint.setColor(i);
    }

    public final void setStrokeWidth(float f) {
        // Same commit-first step as setPaintColor.
        commitSticker();
        Paint paint = this.drawingView.getPaint();
        paint.setStrokeWidth(f);
    }
}
