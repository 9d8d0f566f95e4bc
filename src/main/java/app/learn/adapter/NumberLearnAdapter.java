/*
 * Binds integers to rows showing a number image, and reports taps through onNumberClick with the
 * bound value and the adapter position. With gameType NUMBER_LEARN, each row is sized from its
 * parent's measured size. Every bind also runs AndroidUtils.animateCard on the number image and
 * attaches a fresh NumberLearnClick.
 */
package app.learn.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.learn.model.GameType;
import app.ui.BaseListAdapter;
import app.ui.BaseViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import net.sellevex.kids.vietnames.R;
import app.util.AndroidUtils;
public final class NumberLearnAdapter extends BaseListAdapter<Integer> {
    /**
     * Receives the bound number first and the row's adapter position second.
     */
    public Function2<? super Integer, ? super Integer, Unit> onNumberClick;
    public GameType gameType;

    public NumberLearnAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new NumberLearnHolder(viewGroup);
    }

    public final class NumberLearnHolder extends BaseViewHolder {
        // outer adapter, read by the click callback
        final NumberLearnAdapter adapter = NumberLearnAdapter.this;

        public NumberLearnHolder(ViewGroup viewGroup) {
            super(viewGroup, R.layout.row_number_learn);
        }

        @Override
        public void bindWithParent(Object obj, ViewGroup viewGroup) {
            int intValue = ((Number) obj).intValue();
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
            super.bindWithParent(Integer.valueOf(intValue), viewGroup);
            // Divides the parent into a 7 by 3 grid: a 1400 by 900 parent gives rows of 200 by
            // 300. Before the parent is measured, the quotients are 0 and the size is left alone.
            // Other game types never resize the row.
            if (NumberLearnAdapter.this.gameType == GameType.NUMBER_LEARN) {
                int measuredWidth = viewGroup.getMeasuredWidth() / 7;
                int measuredHeight = viewGroup.getMeasuredHeight() / 3;
                if (measuredWidth > 0 && measuredHeight > 0) {
                    View view = this.itemView;
                    Intrinsics.checkNotNullExpressionValue(view, "itemView");
                    AndroidUtils.setSize(view, measuredWidth, measuredHeight);
                }
            }
            // Values 0 to 20 map to number_0 through number_20. Any other value, such as 21 or -1,
            // yields 0, which clears the image.
            View view2 = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view2, "itemView");
            ((AppCompatImageView) view2.findViewById(R.id.imageNumber)).setImageResource(intValue != 0 ? intValue != 1 ? intValue != 2 ? intValue != 3 ? intValue != 4 ? intValue != 5 ? intValue != 6 ? intValue != 7 ? intValue != 8 ? intValue != 9 ? intValue != 10 ? intValue != 11 ? intValue != 12 ? intValue != 13 ? intValue != 14 ? intValue != 15 ? intValue != 16 ? intValue != 17 ? intValue != 18 ? intValue != 19 ? intValue != 20 ? 0 : R.drawable.number_20 : R.drawable.number_19 : R.drawable.number_18 : R.drawable.number_17 : R.drawable.number_16 : R.drawable.number_15 : R.drawable.number_14 : R.drawable.number_13 : R.drawable.number_12 : R.drawable.number_11 : R.drawable.number_10 : R.drawable.number_9 : R.drawable.number_8 : R.drawable.number_7 : R.drawable.number_6 : R.drawable.number_5 : R.drawable.number_4 : R.drawable.number_3 : R.drawable.number_2 : R.drawable.number_1 : R.drawable.number_0);
            View view3 = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view3, "itemView");
            View view4 = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view4, "itemView");
            // Runs on every bind, so a recycled row animates again.
            AndroidUtils.animateCard(view3, (AppCompatImageView) view4.findViewById(R.id.imageNumber), false, false, 0.3f, 300L, 6);
            View view5 = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view5, "itemView");
            AndroidUtils.setOnClick(view5, new NumberLearnClick(this, intValue));
        }
    }
}
