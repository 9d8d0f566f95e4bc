/*
 * Pager adapter whose pages each show one colour name as a string. Each page has a splash image
 * from ColorResources, a card picture matched against a fixed set of names, and the name as text.
 * The two images have separate click targets: the splash goes to onColorClick and the card goes to
 * onCardClick. Each callback gets the tapped view and the page's string.
 */
package app.learn.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.color.ColorResources;
import app.ui.BasePagerAdapter;
import app.ui.BaseViewHolder;
import app.util.AndroidUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import net.sellevex.kids.vietnames.R;

public final class ColorCardPagerAdapter extends BasePagerAdapter<String> {
    /**
     * Both callbacks receive the tapped image view and the page's string; a null callback ignores
     * that tap.
     */
    public Function2<? super View, ? super String, Unit> onColorClick;
    public Function2<? super View, ? super String, Unit> onCardClick;

    public ColorCardPagerAdapter(ViewPager2 viewPager) {
        super(viewPager);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ColorCardPagerAdapter.ColorCardHolder(parent);
    }

    public final class ColorCardHolder extends BaseViewHolder {
        @Override
        public void onBindItem(Object o, ViewGroup viewGroup) {
            // Declared final so the two anonymous listeners below capture the string from this
            // bind.
            final String item = (String) o;
            super.onBindItem(item, viewGroup);
            View view = this.itemView;
            ((AppCompatImageView) view.findViewById(R.id.imageColor)).setImageResource(ColorResources.getSplashResId(item));
            // The card picture comes from comparing the item with ten fixed strings in turn. Any
            // other string falls through to 0, which leaves the card image empty.
            view = this.itemView;
            ((AppCompatImageView) view.findViewById(R.id.imageCard)).setImageResource(item.equals("Xanh L\u00e1 C\u00e2y") ? R.drawable.anim_turtle : (item.equals("M\u00e0u \u0110\u1ecf") ? R.drawable.f_apple : (item.equals("M\u00e0u V\u00e0ng") ? R.drawable.f_lemon : (item.equals("M\u00e0u T\u00edm") ? R.drawable.purplegrapes : (item.equals("Xanh N\u01b0\u1edbc Bi\u1ec3n") ? R.drawable.blue_dolphin : (item.equals("M\u00e0u \u0110en") ? R.drawable.black_hat : (item.equals("M\u00e0u N\u00e2u") ? R.drawable.anim_horse : (item.equals("M\u00e0u Tr\u1eafng") ? R.drawable.white_moon : (item.equals("M\u00e0u H\u1ed3ng") ? R.drawable.pink_book : (item.equals("M\u00e0u Cam") ? R.drawable.f_orange : 0))))))))));
            view = this.itemView;
            TextView textCard = (AppCompatTextView) view.findViewById(R.id.textCard);
            // The text is the raw item string, with no lookup.
            textCard.setText(item);
            view = this.itemView;
            AppCompatImageView imageView = (AppCompatImageView) view.findViewById(R.id.imageColor);
            AndroidUtils.setOnClick(imageView, new Function1<View, Unit>() {
                @Override
                public Unit invoke(View it) {
                    // The field is read at tap time, so a callback set after binding is still
                    // used.
                    Function2<? super View, ? super String, Unit> callback = onColorClick;
                    if (callback != null) {
                        callback.invoke(it, item);
                    }
                    return Unit.INSTANCE;
                }
            });
            view = this.itemView;
            imageView = (AppCompatImageView) view.findViewById(R.id.imageCard);
            AndroidUtils.setOnClick(imageView, new Function1<View, Unit>() {
                @Override
                public Unit invoke(View it) {
                    Function2<? super View, ? super String, Unit> callback = onCardClick;
                    if (callback != null) {
                        callback.invoke(it, item);
                    }
                    return Unit.INSTANCE;
                }
            });
        }

        public ColorCardHolder(ViewGroup viewGroup) {
            super(viewGroup, R.layout.row_color_card);
        }
    }
}
