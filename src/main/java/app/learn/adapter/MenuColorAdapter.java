/*
 * List of MenuColor entries, each showing a drawable found by the entry's name and a tick shown or
 * hidden by getIcCheck. A tap passes the entry and its current position to onColorClick. Rows are
 * built from row_menu_color in onCreateViewHolder and filled in onBindItem.
 */
package app.learn.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BaseListAdapter;
import app.ui.BaseViewHolder;
import app.core.AppContext;
import app.util.AndroidUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import net.sellevex.kids.education.entity.MenuColor;
import net.sellevex.kids.vietnames.R;

public final class MenuColorAdapter extends BaseListAdapter<MenuColor> {
    /**
     * Receives the tapped entry and the holder's position at tap time; while null, taps are
     * ignored.
     */
    public Function2<? super MenuColor, ? super Integer, Unit> onColorClick;

    public MenuColorAdapter(RecyclerView rcv) {
        super(rcv);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MenuColorAdapter.MenuColorHolder(parent);
    }

    public final class MenuColorHolder extends BaseViewHolder {
        @Override
        public void onBindItem(Object o, ViewGroup viewGroup) {
            final MenuColor item = (MenuColor) o;
            super.onBindItem(item, viewGroup);
            View view = this.itemView;
            AppCompatImageView imageColor = (AppCompatImageView) view.findViewById(R.id.imageColor);
            // Drawable looked up by the item's name; stays 0 when it cannot be resolved
            String name = item.getName();
            int resId = 0;
            try {
                // The name must match a drawable name exactly. Otherwise getIdentifier gives 0 and
                // the image is cleared.
                resId = AppContext.application.getResources().getIdentifier(name, "drawable", AppContext.application.getPackageName());
            } catch (Exception e) {
                // unresolved names show no image
            }
            imageColor.setImageResource(resId);
            // Both branches set the tick's visibility, so a recycled row never keeps the tick from
            // an earlier entry.
            if (item.getIcCheck()) {
                view = this.itemView;
                ImageView imageTick = (AppCompatImageView) view.findViewById(R.id.imageTick);
                imageTick.setVisibility(View.VISIBLE);
            } else {
                view = this.itemView;
                ImageView imageTick = (AppCompatImageView) view.findViewById(R.id.imageTick);
                imageTick.setVisibility(View.GONE);
            }

            view = this.itemView;
            AndroidUtils.setOnClick(view, new Function1<View, Unit>() {
                @Override
                public Unit invoke(View it) {
                    Function2<? super MenuColor, ? super Integer, Unit> callback = onColorClick;
                    if (callback != null) {
                        // The position is read when the tap happens, not at bind time.
                        callback.invoke(item, MenuColorHolder.this.getAdapterPosition());
                    }
                    return Unit.INSTANCE;
                }
            });
        }

        // The adapter this row belongs to, as MenuColorClickAction reaches it.
        public MenuColorAdapter getAdapter() {
            return MenuColorAdapter.this;
        }

        public MenuColorHolder(ViewGroup viewGroup) {
            super(viewGroup, R.layout.row_menu_color);
        }
    }
}
