/*
 * Pager adapter whose pages each show one integer, as a number image and an object image, both
 * looked up in AlphabetDrawablesKt. The two images are separate click targets. The number image
 * goes to onNumberClick and the object image to onNumberSelect, each with the tapped view and the
 * page's integer. Holders come from onCreateViewHolder and are filled in onBindItem.
 */
package app.learn.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.color.AlphabetDrawablesKt;
import app.ui.BasePagerAdapter;
import app.ui.BaseViewHolder;
import app.util.AndroidUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import net.sellevex.kids.vietnames.R;

public final class NumberPagerAdapter extends BasePagerAdapter<Integer> {
    /**
     * Both callbacks receive the tapped image view and the page's integer; a null callback ignores
     * that tap.
     */
    public Function2<? super View, ? super Integer, Unit> onNumberClick;
    public Function2<? super View, ? super Integer, Unit> onNumberSelect;

    public NumberPagerAdapter(ViewPager2 viewPager) {
        super(viewPager);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NumberPagerAdapter.NumberPagerHolder(parent);
    }

    public final class NumberPagerHolder extends BaseViewHolder {
        @Override
        public void onBindItem(Object o, ViewGroup viewGroup) {
            // Declared final so the two anonymous listeners capture the integer from this bind.
            final int item = ((Number) o).intValue();
            super.onBindItem(item, viewGroup);
            // Both images are keyed by the same integer: one lookup gives the number picture and
            // the other gives the object picture.
            View view = this.itemView;
            ((AppCompatImageView) view.findViewById(R.id.imageNumber)).setImageResource(AlphabetDrawablesKt.getNumberDrawable(item));
            view = this.itemView;
            ((AppCompatImageView) view.findViewById(R.id.imageObj)).setImageResource(AlphabetDrawablesKt.getObjectDrawable(item));
            view = this.itemView;
            AppCompatImageView imageView = (AppCompatImageView) view.findViewById(R.id.imageNumber);
            // Each listener reads its callback field when tapped, so callbacks set after binding
            // are honoured.
            AndroidUtils.setOnClick(imageView, new Function1<View, Unit>() {
                @Override
                public Unit invoke(View it) {
                    Function2<? super View, ? super Integer, Unit> callback = onNumberClick;
                    if (callback != null) {
                        callback.invoke(it, item);
                    }
                    return Unit.INSTANCE;
                }
            });
            view = this.itemView;
            imageView = (AppCompatImageView) view.findViewById(R.id.imageObj);
            AndroidUtils.setOnClick(imageView, new Function1<View, Unit>() {
                @Override
                public Unit invoke(View it) {
                    Function2<? super View, ? super Integer, Unit> callback = onNumberSelect;
                    if (callback != null) {
                        callback.invoke(it, item);
                    }
                    return Unit.INSTANCE;
                }
            });
        }

        public NumberPagerHolder(ViewGroup viewGroup) {
            super(viewGroup, R.layout.row_number_count);
        }
    }
}
