// Stand-in for the maker's PhotoView library (not to be had here): a zoomable ImageView, own code, called members only.
package net.sellevex.coloringbook.photoview;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.main.coloring.touch.OnPhotoTouchListener;

/**
 * Shows its bitmap fitted to the view through the image matrix. While zoomable, a pinch zooms and
 * a drag pans (PhotoViewAttacher); touches reach the listener in view coordinates, and
 * getImageMatrix() maps bitmap pixels to them.
 */
public class PhotoView extends AppCompatImageView {
    private PhotoViewAttacher attacher;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        attacher = new PhotoViewAttacher(this);
        setOnTouchListener(attacher);
    }

    public PhotoViewAttacher getAttacher() {
        return attacher;
    }

    public void setZoomable(boolean zoomable) {
        attacher.setZoomable(zoomable);
    }

    /** The coloring mode; what differs between modes here is whether the view zooms (setZoomable). */
    public void setMode(Enum<?> mode) {
    }

    public void setOnPhotoTouchListener(OnPhotoTouchListener listener) {
        attacher.setOnPhotoTouchListener(listener);
    }

    /** Keeps the zoom and pan; a bitmap of another size is fitted again. */
    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        if (attacher != null) {
            attacher.update();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        attacher.update();
    }
}
