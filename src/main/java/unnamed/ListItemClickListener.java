/*
 * Click listener for one entry of a toy collection list. On click it reads the adapter's
 * selectionListener from the holder and passes it the item at this listener's position in the
 * items list. Indices 0 through 8 all take the same path, so the index only selects which
 * identical case runs; any other index throws a NullPointerException.
 */
package unnamed;

import android.view.View;

import app.learn.adapter.ToyCollectionAdapter;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ListItemClickListener implements View.OnClickListener {
    public final int index;
    /**
     * Position captured when the listener was made. It indexes items directly, so it must stay
     * below the list's size at click time, or get throws IndexOutOfBoundsException.
     */
    public final int position;
    public final Object holder;
    /**
     * Treated as a java.util.List when the click fires.
     */
    public final Object items;

    public ListItemClickListener(int i, int i2, Object obj, Object obj2) {
        this.index = i;
        this.position = i2;
        this.holder = obj;
        this.items = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Function1 listener;
        switch (this.index) {
            case 0:
                // Read on every click, so replacing the adapter's listener takes effect for views
                // already bound.
                listener = ((ToyCollectionAdapter.ToyCollectionHolder) this.holder).adapter.selectionListener;
                // A missing listener ends the click silently, before items is touched.
                if (listener == null) {
                    return;
                }
                break;
            case 1:
                listener = ((ToyCollectionAdapter.ToyCollectionHolder) this.holder).adapter.selectionListener;
                if (listener == null) {
                    return;
                }
                break;
            case 2:
                listener = ((ToyCollectionAdapter.ToyCollectionHolder) this.holder).adapter.selectionListener;
                if (listener == null) {
                    return;
                }
                break;
            case 3:
                listener = ((ToyCollectionAdapter.ToyCollectionHolder) this.holder).adapter.selectionListener;
                if (listener == null) {
                    return;
                }
                break;
            case 4:
                listener = ((ToyCollectionAdapter.ToyCollectionHolder) this.holder).adapter.selectionListener;
                if (listener == null) {
                    return;
                }
                break;
            case 5:
                listener = ((ToyCollectionAdapter.ToyCollectionHolder) this.holder).adapter.selectionListener;
                if (listener == null) {
                    return;
                }
                break;
            case 6:
                listener = ((ToyCollectionAdapter.ToyCollectionHolder) this.holder).adapter.selectionListener;
                if (listener == null) {
                    return;
                }
                break;
            case 7:
                listener = ((ToyCollectionAdapter.ToyCollectionHolder) this.holder).adapter.selectionListener;
                if (listener == null) {
                    return;
                }
                break;
            case 8:
                listener = ((ToyCollectionAdapter.ToyCollectionHolder) this.holder).adapter.selectionListener;
                if (listener == null) {
                    return;
                }
                break;
            default:
                throw null;
        }
        // The listener gets the element itself, not the position; for example, position 2 of a
        // list of three toys passes the third toy.
        listener.invoke(((List) this.items).get(this.position));
    }
}
