/*
 * Shows a list of letters as image tiles and reports taps to a callback. Each bind sizes the row,
 * resets its visibility, picks the letter's drawable in the case set by gameType, disables rows
 * for empty strings, runs the card animation and installs an AlphabetClickListener. The listener
 * reads onItemClick from the adapter at tap time, so the callback can be set or swapped after rows
 * are bound.
 */
package app.learn.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BaseListAdapter;
import app.ui.BaseViewHolder;
import app.color.AlphabetDrawablesKt;
import app.learn.model.GameType;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import net.sellevex.kids.vietnames.R;
import app.util.AndroidUtils;
public final class AlphabetAdapter extends BaseListAdapter<String> {
    /**
     * Receives the tapped letter and the row view that was tapped; while it is null, taps do
     * nothing.
     */
    public Function2<? super String, ? super View, Unit> onItemClick;
    /**
     * Side length in pixels of each square row; 0 or less keeps the layout's own size. For
     * example, 120 makes every row 120 by 120 on its next bind.
     */
    public int textSize;
    // The case the letters show in: lower case for AL_LOWERCASE, else upper case.
    public GameType gameType;

    public final class AlphabetViewHolder extends BaseViewHolder {
        // Outer adapter, reached from the click listeners.
        public final AlphabetAdapter adapter = AlphabetAdapter.this;

        public AlphabetViewHolder(ViewGroup viewGroup) {
            super(viewGroup, R.layout.row_alpha_learn);
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        }

        @Override
        public void bindWithParent(Object obj, ViewGroup viewGroup) {
            String str = (String) obj;
            Intrinsics.checkNotNullParameter(str, "item");
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
            super.bindWithParent(str, viewGroup);
            if (AlphabetAdapter.this.textSize > 0) {
                View view = this.itemView;
                Intrinsics.checkNotNullExpressionValue(view, "itemView");
                AndroidUtils.setSize(view, AlphabetAdapter.this.textSize, AlphabetAdapter.this.textSize);
            }
            View view2 = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view2, "itemView");
            // 0 is View.VISIBLE, so a recycled row is shown whatever visibility it was left with.
            view2.setVisibility(0);
            View view3 = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view3, "itemView");
            ((AppCompatImageView) view3.findViewById(R.id.imageAlphabet)).setImageResource(AlphabetDrawablesKt.getAlphabetDrawable(str, AlphabetAdapter.this.gameType == GameType.AL_LOWERCASE));
            View view4 = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view4, "itemView");
            // An empty item binds as a disabled row; any other string enables it again, so a
            // disabled state left on a recycled row does not carry over.
            view4.setEnabled(str.length() > 0);
            View view5 = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view5, "itemView");
            View view6 = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view6, "itemView");
            AndroidUtils.animateCard(view5, (AppCompatImageView) view6.findViewById(R.id.imageAlphabet), false, false, 0.3f, 300L, 6);
            View view7 = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view7, "itemView");
            AndroidUtils.setOnClick(view7, new AlphabetClickListener(this, str));
        }
    }

    public AlphabetAdapter(RecyclerView recyclerView) {
        super(recyclerView);
        Intrinsics.checkNotNullParameter(recyclerView, "rcv");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new AlphabetViewHolder(viewGroup);
    }
}
