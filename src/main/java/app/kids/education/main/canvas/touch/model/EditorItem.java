package app.kids.education.main.canvas.touch.model;

import app.canvas.touch.model.PathPaint;
import app.canvas.touch.type.ItemType;
import app.coloring.sticker.Sticker;

/**
 * One entry of the canvas editor's item list: a stroke (pathPaint set, sticker null) or an
 * applied sticker (sticker set, pathPaint null), as type says.
 */
public final class EditorItem {
    public final ItemType type;
    public final PathPaint pathPaint;
    public final Sticker sticker;

    public EditorItem(ItemType type, PathPaint pathPaint, Sticker sticker) {
        this.type = type;
        this.pathPaint = pathPaint;
        this.sticker = sticker;
    }
}
