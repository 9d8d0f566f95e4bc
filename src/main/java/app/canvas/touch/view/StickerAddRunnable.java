package app.canvas.touch.view;

import app.canvas.touch.sticker.StickerView;
import app.coloring.sticker.Sticker;

/**
 * Adds a sticker once the sticker view has been laid out, since its placement needs the view's
 * size.
 */
public final class StickerAddRunnable implements Runnable {
    public final StickerView stickerView;
    public final Sticker sticker;
    public final int position;

    public StickerAddRunnable(StickerView stickerView, Sticker sticker, int position) {
        this.stickerView = stickerView;
        this.sticker = sticker;
        this.position = position;
    }

    @Override
    public final void run() {
        this.stickerView.addSticker(this.sticker, this.position);
    }
}
