/*
 * Draws an arbitrary Drawable as a sticker and passes touch callbacks on to an optional inner
 * StickerListener. The bounds come from the drawable's intrinsic size at construction. drawSticker
 * applies the sticker matrix within save/restore. drawHandle paints a circle of radius
 * handleRadius at centerX/centerY and then the sticker itself.
 */
package app.coloring.sticker;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import app.main.editor.canvas.sticker.touch.config.StickerDefaults;
import app.main.editor.canvas.sticker.touch.listener.StickerListener;
import app.canvas.touch.sticker.StickerView;

public final class DrawableSticker extends Sticker implements StickerListener {
    public StickerListener listener;
    public Drawable drawable;
    public final Rect bounds;
    public int index;

    @Override
    public Drawable getDrawable() {
        return this.drawable;
    }

    @Override
    public final int getHeight() {
        return this.drawable.getIntrinsicHeight();
    }


    @Override
    public final int getWidth() {
        return this.drawable.getIntrinsicWidth();
    }


    @Override
    public void onTouchDown(StickerView touchedImage, MotionEvent event) {
        // With no listener set, touch events are silently dropped, as in the move and up handlers.
        StickerListener listener = this.listener;
        if (listener != null) {
            listener.onTouchDown(touchedImage, event);
        }
    }

    @Override
    public void onTouchMove(StickerView touchedImage, MotionEvent event) {
        StickerListener listener = this.listener;
        if (listener != null) {
            listener.onTouchMove(touchedImage, event);
        }
    }

    @Override
    public void onTouchUp(StickerView touchedImage, MotionEvent event) {
        StickerListener listener = this.listener;
        if (listener != null) {
            listener.onTouchUp(touchedImage, event);
        }

    }

    @Override
    public void draw(Canvas canvas) {
        drawSticker(canvas);
    }

    public DrawableSticker(Drawable drawable, int index) {
        this.drawable = drawable;
        // Bounds are taken from the drawable's intrinsic size now, so later drawable swaps keep
        // these bounds.
        this.bounds = new Rect(0, 0, this.getWidth(), this.getHeight());
        this.radius = StickerDefaults.handleRadius;
        this.index = index;
    }

    /**
     * Saving before concat and restoring after keeps the matrix from leaking into later drawing on
     * the same canvas.
     */
    private void drawSticker(Canvas canvas) {
        canvas.save();
        canvas.concat(this.matrix);
        this.drawable.setBounds(this.bounds);
        this.drawable.draw(canvas);
        canvas.restore();
    }

    public float centerX;
    public float centerY;


    /**
     * The circle is drawn in untransformed canvas coordinates and the sticker afterwards, so the
     * sticker paints over any overlap. The center fields are floats that start at 0.
     */
    public final void drawHandle(Canvas canvas, Paint anchorPaint) {
        float cx = this.centerX;
        float cy = this.centerY;
        float radius = this.radius;
        canvas.drawCircle(cx, cy, radius, anchorPaint);
        drawSticker(canvas);
    }

    public float radius;
}
