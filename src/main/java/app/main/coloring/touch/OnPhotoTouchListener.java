package app.main.coloring.touch;

import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * Receives the touches a photo view passes on, in view coordinates. The listener maps them to
 * bitmap pixels itself through the view's image matrix.
 */
public interface OnPhotoTouchListener {
    void onTouch(ImageView photoView, MotionEvent ev);
}
