package app.canvas.touch.type;

/**
 * What an entry of the canvas editor's item list holds. The order matters: CanvasEditorView
 * redraws by ordinal, 0 a path and 1 a sticker.
 */
public enum ItemType {
    PATH,
    STICKER
}
