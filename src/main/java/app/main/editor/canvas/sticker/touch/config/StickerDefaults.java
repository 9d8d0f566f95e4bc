package app.main.editor.canvas.sticker.touch.config;

/**
 * Default sizes of the sticker editor, in pixels.
 */
public final class StickerDefaults {
    // Radius of the handle circle drawn at a sticker's anchor point.
    public static final float handleRadius = 30.0f;

    private StickerDefaults() {
    }
}
