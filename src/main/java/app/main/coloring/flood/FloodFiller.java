package app.main.coloring.flood;

import android.graphics.Bitmap;

import app.main.coloring.fill.ColorMatcher;

/**
 * Finds a start point for a fill near a tapped outline pixel: it looks at square rings of
 * growing size around the tap and takes the first pixel the matcher accepts.
 */
public final class FloodFiller {
    // Outlines thicker than this on both sides of the tap give no start point.
    private static final int RADIUS = 12;
    private final Bitmap bitmap;
    public boolean found;
    public int foundX;
    public int foundY;

    public FloodFiller(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void search(int x, int y, ColorMatcher matcher, int tolerance) {
        found = false;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        for (int r = 1; r <= RADIUS; r++) {
            for (int dy = -r; dy <= r; dy++) {
                for (int dx = -r; dx <= r; dx++) {
                    // Only the ring at distance r; the inside was looked at before.
                    if (Math.abs(dx) != r && Math.abs(dy) != r) {
                        continue;
                    }
                    int px = x + dx;
                    int py = y + dy;
                    if (px < 0 || py < 0 || px >= width || py >= height) {
                        continue;
                    }
                    if (matcher.accepts(bitmap.getPixel(px, py), tolerance)) {
                        found = true;
                        foundX = px;
                        foundY = py;
                        return;
                    }
                }
            }
        }
    }
}
