package app.kids.education.main.canvas.touch.listener;

import android.view.MotionEvent;

import app.kids.education.main.canvas.touch.model.EditorItem;

/**
 * Listener of the canvas editor's drawing layer (DrawingView): every touch, each finished
 * stroke, and a tap that may pick up a sticker drawn earlier.
 */
public interface CanvasInputListener {
    void onTouchEvent(MotionEvent event);

    void onStrokeAdded(EditorItem item);

    void selectAtPoint(float x, float y);
}
