/*
 * Maps each color constant to the Vietnamese label used as its display text.
 */
package app.learn.model;

public enum ColorName {
    GREEN("Xanh Lá Cây"),
    RED("Màu Đỏ"),
    YELLOW("Màu Vàng"),
    PURPLE("Màu Tím"),
    BLUE("Xanh Nước Biển"),
    BLACK("Màu Đen"),
    BROWN("Màu Nâu"),
    WHITE("Màu Trắng"),
    PINK("Màu Hồng"),
    ORANGE("Màu Cam");
    /**
     * label is the display text, and the constant name serves as the English key.
     */
    public final String label;

    ColorName(String label) {
        this.label = label;
    }
}
