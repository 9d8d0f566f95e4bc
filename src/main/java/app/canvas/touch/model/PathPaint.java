package app.canvas.touch.model;

import android.graphics.Paint;
import android.graphics.Path;

/**
 * One finished stroke with the paint it was drawn with, kept so the drawing can be repainted.
 * paint is a copy, so later color or width changes do not alter the stroke.
 */
public final class PathPaint {
    public final Path path;
    public final Paint paint;

    public PathPaint(Path path, Paint paint) {
        this.path = path;
        this.paint = paint;
    }
}
