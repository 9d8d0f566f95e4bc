/*
 * Shows a Bitmap as a sticker by wrapping it in a BitmapDrawable built with the context's
 * resources. The drawable's intrinsic size fixes the bounds once at construction, and draw applies
 * the sticker matrix inside save/restore so the caller's canvas is left unchanged.
 */
package app.coloring.sticker;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class BitmapSticker extends Sticker {
    public Drawable drawable;

    @Override
    public Drawable getDrawable() {
        return this.drawable;
    }

    @Override
    public final int getHeight() {
        return this.drawable.getIntrinsicHeight();
    }

    @Override
    public final int getWidth() {
        return this.drawable.getIntrinsicWidth();
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(this.matrix);
        this.drawable.setBounds(this.bounds);
        this.drawable.draw(canvas);
        canvas.restore();
    }

    public final Rect bounds;

    public BitmapSticker(Context context, Bitmap bitmap) {
        Resources resources = context.getResources();
        this.drawable = new BitmapDrawable(resources, bitmap);
        // getWidth and getHeight read the drawable, so it must be assigned first.
        this.bounds = new Rect(0, 0, this.getWidth(), this.getHeight());
    }
}
