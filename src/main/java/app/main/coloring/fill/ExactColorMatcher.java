package app.main.coloring.fill;

/** Accepts every pixel that is not exactly the outline colour; the tolerance is not used. */
public final class ExactColorMatcher implements ColorMatcher {
    private final int outlineColor;

    public ExactColorMatcher(int outlineColor) {
        this.outlineColor = outlineColor;
    }

    @Override
    public boolean accepts(int pixel, int tolerance) {
        return pixel != outlineColor;
    }
}
