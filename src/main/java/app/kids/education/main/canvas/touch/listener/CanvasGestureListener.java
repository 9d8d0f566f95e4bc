package app.kids.education.main.canvas.touch.listener;

import android.view.MotionEvent;

import app.kids.education.main.canvas.touch.model.EditorItem;

/**
 * Listener of the canvas editor's sticker layer (StickerView): every touch, a cancelled
 * gesture, a sticker applied (onStrokeAdded with a STICKER item), undo and redo, and a tap
 * outside the edited sticker that may pick up another one.
 */
public interface CanvasGestureListener {
    void onTouchEvent(MotionEvent event);

    void onCancelGesture();

    void onStrokeAdded(EditorItem item);

    void onRedo();

    void onUndo();

    void selectAtPoint(float x, float y);
}
