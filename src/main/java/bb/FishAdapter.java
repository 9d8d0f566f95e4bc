package bb;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BaseListAdapter;
import app.ui.BaseViewHolder;
import app.util.AndroidUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import net.sellevex.kids.education.entity.NumberChoose;
import net.sellevex.kids.vietnames.R;

/**
 * The fish of one group on the number-compare screen: every row shows image, itemHeight square.
 * A tap hands the fish to onItemClick first, then marks it chosen, so the callback still sees
 * whether it was chosen before.
 */
public final class FishAdapter extends BaseListAdapter<NumberChoose> {
    public Function2<? super NumberChoose, ? super View, Unit> onItemClick;
    public int itemHeight;
    public int image = R.drawable.fish_math2;

    public FishAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FishHolder(parent);
    }

    /** Binds every row again, e.g. after itemHeight changed. */
    @SuppressLint("NotifyDataSetChanged")
    public void refresh() {
        notifyDataSetChanged();
    }

    public final class FishHolder extends BaseViewHolder<NumberChoose> {
        public FishHolder(ViewGroup parent) {
            super(parent, R.layout.row_number_math_fish);
        }

        @Override
        public void bindWithParent(NumberChoose item, ViewGroup viewGroup) {
            super.bindWithParent(item, viewGroup);
            if (itemHeight > 0) {
                AndroidUtils.setSize(itemView, itemHeight, itemHeight);
            }
            AppCompatImageView imageFish = itemView.findViewById(R.id.imageFish);
            imageFish.setImageResource(image);
            // A counted fish loses its bubble.
            imageFish.setBackgroundResource(item.isChoose() ? 0 : R.drawable.bg_bubble);
            AndroidUtils.setOnClick(itemView, view -> {
                if (onItemClick != null) {
                    onItemClick.invoke(item, view);
                }
                item.setChoose(true);
                notifyItemChanged(getAdapterPosition());
                return Unit.INSTANCE;
            });
        }
    }
}
