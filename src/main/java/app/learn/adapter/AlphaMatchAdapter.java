/*
 * Shows a list of letter strings as square image cells in a RecyclerView, finding each cell's
 * picture at bind time by building a drawable name from the letter. onCreateViewHolder creates one
 * holder type for every row. The holder's bind sizes the cell from the parent's height, loads and
 * shows the image, attaches a ShrinkEffect and puts a CorrectItemClickListener on the image. The
 * shared getDrawableId helper turns names into resource ids through the application kept in
 * AppContext.
 */
package app.learn.adapter;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.core.AppContext;
import app.effect.ShrinkEffect;
import app.ui.BaseListAdapter;
import app.ui.BaseViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import net.sellevex.kids.vietnames.R;
import app.util.AndroidUtils;
/**
 * Lớp quản lí danh sách chọn chữ
 */
public final class AlphaMatchAdapter extends BaseListAdapter<String> {
    /**
     * Nullable callback taking a string, a View and a LottieAnimationView; nothing in this file
     * assigns or invokes it, so it stays null until set from outside.
     */
    @Nullable
    public Function3<? super String, ? super View, ? super LottieAnimationView, Unit> clickListener;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // The view type is ignored, so every row gets the same holder and the row_alpha_matching
        // layout.
        return new AlphaMatchHolder(parent);
    }

    public AlphaMatchAdapter(@NonNull RecyclerView rcv) {
        super(rcv);
    }

    // Lấy id drawable theo tên tài nguyên; trả về 0 nếu không tìm được
    private static int getDrawableId(String resourceName) {
        // The result is 0 in three cases: AppContext has no application yet, getIdentifier finds
        // no drawable with that name, or the lookup throws.
        try {
            Application application = AppContext.application;
            if (application != null) {
                return application.getResources().getIdentifier(resourceName, "drawable", application.getPackageName());
            }
        } catch (Exception e) {
            // bỏ qua, trả về 0
        }
        return 0;
    }

    /**
     * Lớp quản lí chữ Alpha
     */
    public final class AlphaMatchHolder extends BaseViewHolder {
        // Outer adapter, reached from the click listener.
        public final AlphaMatchAdapter adapter = AlphaMatchAdapter.this;


        @Override
        public void bind(@NonNull Object o, @NonNull ViewGroup viewGroup) {
            String item = (String) o;
            super.bind(item, viewGroup);
            // A quarter of the parent's height becomes both width and height, so cells are square;
            // for example, an 800-pixel-high list gives 200 by 200 cells.
            int maxSize = viewGroup.getHeight() / 4;
            // A parent that is not laid out yet, or is under 4 pixels high, gives 0, and the cell
            // keeps its current size.
            if (maxSize > 0) {
                View itemView = this.itemView;
                AndroidUtils.setSize(itemView, maxSize, maxSize);
            }

            // The letter is prefixed to form the resource name, so the item "a" looks up the
            // drawable alpha_big_a.
            View itemView1 = this.itemView;
            ((AppCompatImageView) itemView1.findViewById(R.id.imageAlpha))
                    .setImageResource(getDrawableId("alpha_big_" + item));

            View itemView2 = this.itemView;

            AppCompatImageView itemView3 = itemView2.findViewById(R.id.imageAlpha);
            itemView3.setVisibility(View.VISIBLE);

            View itemView4 = this.itemView;
            // A new ShrinkEffect is created on the item view each time the row is bound.
            new ShrinkEffect(itemView4, 0.3F, 300L);

            View itemView5 = this.itemView;
            AppCompatImageView itemView6 = itemView5.findViewById(R.id.imageAlpha);
            // The listener goes on the image only, not on the whole cell, and it is given this
            // holder and the bound letter.
            AndroidUtils.setOnClick(itemView6, new CorrectItemClickListener(this, item));
        }

        public AlphaMatchHolder(@NonNull ViewGroup viewGroup) {
            super(viewGroup, R.layout.row_alpha_matching);

        }
    }
}
