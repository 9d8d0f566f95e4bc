package app.main.editor.canvas.sticker.touch.listener;

import android.view.MotionEvent;

import app.canvas.touch.sticker.StickerView;

/**
 * Touches on a sticker while it is edited in a StickerView: the finger goes down on it, moves it,
 * and lifts.
 */
public interface StickerListener {
    void onTouchDown(StickerView touchedImage, MotionEvent event);

    void onTouchMove(StickerView touchedImage, MotionEvent event);

    void onTouchUp(StickerView touchedImage, MotionEvent event);
}
