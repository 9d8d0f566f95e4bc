// Stand-in for the maker's PhotoView library (not to be had here): the zoom and pan of PhotoView.
package net.sellevex.coloringbook.photoview;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;

import app.main.coloring.touch.OnPhotoTouchListener;

/**
 * The image matrix is the fit of the drawable into the view followed by the user's zoom and pan.
 * While zoomable, a touch goes to the listener on down and on an up that ends a tap (no drag, no
 * pinch); otherwise every touch goes to it, and the zoom stays as it was.
 */
public class PhotoViewAttacher implements View.OnTouchListener, ScaleGestureDetector.OnScaleGestureListener {
    private static final float MAX_SCALE = 4f;
    private final ImageView imageView;
    private final ScaleGestureDetector scaleDetector;
    private final int touchSlop;
    private final Matrix baseMatrix = new Matrix();
    private final Matrix suppMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final RectF rect = new RectF();
    private final float[] values = new float[9];
    private boolean zoomable = true;
    private OnPhotoTouchListener listener;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private boolean dragged;

    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        this.scaleDetector = new ScaleGestureDetector(imageView.getContext(), this);
        this.touchSlop = ViewConfiguration.get(imageView.getContext()).getScaledTouchSlop();
    }

    public void setZoomable(boolean zoomable) {
        this.zoomable = zoomable;
    }

    public void setOnPhotoTouchListener(OnPhotoTouchListener listener) {
        this.listener = listener;
    }

    /** Back to the whole picture fitted in the view. */
    public void resetPosition() {
        suppMatrix.reset();
        update();
    }

    /** Fits the drawable to the view again and applies the zoom on top of it. */
    public void update() {
        Drawable d = imageView.getDrawable();
        int viewWidth = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
        int viewHeight = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
        baseMatrix.reset();
        if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0 && viewWidth > 0 && viewHeight > 0) {
            RectF src = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            RectF dst = new RectF(0, 0, viewWidth, viewHeight);
            baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        }
        apply();
    }

    @Override
    public boolean onTouch(View v, MotionEvent ev) {
        if (!zoomable) {
            forward(ev);
            return true;
        }
        scaleDetector.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = lastY = ev.getY();
                dragged = false;
                forward(ev);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger makes the gesture a pinch, never a tap.
                dragged = true;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Go on panning from the finger that stays, without a jump.
                int stay = ev.getActionIndex() == 0 ? 1 : 0;
                lastX = ev.getX(stay);
                lastY = ev.getY(stay);
                break;
            case MotionEvent.ACTION_MOVE:
                float x = ev.getX();
                float y = ev.getY();
                if (!dragged && Math.hypot(x - downX, y - downY) > touchSlop) {
                    dragged = true;
                }
                if (dragged && ev.getPointerCount() == 1 && !scaleDetector.isInProgress()) {
                    suppMatrix.postTranslate(x - lastX, y - lastY);
                    apply();
                }
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
                if (!dragged) {
                    forward(ev);
                }
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        suppMatrix.getValues(values);
        float scale = values[Matrix.MSCALE_X];
        float factor = detector.getScaleFactor();
        // Between the fitted picture and MAX_SCALE times it.
        factor = Math.max(1f / scale, Math.min(factor, MAX_SCALE / scale));
        suppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
        apply();
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
    }

    private void forward(MotionEvent ev) {
        if (listener != null) {
            listener.onTouch(imageView, ev);
        }
    }

    /**
     * Keeps the picture on screen: a side smaller than the view is centred, a larger one leaves no
     * gap at its edges. Then hands the matrix to the view.
     */
    private void apply() {
        Drawable d = imageView.getDrawable();
        float viewWidth = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
        float viewHeight = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
        if (d != null && viewWidth > 0 && viewHeight > 0) {
            drawMatrix.set(baseMatrix);
            drawMatrix.postConcat(suppMatrix);
            rect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            drawMatrix.mapRect(rect);
            suppMatrix.postTranslate(shift(rect.left, rect.right, viewWidth), shift(rect.top, rect.bottom, viewHeight));
        }
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        imageView.setImageMatrix(drawMatrix);
    }

    private static float shift(float start, float end, float size) {
        if (end - start <= size) {
            return (size - (end - start)) / 2 - start;
        }
        if (start > 0) {
            return -start;
        }
        if (end < size) {
            return size - end;
        }
        return 0;
    }
}
