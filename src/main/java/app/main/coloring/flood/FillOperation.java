package app.main.coloring.flood;

import android.graphics.Bitmap;
import android.graphics.Color;

import app.main.coloring.fill.ColorRangeMatcher;
import app.main.coloring.fill.FillQueue;

/**
 * One operation of a colour over a copy of a picture's pixels; the source bitmap is never
 * changed. The touch handler flood fills through queue and takes the result from toBitmap().
 * The coloring screen calls apply() to make its layers: outlines become pure black, which the
 * fill stops at and the touch handler looks for, and the pixels of the given colour become
 * transparent, so the layer can lie over a drawing or a background picture.
 */
public final class FillOperation {
    public final FillQueue queue;
    // Lets the fill run over the faint shades that anti-aliasing leaves beside a colour.
    public final int tolerance = 32;
    private final int color;
    private final int width;
    private final int height;
    private final int[] pixels;

    public FillOperation(Bitmap bitmap, int color) {
        this.color = color;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        this.queue = new FillQueue(pixels, width, height, color);
    }

    /** A new mutable bitmap of the pixels as they are now, so a canvas can draw into it. */
    public Bitmap toBitmap() {
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    public Bitmap apply() {
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            boolean dark = Color.alpha(p) >= 128
                    && Math.max(Color.red(p), Math.max(Color.green(p), Color.blue(p))) < 128;
            if (dark) {
                pixels[i] = Color.BLACK;
            } else if (ColorRangeMatcher.near(p, color, tolerance)) {
                pixels[i] = Color.TRANSPARENT;
            }
        }
        return toBitmap();
    }
}
