/*
 * A mutable holder of three public ints. It does not override equals, so two instances with the
 * same values are equal only if they are the same object.
 */
package app.pixelart.view;

public final class IntTriple {
    public int first;
    public int second;
    public int third;

    public IntTriple(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
