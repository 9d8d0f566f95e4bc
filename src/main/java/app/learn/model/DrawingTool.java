/*
 * Lists the tools and actions available on the drawing screen.
 */
package app.learn.model;

public enum DrawingTool {
    BUCKET(1),
    PENCIL(2),
    ERASER(3),
    ZOOM(4),
    UNDO(5),
    REDO(6),
    CLEAR(7),
    SHARE(8),
    EXIT(9),
    STICK(10),
    SAVE(11);

    /**
     * The constructor discards its argument, so the codes 1 to 11 are not stored anywhere.
     */
    DrawingTool(int i) {
    }
}
