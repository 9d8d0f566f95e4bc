/*
 * Shows a row of integer items, each drawn with the same farming object image. Each bind posts
 * ItemHeightRunnable to size the cell and LastItemRunnable to report when the last cell is bound.
 * When the row view is a drag container, FarmingTouchListener is also attached to send touches to
 * onFarmingClick. The item count drives the image, the cell width and the last-row check.
 */
package app.learn.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BaseListAdapter;
import app.ui.BaseViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import net.sellevex.kids.education.widget.dragableviews.AGDragContainer;
import net.sellevex.kids.vietnames.R;

public final class FarmingAdapter extends BaseListAdapter<Integer> {
    /**
     * onFarmingClick gets the bound item value and the adapter position. onFarmingSelect gets Unit
     * once the last position has been bound.
     */
    public Function2<? super Integer, ? super Integer, Unit> onFarmingClick;
    public Function1<? super Unit, Unit> onFarmingSelect;

    public FarmingAdapter(RecyclerView rcv) {
        super(rcv);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FarmingAdapter.FarmingHolder(parent);
    }

    public final class FarmingHolder extends BaseViewHolder {
        @Override
        public void onBindItem(Object o, ViewGroup viewGroup) {
            int item = ((Number) o).intValue();
            super.onBindItem(item, viewGroup);
            viewGroup.post(new ItemHeightRunnable(this, viewGroup));
            View view = this.itemView;
            // The tag stores the current item count. The image uses that count modulo 6: 8 items
            // give 8 % 6 = 2 and farming_obj_2, while 6 or 12 items give 0 and farming_obj_6.
            view.setTag(Integer.valueOf(FarmingAdapter.this.getItemCount()));
            view = this.itemView;
            // Every item shows the same object, chosen by the item count
            ((AppCompatImageView) view.findViewById(R.id.imageFarming)).setImageResource(FarmingAdapter.this.getItemCount() % 6 == 1 ? R.drawable.farming_obj_1 : (FarmingAdapter.this.getItemCount() % 6 == 2 ? R.drawable.farming_obj_2 : (FarmingAdapter.this.getItemCount() % 6 == 3 ? R.drawable.farming_obj_3 : (FarmingAdapter.this.getItemCount() % 6 == 4 ? R.drawable.farming_obj_4 : (FarmingAdapter.this.getItemCount() % 6 == 5 ? R.drawable.farming_obj_5 : R.drawable.farming_obj_6)))));
            view = this.itemView;
            // Each bind resets the row to zero horizontal scale and zero alpha, so a recycled row
            // does not keep its old look.
            view.setScaleX(0.0F);
            view = this.itemView;
            view.setScaleX(0.0F);
            view = this.itemView;
            view.setAlpha(0.0F);
            // Posted on the row itself, so the last-row check runs after this bind finishes.
            this.itemView.post(new LastItemRunnable(this));
            view = this.itemView;
            if (view instanceof AGDragContainer) {
                ((AGDragContainer) view).setOnTouchView(new FarmingTouchListener(this, item));
            }

        }

        FarmingAdapter getParentAdapter() {
            return FarmingAdapter.this;
        }

        public FarmingHolder(ViewGroup viewGroup) {
            super(viewGroup, R.layout.row_number_farming);
        }
    }
}
