/*
 * Click callback for a pixel-art row. It reads the adapter's onItemClick at tap time, so a
 * callback set after binding still applies and a null one makes the tap a no-op. It passes the
 * JSON item and the holder's position at tap time.
 */
package app.learn.adapter;

import android.view.View;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PixelArtClickAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final PixelArtAdapter.PixelArtViewHolder holder;
    public final JSONObject pixelArt;

    public PixelArtClickAction(PixelArtAdapter.PixelArtViewHolder holder, JSONObject pixelArt) {
        super(1);
        this.holder = holder;
        this.pixelArt = pixelArt;
    }

    @Override
    public Unit invoke(View it) {
        Function2<? super JSONObject, ? super Integer, Unit> function2 = this.holder.adapter.onItemClick;
        if (function2 != null) {
            function2.invoke(this.pixelArt, Integer.valueOf(this.holder.getAdapterPosition()));
        }
        return Unit.INSTANCE;
    }
}
