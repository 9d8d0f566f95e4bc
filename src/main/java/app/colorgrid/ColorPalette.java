/*
 * Holds two static tables for the color grid, each with twelve entries. The first holds color
 * resource ids, which ColorGridView indexes by each cell's colorIndex; the second holds display
 * names.
 */
package app.colorgrid;

import kotlin.collections.CollectionsKt;

import java.util.List;

import net.sellevex.kids.vietnames.R;

public final class ColorPalette {
    public static final ColorPalette instance;
    public static int[] colorResIds;
    public static List<String> colorNames;

    static {
        instance = null;
        // A colorIndex outside 0 to 11 throws ArrayIndexOutOfBoundsException when ColorGridView
        // fills a cell.
        colorResIds = new int[]{R.color.black, R.color.color13, R.color.brown, R.color.color10, R.color.orange, R.color.pink, R.color.purple, R.color.red, R.color.white, R.color.yellow, R.color.skin, R.color.grey};


        colorNames =
                CollectionsKt.listOf(
                        "Màu Đen",
                        "Xanh Nước Biển",
                        "Màu Nâu",
                        "Xanh Lá Cây",
                        "Màu Cam",
                        "Màu Hồng",
                        "Màu Tím",
                        "Màu Đỏ",
                        "Màu Trắng",
                        "Màu Vàng",
                        "Màu Vàng",
                        "Màu Vàng"
                );
    }
}
