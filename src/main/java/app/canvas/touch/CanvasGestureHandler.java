/*
 * Bridges canvas gesture events to a CanvasEditorView. Most events are forwarded to the view's
 * optional CanvasEditorCallback, and the view's history lists are updated when a stroke is added.
 * The stickers list holds added items, and removedStickers holds items that redo could bring back.
 * Adding a stroke therefore empties removedStickers and reports undo on and redo off. Each
 * callback reads editorView.listener afresh, so a listener that is null at that moment just misses
 * that notification.
 */
package app.canvas.touch;

import android.view.MotionEvent;

import app.coloring.sticker.Sticker;
import app.kids.education.main.canvas.touch.listener.CanvasEditorCallback;
import app.kids.education.main.canvas.touch.listener.CanvasGestureListener;
import app.kids.education.main.canvas.touch.model.EditorItem;

import kotlin.jvm.internal.Intrinsics;

import net.sellevex.kids.education.widget.canvaseditor.CanvasEditorView;

public final class CanvasGestureHandler implements CanvasGestureListener {
    /**
     * The view whose drawing view, lists and listener every callback reaches into; fixed at
     * construction.
     */
    public final CanvasEditorView editorView;

    @Override // app.kids.education.main.canvas.touch.listener.CanvasGestureListener
    public void onTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        CanvasEditorCallback listener = editorView.listener;
        if (listener != null) {
            listener.onTouchEvent(motionEvent);
        }
    }

    @Override // app.kids.education.main.canvas.touch.listener.CanvasGestureListener
    public void onCancelGesture() {
        CanvasEditorCallback listener = editorView.listener;
        if (listener != null) {
            listener.onCancelGesture();
        }
    }

    @Override // app.kids.education.main.canvas.touch.listener.CanvasGestureListener
    public void onStrokeAdded(EditorItem editorItem) {
        Intrinsics.checkNotNullParameter(editorItem, "obj");
        CanvasEditorView canvasEditorView = editorView;
        Sticker sticker = editorItem.sticker;
        // An item may carry no sticker; the draw step is then skipped, but the item is still
        // appended to the history below.
        if (sticker != null) {
            canvasEditorView.drawingView.drawSticker(sticker);
        }
        canvasEditorView.stickers.add(editorItem);
        // Emptying the redo list is what makes reporting redo as unavailable just below correct.
        canvasEditorView.removedStickers.clear();
        CanvasEditorCallback listener = canvasEditorView.listener;
        if (listener != null) {
            listener.onUndoAvailable(true);
        }
        CanvasEditorCallback listener2 = canvasEditorView.listener;
        if (listener2 != null) {
            listener2.onRedoAvailable(false);
        }
        // The stroke-added notice goes out last, once the lists and both availability flags
        // already reflect the new item.
        CanvasEditorCallback listener3 = editorView.listener;
        if (listener3 != null) {
            listener3.onStrokeAdded();
        }
    }

    @Override // app.kids.education.main.canvas.touch.listener.CanvasGestureListener
    public void onRedo() {
        CanvasEditorCallback listener = editorView.listener;
        if (listener != null) {
            listener.onRedo();
        }
    }

    @Override // app.kids.education.main.canvas.touch.listener.CanvasGestureListener
    public void onUndo() {
        CanvasEditorCallback listener = editorView.listener;
        if (listener != null) {
            listener.onUndo();
        }
        // Availability is computed after the listener's onUndo has run, so it reflects whatever
        // that call did to stickers; an empty list reports false.
        CanvasEditorView canvasEditorView = editorView;
        CanvasEditorCallback listener2 = canvasEditorView.listener;
        if (listener2 != null) {
            listener2.onUndoAvailable(!canvasEditorView.stickers.isEmpty());
        }
    }

    public CanvasGestureHandler(CanvasEditorView canvasEditorView) {
        this.editorView = canvasEditorView;
    }

    @Override // app.kids.education.main.canvas.touch.listener.CanvasGestureListener
    public void selectAtPoint(float x, float y) {
        int findStickerAt = CanvasEditorView.findStickerAt(editorView, x, y);
        // Any negative index means no hit. Index 0 is the first item and still counts, so a tap on
        // it calls editSticker(editorView, 0).
        if (findStickerAt > -1) {
            CanvasEditorView.editSticker(editorView, findStickerAt);
        }
    }
}
