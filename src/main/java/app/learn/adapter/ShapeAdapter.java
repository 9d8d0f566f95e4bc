/*
 * Lays out shape pictures in a grid and reports taps on them. Each bind sizes the row to a quarter
 * of the list's measured width by a third of its height, a 4 by 3 grid, keeps the picture square
 * at the smaller of those two, maps the shape name to its drawable, runs the card animation and
 * installs a ShapeItemClickListener with the name.
 */
package app.learn.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BaseListAdapter;
import app.ui.BaseViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import net.sellevex.kids.vietnames.R;
import app.util.AndroidUtils;
public final class ShapeAdapter extends BaseListAdapter<String> {
    /**
     * Callback for shape taps, taking the name and an Integer; null means no callback is set.
     */
    public Function2<? super String, ? super Integer, Unit> onItemClick;

    /**
     * Row holder; each bind recomputes the size from the parent, so rows follow the list when it
     * is measured again and rebound.
     */
    public final class ShapeViewHolder extends BaseViewHolder {
        // Outer adapter, reached from the click listeners.
        public final ShapeAdapter adapter = ShapeAdapter.this;

        public ShapeViewHolder(ViewGroup viewGroup) {
            super(viewGroup, R.layout.row_shape_learn);
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        }

        @Override
        public void bindWithParent(Object obj, ViewGroup viewGroup) {
            String str = (String) obj;
            Intrinsics.checkNotNullParameter(str, "item");
            ViewGroup viewGroup2 = viewGroup;
            Intrinsics.checkNotNullParameter(viewGroup2, "viewGroup");
            super.bindWithParent(str, viewGroup);
            // Example: an 800 by 450 list gives rows of 200 by 150 and a 150 by 150 picture;
            // before the list is measured both are 0 and sizing is skipped.
            int measuredWidth = viewGroup2.getMeasuredWidth() / 4;
            int measuredHeight = viewGroup2.getMeasuredHeight() / 3;
            int min = Math.min(measuredWidth, measuredHeight);
            // Both parts must be positive, so a list narrower than 4 px or shorter than 3 px also
            // skips sizing.
            if (measuredWidth > 0 && measuredHeight > 0) {
                View view = this.itemView;
                Intrinsics.checkNotNullExpressionValue(view, "itemView");
                AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(R.id.imageShape);
                Intrinsics.checkNotNullExpressionValue(appCompatImageView, "itemView.imageShape");
                // Using the smaller side keeps the picture square and inside its cell when the
                // cell is not square.
                AndroidUtils.setSize(appCompatImageView, min, min);
                View view2 = this.itemView;
                Intrinsics.checkNotNullExpressionValue(view2, "itemView");
                AndroidUtils.setSize(view2, measuredWidth, measuredHeight);
            }
            View view3 = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view3, "itemView");
            Intrinsics.checkNotNullParameter(str, "name");
            int i;
            // Exact, case-sensitive match against twelve fixed names; any other string, including
            // an empty one, leaves i at 0, so no picture is shown.
            if (Intrinsics.areEqual(str, "Hình Tròn")) {
                i = R.drawable.shape_circle;
            } else if (Intrinsics.areEqual(str, "Hình Khối")) {
                i = R.drawable.shape_cube;
            } else if (Intrinsics.areEqual(str, "Hình Vuông")) {
                i = R.drawable.shape_square;
            } else if (Intrinsics.areEqual(str, "Hình Tam Giác")) {
                i = R.drawable.shape_triangle;
            } else if (Intrinsics.areEqual(str, "Hình Kim Cương")) {
                i = R.drawable.shape_diamond;
            } else if (Intrinsics.areEqual(str, "Hình Chữ nhật")) {
                i = R.drawable.shape_rectangle;
            } else if (Intrinsics.areEqual(str, "Hình Trái Tim")) {
                i = R.drawable.shape_heart;
            } else if (Intrinsics.areEqual(str, "Hình Lục Giác")) {
                i = R.drawable.shape_hexagone;
            } else if (Intrinsics.areEqual(str, "Hình Bầu Dục")) {
                i = R.drawable.shape_oval;
            } else if (Intrinsics.areEqual(str, "Hình Ngũ Giác")) {
                i = R.drawable.shape_pentagone;
            } else if (Intrinsics.areEqual(str, "Hình Ngôi Sao")) {
                i = R.drawable.shape_star;
            } else {
                i = Intrinsics.areEqual(str, "Hình Bán Nguyệt") ? R.drawable.shape_semicircle : 0;
            }
            ((AppCompatImageView) view3.findViewById(R.id.imageShape)).setImageResource(i);
            View view4 = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view4, "itemView");
            View view5 = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view5, "itemView");
            AndroidUtils.animateCard(view4, (AppCompatImageView) view5.findViewById(R.id.imageShape), false, false, 0.3f, 300L, 6);
            View view6 = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view6, "itemView");
            // The listener gets this holder and the shape name, the same string used for the
            // drawable lookup.
            AndroidUtils.setOnClick(view6, new ShapeItemClickListener(this, str));
        }
    }

    public ShapeAdapter(RecyclerView recyclerView) {
        super(recyclerView);
        Intrinsics.checkNotNullParameter(recyclerView, "rcv");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new ShapeViewHolder(viewGroup);
    }
}
