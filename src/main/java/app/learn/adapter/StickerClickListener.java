/*
 * Forwards a tap on a StickAdapter row to onBitmapClick with the Bitmap decoded when the row was
 * bound. The callback is read at tap time, and the tap is dropped while it is null.
 */
package app.learn.adapter;

import android.graphics.Bitmap;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StickerClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final StickAdapter.StickViewHolder holder;
    public final Bitmap bitmap;

    public StickerClickListener(StickAdapter.StickViewHolder holder, Bitmap bitmap) {
        super(1);
        this.holder = holder;
        this.bitmap = bitmap;
    }

    @Override
    public Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        Function1 onBitmapClick = this.holder.adapter.onBitmapClick;
        if (onBitmapClick != null) {
            Unit unit = (Unit) onBitmapClick.invoke(bitmap);
        }
        return Unit.INSTANCE;
    }
}
