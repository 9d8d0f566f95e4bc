/*
 * Base for stickers placed by a Matrix, with subclasses supplying the drawable, size and drawing.
 * containsPoint hit-tests a point in canvas coordinates. It builds the four local corners with
 * fillCorners, maps them through the matrix, and rotates corners and point back by the sticker's
 * angle so an axis-aligned box test works. The scratch arrays and mappedBounds are reused, so each
 * call overwrites them.
 */
package app.coloring.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import kotlin.math.MathKt;

public abstract class Sticker {
    public final Matrix matrix = new Matrix();
    public final float[] matrixValues = new float[9];
    /**
     * The angle comes from atan2 of MSKEW_X over MSCALE_X. For a 30° rotation these are -0.5 and
     * 0.866, atan2 gives -30°, and negating yields deg = 30. setRotate(-30) then turns everything
     * back to level.
     */
    public final boolean containsPoint(float[] point) {
        Matrix rotatedInverse = new Matrix();
        Matrix matrix1 = this.matrix;
        matrix1.getValues(this.matrixValues);
        double rotX = this.matrixValues[1];
        matrix1.getValues(this.matrixValues);
        double rotY = this.matrixValues[0];
        double atan2 = Math.atan2(rotX, rotY);
        double deg = Math.toDegrees(-(atan2));
        // Undo the sticker's rotation so the bounds test is axis-aligned
        rotatedInverse.setRotate(-(float) deg);
        fillCorners(cornerPoints);
        mapPoints(transformedPoints, cornerPoints);
        rotatedInverse.mapPoints(mappedCorners, transformedPoints);
        rotatedInverse.mapPoints(mappedPoint, point);
        RectF bounds = mappedBounds;
        float[] corners = mappedCorners;
        bounds.set(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY,
                Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
        int i = 1;
        int i2 = corners.length;
        while (i < i2) {
            // Round each corner to one decimal place before growing the bounds
            float x = corners[i - 1];
            // Rounding absorbs floating-point noise from the rotation: 99.96 becomes
            // roundToInt(999.6) = 1000, giving 100.0.
            float temp = MathKt.roundToInt(x * 10) / 10.0F;
            float y = corners[i];
            float temp2 = MathKt.roundToInt(y * 10) / 10.0F;
            float left = bounds.left;
            if (temp < left) {
                left = temp;
            }
            bounds.left = left;
            float top = bounds.top;
            if (temp2 < top) {
                top = temp2;
            }
            bounds.top = top;
            float right = bounds.right;
            if (temp > right) {
                right = temp;
            }
            bounds.right = right;
            float bottom = bounds.bottom;
            if (temp2 > bottom) {
                bottom = temp2;
            }
            bounds.bottom = bottom;
            i += 2;
        }
        // RectF.contains treats the right and bottom edges as outside.
        bounds.sort();
        float x2 = mappedPoint[0];
        float y2 = mappedPoint[1];
        return mappedBounds.contains(x2, y2);
    }
    public final float[] cornerPoints = new float[8];
    public final float[] transformedPoints = new float[8];
    public final RectF mappedBounds = new RectF();
    public abstract void draw(Canvas canvas);

    public abstract Drawable getDrawable();

    public abstract int getHeight();

    public abstract int getWidth();

    public final void mapPoints(float[] dst, float[] src) {
        this.matrix.mapPoints(dst, src);
    }


    /**
     * Gives the center in the sticker's own untransformed coordinates: a 200×100 sticker yields
     * (100, 50) whatever the matrix.
     */
    public final void getCenter(PointF dst) {
        float width = getWidth() * 1.0f / 2;
        float height = getHeight() * 1.0f / 2;
        dst.set(width, height);
    }

    public boolean flipped;
    public final float[] mappedCorners = new float[8];
    public final float[] mappedPoint = new float[2];

    /**
     * Writes x,y pairs for the top-left, top-right, bottom-left and bottom-right corners. For
     * 100×50 unflipped this gives {0,0, 100,0, 0,50, 100,50}. When flipped, left and right x
     * values swap.
     */
    public final void fillCorners(float[] points) {
        if (!this.flipped) {
            points[0] = 0.0f;
            points[1] = 0.0f;
            points[2] = getWidth();
            points[3] = 0.0f;
            points[4] = 0.0f;
            points[5] = getHeight();
            points[6] = getWidth();
            points[7] = getHeight();
        } else {
            points[0] = getWidth();
            points[1] = 0.0f;
            points[2] = 0.0f;
            points[3] = 0.0f;
            points[4] = getWidth();
            points[5] = getHeight();
            points[6] = 0.0f;
            points[7] = getHeight();
        }
    }
}
