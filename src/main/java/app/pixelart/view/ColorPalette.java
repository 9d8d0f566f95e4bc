/*
 * Palette state shared across the whole process through static fields: twelve color resource IDs
 * in a fixed order, plus colorIndex (0 by default) and paletteReady (false by default).
 */
package app.pixelart.view;

import net.sellevex.kids.vietnames.R;

public final class ColorPalette {
    public static int colorIndex;
    public static int[] colorIds;
    public static boolean paletteReady;

    static {
        // Slots 0 to 11 fix the order in which the colors appear in colorIds.
        int[] iArr = new int[12];
        iArr[0] = R.color.black;
        iArr[1] = R.color.color13;
        iArr[2] = R.color.brown;
        iArr[3] = R.color.color10;
        iArr[4] = R.color.orange;
        iArr[5] = R.color.pink;
        iArr[6] = R.color.purple;
        iArr[7] = R.color.red;
        iArr[8] = R.color.white;
        iArr[9] = R.color.yellow;
        iArr[10] = R.color.skin;
        iArr[11] = R.color.grey;
        colorIds = iArr;
    }
}
