package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    public final ViewGroup parent;
    public final View rootView;
    public T item;

    public BaseViewHolder(ViewGroup parent, int id) {
        // The parent provides context and layout parameters. The view is not attached here,
        // because the RecyclerView attaches it itself.
        super(LayoutInflater.from(parent.getContext()).inflate(id, parent, false));
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullExpressionValue(this.itemView, "LayoutInflater.from(pare\u2026nflate(id, parent, false)");
        this.parent = parent;
        View view = this.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        // rootView and itemView are the same object.
        this.rootView = view;
    }

    // The position of the bound row, as the Kotlin holders read it.
    public int getCurrentPosition() {
        return getAdapterPosition();
    }

    public void setItem(T item) {
        this.item = item;
    }

    public void bindWithParent(T item, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        this.item = item;
        // The holders fill a row under one of these names; the others stay empty.
        bind(item, viewGroup);
        onBindItem(item, viewGroup);
        bind(item);
        setItem(item, viewGroup);
        bindToys(item);
    }

    // Two more names a row is filled under (the toy shop and toy collection holders).
    public void setItem(T item, ViewGroup viewGroup) {
        this.item = item;
    }

    public void bindToys(T item) {
    }

    public void bind(T item, ViewGroup viewGroup) {
    }

    public void onBindItem(T item, ViewGroup viewGroup) {
    }

    public void bind(T item) {
    }

    /**
     * The payload list from the adapter is ignored here; subclasses override this for partial
     * updates.
     */
    public void bindWithPayloads(T item, Object payloads) {
        this.item = item;
    }
}
