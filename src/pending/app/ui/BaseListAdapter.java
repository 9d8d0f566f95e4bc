package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.List;

/**
 * Binds rows from items. Holders that are not BaseViewHolder are left unbound.
 */
public abstract class BaseListAdapter<T> extends RecyclerView.e<RecyclerView.b0> {
    public final RecyclerView recyclerView;
    public List<T> items;

    public BaseListAdapter(RecyclerView view) {
        e1.l.b.e.e(view, "view");
        this.recyclerView = view;
        new HashSet<>();
        // This registers the adapter before any subclass constructor body runs, so subclass fields
        // are still unset then.
        view.setAdapter(this);
    }

    @Override
    public void d(RecyclerView.b0 holder, int position) {
        e1.l.b.e.e(holder, "p0");
        boolean isViewHolder = holder instanceof BaseViewHolder;
        BaseViewHolder viewHolder = (BaseViewHolder) (!isViewHolder ? null : holder);
        if (viewHolder != null) {
            List<T> list = this.items;
            e1.l.b.e.c(list);
            viewHolder.bindWithParent(list.get(position), this.recyclerView);
        }
        BaseViewHolder viewHolder2 = (BaseViewHolder) (!isViewHolder ? null : holder);
        if (viewHolder2 != null) {
            List<T> list2 = this.items;
            e1.l.b.e.c(list2);
            viewHolder2.setItem(list2.get(position));
        }
    }

    @Override
    public void e(RecyclerView.b0 holder, int position, List<Object> payloads) {
        e1.l.b.e.e(holder, "holder");
        e1.l.b.e.e(payloads, "payloads");
        // No payloads means a full bind through d.
        if (payloads.isEmpty()) {
            d(holder, position);
            return;
        }
        if (!(holder instanceof BaseViewHolder)) {
            holder = null;
        }
        BaseViewHolder viewHolder = (BaseViewHolder) holder;
        if (viewHolder != null) {
            List<T> list = this.items;
            e1.l.b.e.c(list);
            viewHolder.bindWithPayloads(list.get(position), payloads);
        }
    }

    @Override
    public int a() {
        List<T> list = this.items;
        // A null list counts as empty, so no positions are bound until setItems supplies one.
        return list == null ? 0 : list.size();
    }

    @Override
    public void g(RecyclerView.b0 holder) {
        e1.l.b.e.e(holder, "holder");
        if (!(holder instanceof BaseViewHolder)) {
            holder = null;
        }
    }

    public void setItems(List<T> newItems) {
        List<T> list = this.items;
        if (!e1.l.b.e.a(list, newItems)) {
            this.items = newItems;
            a_4.b();
        }
    }
}
