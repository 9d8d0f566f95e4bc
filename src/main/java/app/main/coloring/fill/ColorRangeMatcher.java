package app.main.coloring.fill;

/**
 * Accepts a pixel that lies outside the tolerance of both the outline colour and the fill colour,
 * so a search prefers a spot that is neither line nor already painted with this colour.
 */
public final class ColorRangeMatcher implements ColorMatcher {
    private final int outlineColor;
    private final int fillColor;

    public ColorRangeMatcher(int outlineColor, int fillColor) {
        this.outlineColor = outlineColor;
        this.fillColor = fillColor;
    }

    @Override
    public boolean accepts(int pixel, int tolerance) {
        return !near(pixel, outlineColor, tolerance) && !near(pixel, fillColor, tolerance);
    }

    /** True when no channel (alpha, red, green, blue) of the two colours differs by more than tolerance. */
    public static boolean near(int a, int b, int tolerance) {
        for (int shift = 0; shift < 32; shift += 8) {
            int diff = ((a >>> shift) & 0xFF) - ((b >>> shift) & 0xFF);
            if (diff > tolerance || -diff > tolerance) {
                return false;
            }
        }
        return true;
    }
}
