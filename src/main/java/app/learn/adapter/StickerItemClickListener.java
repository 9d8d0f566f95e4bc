/*
 * Forwards a tap on an unlocked StickerAdapter sticker to onStickerClick with the sticker's
 * resource name. The callback is read at tap time, so one set after binding still gets taps; while
 * it is null, the tap is dropped.
 */
package app.learn.adapter;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StickerItemClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final StickerAdapter.StickerViewHolder holder;
    public final String item;

    public StickerItemClickListener(StickerAdapter.StickerViewHolder holder, String item) {
        super(1);
        this.holder = holder;
        this.item = item;
    }

    @Override
    public Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        Function1 onStickerClick = this.holder.adapter.onStickerClick;
        if (onStickerClick != null) {
            Unit unit = (Unit) onStickerClick.invoke(item);
        }
        return Unit.INSTANCE;
    }
}
