/*
 * Shows a list of animal name strings, one row each. Each row gets a picture looked up by name, a
 * background colour picked from its position, and a press effect. A tap sends the row's string to
 * onAnimalClick through AnimalSoundClickListener. The holder is created per row by
 * onCreateViewHolder and filled in onBindItem. itemHeight and onAnimalClick are read on every bind
 * or tap, so changes affect rows bound or clicked afterwards.
 */
package app.learn.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BaseListAdapter;
import app.ui.BaseViewHolder;
import app.core.AppContext;
import app.util.AndroidUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import net.sellevex.kids.vietnames.R;

public final class AnimalSoundAdapter extends BaseListAdapter<String> {
    /**
     * Receives the tapped row's string; while null, taps do nothing.
     */
    public Function1<? super String, Unit> onAnimalClick;
    /**
     * Row height in pixels forced on every bind when above zero; zero or a negative value keeps
     * the height from the row layout.
     */
    public int itemHeight;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AnimalSoundAdapter.AnimalSoundHolder(parent);
    }

    public AnimalSoundAdapter(RecyclerView rcv) {
        super(rcv);
    }

    public final class AnimalSoundHolder extends BaseViewHolder {
        @Override
        public void onBindItem(Object o, ViewGroup viewGroup) {
            String item = (String) o;
            super.onBindItem(item, viewGroup);
            View view;
            // Recycled rows keep the layout params from their last bind. Setting the height here
            // and calling requestLayout makes the row measure again at the forced height.
            if (itemHeight > 0) {
                view = this.itemView;
                int height = itemHeight;
                view.getLayoutParams().height = height;
                view.requestLayout();
            }

            view = this.itemView;
            AppCompatImageView imageAnimal = (AppCompatImageView) view.findViewById(R.id.imageAnimal);
            // Drawable named "anim_<item>"; stays 0 when it cannot be resolved
            int resId = 0;
            try {
                // For example, item "cat" gives "anim_cat". getIdentifier returns 0 when no
                // drawable has that name, and setImageResource(0) then clears the image.
                String resourceName = "anim_" + item;
                resId = AppContext.application.getResources().getIdentifier(resourceName, "drawable", AppContext.application.getPackageName());
            } catch (Exception e) {
                // unresolved names show no image
            }
            imageAnimal.setImageResource(resId);
            // Eleven colours repeat down the list: position 13 gives 13 % 11 = 2, yellow. If the
            // holder has no position yet (-1), the remainder is -1 and the default case leaves the
            // background unchanged.
            switch (getAdapterPosition() % 11) {
                case 0:
                    this.itemView.setBackgroundColor(ContextCompat.getColor(AppContext.application, R.color.purple));
                    break;
                case 1:
                    this.itemView.setBackgroundColor(ContextCompat.getColor(AppContext.application, R.color.pink));
                    break;
                case 2:
                    this.itemView.setBackgroundColor(ContextCompat.getColor(AppContext.application, R.color.yellow));
                    break;
                case 3:
                    this.itemView.setBackgroundColor(ContextCompat.getColor(AppContext.application, R.color.green));
                    break;
                case 4:
                    this.itemView.setBackgroundColor(ContextCompat.getColor(AppContext.application, R.color.red));
                    break;
                case 5:
                    this.itemView.setBackgroundColor(ContextCompat.getColor(AppContext.application, R.color.blue));
                    break;
                case 6:
                    this.itemView.setBackgroundColor(ContextCompat.getColor(AppContext.application, R.color.beige));
                    break;
                case 7:
                    this.itemView.setBackgroundColor(ContextCompat.getColor(AppContext.application, R.color.gold));
                    break;
                case 8:
                    this.itemView.setBackgroundColor(ContextCompat.getColor(AppContext.application, R.color.light_blue));
                    break;
                case 9:
                    this.itemView.setBackgroundColor(ContextCompat.getColor(AppContext.application, R.color.orange));
                    break;
                case 10:
                    this.itemView.setBackgroundColor(ContextCompat.getColor(AppContext.application, R.color.violet));
                    break;
                default:
                    break;
            }

            view = this.itemView;
            View target = this.itemView;
            // Press feedback runs on the whole row, with the animal image as the second view.
            AndroidUtils.setPressEffect(view, (AppCompatImageView) target.findViewById(R.id.imageAnimal), false, false, 0.3F, 300L, 6);
            view = this.itemView;
            // The listener keeps this holder and the bound string, so a tap reports the string
            // from the most recent bind.
            AndroidUtils.setOnClick(view, new AnimalSoundClickListener(this, item));
        }

        AnimalSoundAdapter getParentAdapter() {
            return AnimalSoundAdapter.this;
        }

        public AnimalSoundHolder(ViewGroup viewGroup) {
            super(viewGroup, R.layout.row_animal_sound);
        }
    }
}
