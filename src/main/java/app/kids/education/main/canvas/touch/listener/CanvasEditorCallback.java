package app.kids.education.main.canvas.touch.listener;

import android.view.MotionEvent;

/**
 * Told by a CanvasEditorView what happens on it: touches, strokes and stickers added, undo and
 * redo, and whether undo and redo are possible. setUndoEnabled and setRedoEnabled are the names
 * some callers use for onUndoAvailable and onRedoAvailable; they pass the value on.
 */
public interface CanvasEditorCallback {
    void onTouchEvent(MotionEvent event);

    void onCancelGesture();

    void onStrokeAdded();

    void onUndo();

    void onRedo();

    void onUndoAvailable(boolean available);

    void onRedoAvailable(boolean available);

    default void setUndoEnabled(boolean enabled) {
        onUndoAvailable(enabled);
    }

    default void setRedoEnabled(boolean enabled) {
        onRedoAvailable(enabled);
    }

    void onStickerSelected(boolean selected);

    void onStickerAdded();

    void onDrawModeChanged(boolean drawMode);

    void onContentChanged();
}
