/*
 * Receives canvas input for a CanvasEditorView and forwards raw touches to the view's optional
 * CanvasEditorCallback. It records each added stroke in the view's stickers list and opens the
 * item under a tapped point for editing. Adding a stroke here draws nothing and sends no
 * stroke-added notice; it only updates the lists and the undo and redo flags.
 */
package app.canvas.touch;

import android.view.MotionEvent;

import app.kids.education.main.canvas.touch.listener.CanvasEditorCallback;
import app.kids.education.main.canvas.touch.listener.CanvasInputListener;
import app.kids.education.main.canvas.touch.model.EditorItem;

import kotlin.jvm.internal.Intrinsics;

import net.sellevex.kids.education.widget.canvaseditor.CanvasEditorView;

public final class CanvasTouchHandler implements CanvasInputListener {
    public final CanvasEditorView editorView;

    @Override // app.kids.education.main.canvas.touch.listener.CanvasInputListener
    public void onTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        CanvasEditorCallback listener = editorView.listener;
        if (listener != null) {
            listener.onTouchEvent(motionEvent);
        }
    }

    @Override // app.kids.education.main.canvas.touch.listener.CanvasInputListener
    public void onStrokeAdded(EditorItem editorItem) {
        Intrinsics.checkNotNullParameter(editorItem, "obj");
        editorView.stickers.add(editorItem);
        // Clearing the redo list is what lets redo be reported as unavailable just below.
        editorView.removedStickers.clear();
        CanvasEditorCallback listener = editorView.listener;
        if (listener != null) {
            listener.onUndoAvailable(true);
        }
        CanvasEditorCallback listener2 = editorView.listener;
        if (listener2 != null) {
            listener2.onRedoAvailable(false);
        }
    }

    public CanvasTouchHandler(CanvasEditorView canvasEditorView) {
        this.editorView = canvasEditorView;
    }

    @Override // app.kids.education.main.canvas.touch.listener.CanvasInputListener
    public void selectAtPoint(float x, float y) {
        int findStickerAt = CanvasEditorView.findStickerAt(editorView, x, y);
        // Negative means nothing was hit; index 0 is a real hit and is passed on to editSticker.
        if (findStickerAt > -1) {
            CanvasEditorView.editSticker(editorView, findStickerAt);
        }
    }
}
