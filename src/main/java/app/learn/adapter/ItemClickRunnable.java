/*
 * Does the delayed part of a main game row click: it passes the handler's game type and the
 * holder's adapter position, read when it runs, to the adapter's onItemClick, if that is set.
 */
package app.learn.adapter;

import kotlin.jvm.functions.Function2;

public final class ItemClickRunnable implements Runnable {
    public final ItemViewClickHandler host;

    @Override
    public final void run() {
        ItemViewClickHandler host = this.host;
        MainGameAdapter.MainGameHolder holder = host.holder;
        Function2 listener = holder.getAdapter().onItemClick;
        if (listener != null) {
            listener.invoke(host.gameType, holder.getAdapterPosition());
        }

    }

    public ItemClickRunnable(ItemViewClickHandler handler) {
        this.host = handler;
    }
}
