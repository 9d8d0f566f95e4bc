/*
 * Holds the shared state for coloring a picture shown in a PhotoView: the current bitmap, the
 * mode, the fill color, the stroke settings, the in-progress path, paint and canvas, and the undo
 * history. The constructor installs a PhotoTouchHandler that reads and rewrites these public
 * fields on every touch, so the controller and the handler work on one set of state. setMode
 * switches between tap-to-fill and freehand drawing. updateBitmap swaps in each new image the
 * handler produces.
 */
package app.coloring;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

import net.sellevex.coloringbook.photoview.PhotoView;

public final class ColoringController {
    public final Bitmap binaryBitmap;
    public Bitmap bitmap;
    public Canvas canvas;
    public final int tolerance;
    public int fillColor;
    public float strokeWidth;
    public Path path;
    public int strokePointCount;
    public Paint paint;
    public Mode mode;
    public final Bitmap transparentBitmap;
    public final PhotoView photoView;
    public Function1<? super MotionEvent, Unit> touchCallback;
    public ArrayList<Bitmap> history;

    /**
     * Fill mode allows zooming and drawing mode disables it, so finger drags become strokes.
     * FILL_GRADUAL only updates the stored and view modes and leaves zoomability as it was.
     */
    public final void setMode(Mode mode) {
        this.mode = mode;
        this.photoView.setMode(mode);
        if (mode == Mode.FILL_COLOR) {
            this.photoView.setZoomable(true);
        } else if (mode == Mode.DRAW_CANVAS) {
            this.photoView.setZoomable(false);
        }
    }

    public final void setFillColor(int color) {
        this.fillColor = color;
        // Pure black is reserved for outlines, so shift it to a near-black color
        if (this.fillColor == Color.BLACK) {
            // Flipping the lowest bit turns 0xFF000000 into 0xFF000001, which no longer equals
            // Color.BLACK but looks the same.
            this.fillColor ^= 0x000001;
        }
    }
    /**
     * Passing false keeps the user's current zoom and pan, as the fill path does after each fill.
     */
    public final void updateBitmap(Bitmap bm, boolean shouldResetPosition) {
        PhotoView photoView = this.photoView;
        photoView.setImageBitmap(bm);
        this.bitmap = bm;
        if (shouldResetPosition) {
            photoView.getAttacher().resetPosition();
        }
    }

    public enum Mode {FILL_COLOR, FILL_GRADUAL, DRAW_CANVAS }

    public ColoringController(PhotoView photoView, Bitmap bitmapBinary, Bitmap bitmapTransparent) {
        this.strokeWidth = 25f;
        // Starts as a 1×1 ARGB_8888 bitmap until updateBitmap replaces it.
        this.bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        this.tolerance = 10;
        this.paint = new Paint();
        this.path = new Path();
        this.history = new ArrayList();
        this.mode = Mode.FILL_COLOR;
        this.photoView = photoView;
        this.binaryBitmap = bitmapBinary;
        this.transparentBitmap = bitmapTransparent;
        // Registering the handler last lets it see a fully initialised controller.
        this.photoView.setOnPhotoTouchListener(new PhotoTouchHandler( this));
    }
}
