/*
 * Mutable pair of a palette color index and a flag marking it filled.
 */
package app.colorgrid;

public final class ColorTile {
    public int colorIndex;
    public boolean isFilled;

    public ColorTile(int index, boolean filled) {
        this.colorIndex = index;
        this.isFilled = filled;
    }
}
