/*
 * Pages shape cards keyed by Vietnamese shape names. Each name picks a shape drawable and an
 * example-picture drawable through two parallel chains of exact string matches, and it is shown
 * unchanged as the caption. Both images get tap handlers carrying this holder and the name.
 */
package app.learn.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.BasePagerAdapter;
import app.ui.BaseViewHolder;
import app.util.AndroidUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import net.sellevex.kids.vietnames.R;
import unnamed.ViewActionHandler;

public final class ShapeCardAdapter extends BasePagerAdapter<String> {
    /**
     * Tap and long-press callbacks, given the view and the shape name; this class never calls them
     * directly.
     */
    public Function2<? super View, ? super String, Unit> onItemClick;
    public Function2<? super View, ? super String, Unit> onItemLongClick;

    public ShapeCardAdapter(ViewPager2 viewPager) {
        super(viewPager);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ShapeCardViewHolder(parent);
    }

    public final class ShapeCardViewHolder extends BaseViewHolder {
        // The adapter, under the name the tap handlers (ViewActionHandler) read it by.
        public final ShapeCardAdapter this$0 = ShapeCardAdapter.this;

        public ShapeCardViewHolder(ViewGroup viewGroup) {
            super(viewGroup, R.layout.row_shape_card);
        }

        @Override
        public void bind(Object item, ViewGroup viewGroup) {
            String name = (String) item;
            // name.equals below throws on a null item, so items must be non-null.
            super.bind(name, viewGroup);

            final View itemView = this.itemView;
            final AppCompatImageView imageShare = itemView.findViewById(R.id.imageShare);

            // Eleven names are known; any other string leaves 0 here and in drawableImage, so both
            // images come out empty.
            int drawable = 0;
            // Matching is exact, accents and case included: the rectangle entry is spelled with
            // lowercase nhật, so a capitalised Nhật matches nothing.
            if(name.equals("Hình Tròn")) {
                drawable = R.drawable.s_circle;
            }
            else if(name.equals("Hình Vuông")) {
                drawable = R.drawable.s_square;
            }
            else if(name.equals("Hình Tam Giác")) {
                drawable = R.drawable.s_triangle;
            }
            else if(name.equals("Hình Kim Cương")) {
                drawable = R.drawable.s_diamond;
            }
            else if(name.equals("Hình Chữ nhật")) {
                drawable = R.drawable.s_rectangle;
            }
            else if(name.equals("Hình Trái Tim")) {
                drawable = R.drawable.s_heart;
            }
            else if(name.equals("Hình Lục Giác")) {
                drawable = R.drawable.s_hexagon;
            }
            else if(name.equals("Hình Bầu Dục")) {
                drawable = R.drawable.s_oval;
            }
            else if(name.equals("Hình Ngũ Giác")) {
                drawable = R.drawable.s_pentagon;
            }
            else if(name.equals("Hình Ngôi Sao")) {
                drawable = R.drawable.s_star;
            }
            else if(name.equals("Hình Bán Nguyệt")) {
                drawable = R.drawable.s_semicircle;
            }
            imageShare.setImageResource(drawable);

            // A second chain over the same eleven names, in the same order; a name added to one
            // chain must be added to the other, or one of the two images stays empty.
            int drawableImage = 0;
            if(name.equals("Hình Tròn")) {
                drawableImage = R.drawable.sh_clock;
            }
            else if(name.equals("Hình Vuông")) {
                drawableImage = R.drawable.sh_choco;
            }
            else if(name.equals("Hình Tam Giác")) {
                drawableImage = R.drawable.sh_pizza;
            }
            else if(name.equals("Hình Kim Cương")) {
                drawableImage = R.drawable.sh_kite;
            }
            else if(name.equals("Hình Chữ nhật")) {
                drawableImage = R.drawable.sh_board;
            }
            else if(name.equals("Hình Trái Tim")) {
                drawableImage = R.drawable.sh_heart_balloon;
            }
            else if(name.equals("Hình Lục Giác")) {
                drawableImage = R.drawable.sh_beehive;
            }
            else if(name.equals("Hình Bầu Dục")) {
                drawableImage = R.drawable.sh_egg;
            }
            else if(name.equals("Hình Ngũ Giác")) {
                drawableImage = R.drawable.sh_diamond;
            }
            else if(name.equals("Hình Ngôi Sao")) {
                drawableImage = R.drawable.sh_star_fish;
            }
            else if(name.equals("Hình Bán Nguyệt")) {
                drawableImage = R.drawable.sh_watermelon;
            }
            final AppCompatImageView imageCard = itemView.findViewById(R.id.imageCard);
            imageCard.setImageResource(drawableImage);

            final AppCompatTextView textCard = itemView.findViewById(R.id.textCard);
            // The caption is the raw name, so it shows even when no drawable matched.
            textCard.setText(name);

            final AppCompatImageView imageShare2 = itemView.findViewById(R.id.imageShare);
            // The shape image gets ViewActionHandler 0 and the example picture gets 1; both carry
            // the same holder and name, and the first argument is the only difference.
            AndroidUtils.setOnClick(imageShare2, new ViewActionHandler(0, this, name));

            final AppCompatImageView imageCard2 = itemView.findViewById(R.id.imageCard);
            AndroidUtils.setOnClick(imageCard2, new ViewActionHandler(1, this, name));
        }
    }
}
