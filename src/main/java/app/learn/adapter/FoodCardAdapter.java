/*
 * Each bind looks the card's picture up by resource name at run time and shows the name as the
 * caption. It then hands both tap targets to ItemClickForwarder2 together with this holder and the
 * name.
 */
package app.learn.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.core.AppContext;
import app.learn.model.GameType;
import app.ui.BasePagerAdapter;
import app.ui.BaseViewHolder;
import app.util.AndroidUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import net.sellevex.kids.vietnames.R;
import unnamed.ItemClickForwarder2;

/**
 * Pager of fruit or vegetable cards keyed by food name, like its siblings AnimalCardAdapter and
 * FlashCardAdapter. The picture is drawable "f_" + name; a tap on the picture goes to
 * onCardClick, a tap on the card to onCardSelected, both with the name.
 */
public final class FoodCardAdapter extends BasePagerAdapter<String> {
    public GameType category;
    public Function2<? super View, ? super String, Unit> onCardClick;
    public Function2<? super View, ? super String, Unit> onCardSelected;

    public FoodCardAdapter(ViewPager2 viewPager) {
        super(viewPager);
    }

    public void setCategory(GameType category) {
        this.category = category;
    }

    /**
     * This fills onCardClick, the callback for a tap on the picture; the card tap uses
     * setOnCardSelected.
     */
    public void setOnFoodSelected(Function2<? super View, ? super String, Unit> onFoodSelected) {
        this.onCardClick = onFoodSelected;
    }

    public void setOnCardSelected(Function2<? super View, ? super String, Unit> onCardSelected) {
        this.onCardSelected = onCardSelected;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FoodCardHolder(parent);
    }

    public final class FoodCardHolder extends BaseViewHolder<String> {
        /**
         * Gives code that is handed only the holder a way to reach the outer adapter and its
         * callbacks.
         */
        public final FoodCardAdapter adapter = FoodCardAdapter.this;

        public FoodCardHolder(ViewGroup viewGroup) {
            super(viewGroup, R.layout.row_food_card);
        }

        @Override
        public void bind(String name) {
            // For name "apple" the lookup is drawable "f_apple". An unknown name gives 0 from
            // getIdentifier, and the catch also leaves 0. setImageResource(0) then clears the
            // picture, so a recycled holder does not keep the previous food's image.
            int drawableId = 0;
            try {
                drawableId = AppContext.application.getResources().getIdentifier("f_" + name, "drawable",
                        AppContext.application.getPackageName());
            } catch (Exception e) {
                // unknown name: no picture
            }
            AppCompatImageView imageFood = itemView.findViewById(R.id.imageFood);
            imageFood.setImageResource(drawableId);
            AppCompatTextView textCard = itemView.findViewById(R.id.textCard);
            textCard.setText(name);
            // Both listeners are set again on every bind, so a recycled holder reports the name it
            // shows now, not the one it showed before.
            AndroidUtils.setOnClick(imageFood, new ItemClickForwarder2(0, this, name));
            AndroidUtils.setOnClick(itemView.findViewById(R.id.imageCard), new ItemClickForwarder2(1, this, name));
        }
    }
}
