/*
 * Mutable record of one picture cell: its grid row, column and palette color index.
 */
package app.colorgrid;

public final class ColorCell {
    public int row;
    public int column;
    public int colorIndex;

    public ColorCell(int row, int column, int index) {
        this.row = row;
        this.column = column;
        this.colorIndex = index;
    }
}
