/*
 * Binds a list of rows held in items to the RecyclerView the constructor receives, and attaches
 * itself to that view. A full bind gives a BaseViewHolder its row through bindWithParent, with the
 * RecyclerView as parent, and then through setItem. A bind with payloads goes to bindWithPayloads
 * instead. Holders of any other type get nothing bound. setItems or setData replaces the list and
 * redraws every row.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final RecyclerView recyclerView;
    public List<T> items;

    public BaseListAdapter(RecyclerView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.recyclerView = view;
        new HashSet<>();
        // The adapter attaches itself, so callers only construct it. Until setItems runs, items is
        // null and the list shows zero rows.
        view.setAdapter(this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "p0");
        boolean isViewHolder = holder instanceof BaseViewHolder;
        BaseViewHolder viewHolder = (BaseViewHolder) (!isViewHolder ? null : holder);
        if (viewHolder != null) {
            List<T> list = this.items;
            // Binding needs items to be set. A null list throws here, but getItemCount reports
            // zero rows while it is null.
            Intrinsics.checkNotNull(list);
            viewHolder.bindWithParent(list.get(position), this.recyclerView);
        }
        BaseViewHolder viewHolder2 = (BaseViewHolder) (!isViewHolder ? null : holder);
        if (viewHolder2 != null) {
            List<T> list2 = this.items;
            Intrinsics.checkNotNull(list2);
            viewHolder2.setItem(list2.get(position));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // No payloads means a full bind through onBindViewHolder.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
            return;
        }
        if (!(holder instanceof BaseViewHolder)) {
            holder = null;
        }
        BaseViewHolder viewHolder = (BaseViewHolder) holder;
        if (viewHolder != null) {
            List<T> list = this.items;
            Intrinsics.checkNotNull(list);
            // Only the item and the payload list reach the holder here; the RecyclerView is not
            // passed.
            viewHolder.bindWithPayloads(list.get(position), payloads);
        }
    }

    @Override
    public int getItemCount() {
        List<T> list = this.items;
        // A null list counts as empty, as before the first setItems.
        return list == null ? 0 : list.size();
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (!(holder instanceof BaseViewHolder)) {
            holder = null;
        }
    }

    public void setItems(List<T> newItems) {
        List<T> list = this.items;
        // areEqual compares with equals, so passing an equal list skips the refresh. Passing the
        // held list again after changing it in place also skips, since it equals itself.
        if (!Intrinsics.areEqual(list, newItems)) {
            this.items = newItems;
            notifyDataSetChanged();
        }
    }

    // The screens hand their rows over under this name too.
    public void setData(List<T> newItems) {
        setItems(newItems);
    }
}
