/*
 * Grid of colour names where each cell shows a splash image from ColorResources. Cells are resized
 * after layout by ColorLearnSizeRunnable. A tap reaches onColorClick through
 * ColorLearnClickListener with the name and current position.
 */
package app.learn.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.color.ColorResources;
import app.ui.BaseListAdapter;
import app.ui.BaseViewHolder;
import app.util.AndroidUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import net.sellevex.kids.vietnames.R;

public final class ColorLearnAdapter extends BaseListAdapter<String> {
    /**
     * Receives the tapped name and the holder's adapter position at tap time.
     */
    public Function2<? super String, ? super Integer, Unit> onColorClick;

    public ColorLearnAdapter(RecyclerView rcv) {
        super(rcv);
    }

    /**
     * Replaces the whole list through the base adapter's setItems.
     */
    public void setColorNames(java.util.List<String> colorNames) {
        setItems(colorNames);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ColorLearnAdapter.ColorLearnHolder(parent);
    }

    public final class ColorLearnHolder extends BaseViewHolder {
        @Override
        public void onBindItem(Object o, ViewGroup viewGroup) {
            String item = (String) o;
            super.onBindItem(item, viewGroup);
            // Sizing reads the parent's measured size. Posting defers it to a later pass on the UI
            // thread, after the parent has had a chance to be measured; the runnable skips cells
            // when either size is still zero.
            viewGroup.post(new ColorLearnSizeRunnable(this, viewGroup));
            View view = this.itemView;
            ((AppCompatImageView) view.findViewById(R.id.imageColor)).setImageResource(ColorResources.getSplashResId(item));
            view = this.itemView;
            View target = this.itemView;
            AndroidUtils.setPressEffect(view, (AppCompatImageView) target.findViewById(R.id.imageColor), false, false, 0.3F, 300L, 6);
            view = this.itemView;
            AndroidUtils.setOnClick(view, new ColorLearnClickListener(this, item));
        }

        ColorLearnAdapter getParentAdapter() {
            return ColorLearnAdapter.this;
        }

        public ColorLearnHolder(ViewGroup viewGroup) {
            super(viewGroup, R.layout.row_color_learn);
        }
    }
}
