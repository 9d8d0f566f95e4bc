/*
 * Binds letters into image rows whose size depends on caseMode, and reports taps with the letter
 * and its adapter position. For AL_UPPERCASE and AL_LOWERCASE each cell is an eighth of the list's
 * measured width by a quarter of its height, an 8 by 4 grid; any other mode gives a square cell as
 * tall as the list. Sizing is skipped while the list has not been measured, so the layout's own
 * size stays. Taps go through AlphabetItemClickListener, which reads onItemClick when the tap
 * happens.
 */
package app.learn.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BaseListAdapter;
import app.ui.BaseViewHolder;
import app.learn.model.GameType;
import app.color.AlphabetDrawablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import net.sellevex.kids.vietnames.R;
import app.util.AndroidUtils;
public final class AlphabetCaseAdapter extends BaseListAdapter<String> {
    /**
     * Chooses both the cell sizing and the letter case; rows already bound keep their size and
     * image until they are bound again.
     */
    public GameType caseMode = GameType.AL_UPPERCASE;
    /**
     * Receives the tapped letter and the holder's adapter position, read at tap time; null ignores
     * taps.
     */
    public Function2<? super String, ? super Integer, Unit> onItemClick;

    public final class AlphabetCaseViewHolder extends BaseViewHolder {
        // Outer adapter, reached from the click listeners.
        public final AlphabetCaseAdapter adapter = AlphabetCaseAdapter.this;

        public AlphabetCaseViewHolder(ViewGroup viewGroup) {
            super(viewGroup, R.layout.row_alpha_learn);
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        }

        @Override
        public void bindWithParent(Object obj, ViewGroup viewGroup) {
            String str = (String) obj;
            // Local holding AL_LOWERCASE, used both in the sizing test and to pick lower-case
            // drawables.
            GameType gameType = GameType.AL_LOWERCASE;
            Intrinsics.checkNotNullParameter(str, "item");
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
            super.bindWithParent(str, viewGroup);
            GameType mode = caseMode;
            if (mode != GameType.AL_UPPERCASE && mode != gameType) {
                // Other modes use square cells as tall as the list.
                int measuredHeight = viewGroup.getMeasuredHeight();
                if (measuredHeight > 0) {
                    View view = this.itemView;
                    Intrinsics.checkNotNullExpressionValue(view, "itemView");
                    AndroidUtils.setSize(view, measuredHeight, measuredHeight);
                }
            } else {
                // Example: a list measured 800 by 400 gives cells of 100 by 100; a width under 8
                // or a height under 4 rounds to 0 and skips sizing.
                int measuredWidth = viewGroup.getMeasuredWidth() / 8;
                int measuredHeight = viewGroup.getMeasuredHeight() / 4;
                if (measuredWidth > 0 && measuredHeight > 0) {
                    View view = this.itemView;
                    Intrinsics.checkNotNullExpressionValue(view, "itemView");
                    AndroidUtils.setSize(view, measuredWidth, measuredHeight);
                }
            }
            View view2 = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view2, "itemView");
            ((AppCompatImageView) view2.findViewById(R.id.imageAlphabet)).setImageResource(AlphabetDrawablesKt.getAlphabetDrawable(str, caseMode == gameType));
            View view3 = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view3, "itemView");
            // Empty items bind as disabled rows; any other string enables the row.
            view3.setEnabled(str.length() > 0);
            View view4 = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view4, "itemView");
            View view5 = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view5, "itemView");
            AndroidUtils.animateCard(view4, (AppCompatImageView) view5.findViewById(R.id.imageAlphabet), false, false, 0.3f, 300L, 6);
            View view6 = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view6, "itemView");
            AndroidUtils.setOnClick(view6, new AlphabetItemClickListener(this, str));
        }

        @Override
        public void bindWithPayloads(Object obj, Object obj2) {
            // Payload binds only check the item; the row's views are left as they were.
            Intrinsics.checkNotNullParameter((String) obj, "item");
        }
    }

    public AlphabetCaseAdapter(RecyclerView recyclerView) {
        super(recyclerView);
        Intrinsics.checkNotNullParameter(recyclerView, "rcv");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new AlphabetCaseViewHolder(viewGroup);
    }
}
