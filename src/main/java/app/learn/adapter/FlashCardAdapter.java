/*
 * Pages flash cards, one per string name. Each page shows a drawable derived from the name, a
 * decorative picture that cycles through twelve, and a caption taken by position from a string
 * array. gameType must be set before pages bind, since it decides whether the name image loads at
 * all. Both images get a ViewClickHandler that holds this holder and the name.
 */
package app.learn.adapter;

import android.app.Application;
import android.content.res.Resources;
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
import unnamed.ViewClickHandler;

public final class FlashCardAdapter extends BasePagerAdapter<String> {
    /**
     * Chosen game; left null, every page binds with no name image.
     */
    public GameType gameType;
    /**
     * Tap and long-press callbacks, each given the tapped view and the card name; nothing in this
     * class calls them directly.
     */
    public Function2<? super View, ? super String, Unit> onItemClick;
    public Function2<? super View, ? super String, Unit> onItemLongClick;

    public FlashCardAdapter(ViewPager2 viewPager) {
        super(viewPager);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FlashCardViewHolder(parent);
    }

    public final class FlashCardViewHolder extends BaseViewHolder {

        public FlashCardViewHolder(ViewGroup viewGroup) {
            super(viewGroup, R.layout.row_flash_card);
        }

        // The adapter that made this holder, whose click callbacks ViewClickHandler reads.
        public FlashCardAdapter getAdapter() {
            return FlashCardAdapter.this;
        }

        @Override
        public void bind(Object item, ViewGroup viewGroup) {
            String name = (String) item;
            super.bind(name, viewGroup);

            // Stays 0 when the game type does not match or the lookup fails, which leaves the
            // flash-card image empty.
            int drawableId = 0;
            // only the game type at ordinal 76 loads "veh_" drawables
            if(gameType != null && gameType.ordinal() == 76) {
                try {
                    // Drawable names put a veh_ prefix before the item name, e.g. item bus looks
                    // up veh_bus.
                    String resourceName = "veh_"+name;
                    Application application = AppContext.application;
                    Resources resources = application.getResources();
                    drawableId = resources.getIdentifier(resourceName, "drawable", AppContext.application.getPackageName());
                } catch (Exception e) {
                    // unknown name or no application yet: no image
                }
            }

            final View itemView = this.itemView;
            final AppCompatImageView imageFlashCard = itemView.findViewById(R.id.imageFlashCard);
            imageFlashCard.setImageResource(drawableId);

            int itemRes = 0;
            // The decorative picture repeats every twelve positions: position 13 gives 13 % 12 = 1
            // and so an_kid_2; a remainder outside 0..11 matches no case and leaves 0.
            int numberPos = getAdapterPosition()%12;
            switch (numberPos) {
                case 0:
                    itemRes = R.drawable.an_kid_1;
                    break;
                case 1:
                    itemRes = R.drawable.an_kid_2;
                    break;
                case 2:
                    itemRes = R.drawable.an_kid_3;
                    break;
                case 3:
                    itemRes = R.drawable.an_kid_4;
                    break;
                case 4:
                    itemRes = R.drawable.an_kid_5;
                    break;
                case 5:
                    itemRes = R.drawable.an_kid_6;
                    break;
                case 6:
                    itemRes = R.drawable.an_kid_7;
                    break;
                case 7:
                    itemRes = R.drawable.an_kid_8;
                    break;
                case 8:
                    itemRes = R.drawable.an_kid_9;
                    break;
                case 9:
                    itemRes = R.drawable.an_kid_10;
                    break;
                case 10:
                    itemRes = R.drawable.an_kid_11;
                    break;
                case 11:
                    itemRes = R.drawable.an_kid_12;
                    break;
            }

            final AppCompatImageView imageObjectCard = itemView.findViewById(R.id.imageObjectCard);
            imageObjectCard.setImageResource(itemRes);

            // The caption comes from the string array by adapter position, not from the name, so
            // the array needs an entry for every page position.
            final String[] cards = AppContext.application.getResources().getStringArray(R.array.vehicles_vn_array);
            final AppCompatTextView textCard = itemView.findViewById(R.id.textCard);
            textCard.setText(cards[getAdapterPosition()]);

            final AppCompatImageView imageFlashCard2 = itemView.findViewById(R.id.imageFlashCard);
            // Each image gets its own ViewClickHandler with the same holder and name; only the
            // first argument, 0 for the flash-card image and 1 for the object image, tells them
            // apart.
            AndroidUtils.setOnClick(imageFlashCard2, new ViewClickHandler(0, this, name));

            final AppCompatImageView imageObjectCard2 = itemView.findViewById(R.id.imageObjectCard);
            AndroidUtils.setOnClick(imageObjectCard2, new ViewClickHandler(1, this, name));
        }
    }
}
