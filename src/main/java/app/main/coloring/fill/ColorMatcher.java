package app.main.coloring.fill;

/**
 * Decides which pixels a search may pick as the start of a fill. FloodFiller takes either
 * matcher through this.
 */
public interface ColorMatcher {
    boolean accepts(int pixel, int tolerance);
}
