/*
 * Binds ActivityCategory values to rows showing a category image, an optional game image and a
 * check mark, and tracks one selected category. Images are chosen by the category's ordinal, not
 * its name, so the mapping depends on the enum's declaration order. The adapter's gameType changes
 * what ordinals 8 and 9 show. ColoringTypeClick reports a tap through onTypeClick, then stores the
 * tapped value in selected and rebinds every row, which is how the check mark moves. Both selected
 * and gameType are plain public fields read again on each bind.
 */
package app.learn.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.learn.model.ActivityCategory;
import app.learn.model.GameType;
import app.ui.BaseListAdapter;
import app.ui.BaseViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import net.sellevex.kids.vietnames.R;
import app.util.AndroidUtils;
public final class ColoringTypeAdapter extends BaseListAdapter<ActivityCategory> {
    /**
     * Receives the tapped category before selected is updated. When null, the callback is skipped
     * but the selection still changes.
     */
    public Function1<? super ActivityCategory, Unit> onTypeClick;
    /**
     * Compared by reference against each row's item; the initial null checks no row.
     */
    public ActivityCategory selected;
    /**
     * Only ordinals 8 and 9 read this. With the GAME_ALPHABETS default, both take their else
     * branch.
     */
    public GameType gameType = GameType.GAME_ALPHABETS;

    public ColoringTypeAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new ColoringTypeHolder(viewGroup);
    }

    public final class ColoringTypeHolder extends BaseViewHolder {
        // outer adapter, read by the click callback
        final ColoringTypeAdapter adapter = ColoringTypeAdapter.this;

        public ColoringTypeHolder(ViewGroup viewGroup) {
            super(viewGroup, R.layout.row_coloring_type);
        }

        /**
         * Sets the check mark from the selection first, then lets the ordinal switch override it.
         * Several cases hide the check even on the selected row, so swapping these two steps would
         * change which rows show it.
         */
        @Override
        public void setItem(Object obj) {
            boolean z;
            ActivityCategory activityCategory = (ActivityCategory) obj;
            Intrinsics.checkNotNullParameter(activityCategory, "item");
            int i = 0;
            // Enum constants are singletons, so == matches the selected category exactly.
            if (activityCategory == ColoringTypeAdapter.this.selected) {
                z = true;
            } else {
                z = false;
            }
            View view = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "itemView");
            ImageView imageView = (AppCompatImageView) view.findViewById(R.id.imageChecked);
            Intrinsics.checkNotNullExpressionValue(imageView, "itemView.imageChecked");
            // 0 is View.VISIBLE and 8 is View.GONE: a selected row shows the check, all others
            // hide it.
            if (!z) {
                i = 8;
            }
            imageView.setVisibility(i);
            // Ordinals 0 to 2 draw only a category image, clear imageGame and hide the check even
            // for the selected row. Ordinals 3 to 7 set a background plus a game image and leave
            // the check as the selection set it. Ordinals above 9 hit no case, so their images
            // keep whatever the recycled row showed before.
            switch (activityCategory.ordinal()) {
                case 0:
                    View view2 = this.itemView;
                    Intrinsics.checkNotNullExpressionValue(view2, "itemView");
                    ((AppCompatImageView) view2.findViewById(R.id.imageCat)).setImageResource(R.drawable.tracing_alpha_cap);
                    // Resource 0 clears any game image the recycled row may still hold from
                    // ordinals 3 to 9.
                    View view3 = this.itemView;
                    Intrinsics.checkNotNullExpressionValue(view3, "itemView");
                    ((AppCompatImageView) view3.findViewById(R.id.imageGame)).setImageResource(0);
                    View view4 = this.itemView;
                    Intrinsics.checkNotNullExpressionValue(view4, "itemView");
                    ImageView imageView2 = (AppCompatImageView) view4.findViewById(R.id.imageChecked);
                    Intrinsics.checkNotNullExpressionValue(imageView2, "itemView.imageChecked");
                    // This reset matters because the selection step above may just have made the
                    // check visible for this row.
                    imageView2.setVisibility(8);
                    break;
                case 1:
                    View view5 = this.itemView;
                    Intrinsics.checkNotNullExpressionValue(view5, "itemView");
                    ((AppCompatImageView) view5.findViewById(R.id.imageCat)).setImageResource(R.drawable.tracing_alpha);
                    View view6 = this.itemView;
                    Intrinsics.checkNotNullExpressionValue(view6, "itemView");
                    ((AppCompatImageView) view6.findViewById(R.id.imageGame)).setImageResource(0);
                    View view7 = this.itemView;
                    Intrinsics.checkNotNullExpressionValue(view7, "itemView");
                    ImageView imageView3 = (AppCompatImageView) view7.findViewById(R.id.imageChecked);
                    Intrinsics.checkNotNullExpressionValue(imageView3, "itemView.imageChecked");
                    imageView3.setVisibility(8);
                    break;
                case 2:
                    View view8 = this.itemView;
                    Intrinsics.checkNotNullExpressionValue(view8, "itemView");
                    ((AppCompatImageView) view8.findViewById(R.id.imageCat)).setImageResource(R.drawable.tracing_numbers);
                    View view9 = this.itemView;
                    Intrinsics.checkNotNullExpressionValue(view9, "itemView");
                    ((AppCompatImageView) view9.findViewById(R.id.imageGame)).setImageResource(0);
                    View view10 = this.itemView;
                    Intrinsics.checkNotNullExpressionValue(view10, "itemView");
                    ImageView imageView4 = (AppCompatImageView) view10.findViewById(R.id.imageChecked);
                    Intrinsics.checkNotNullExpressionValue(imageView4, "itemView.imageChecked");
                    imageView4.setVisibility(8);
                    break;
                // From here each case pairs a color_catbg background with a col_ game image.
                // Ordinal 5 and ordinal 8's else branch share color_catbg_4; ordinal 7 and ordinal
                // 9's else branch share color_catbg_6.
                case 3:
                    View view11 = this.itemView;
                    Intrinsics.checkNotNullExpressionValue(view11, "itemView");
                    ((AppCompatImageView) view11.findViewById(R.id.imageCat)).setImageResource(R.drawable.color_catbg_2);
                    View view12 = this.itemView;
                    Intrinsics.checkNotNullExpressionValue(view12, "itemView");
                    ((AppCompatImageView) view12.findViewById(R.id.imageGame)).setImageResource(R.drawable.col_animals);
                    // Cases 3 to 7 leave imageChecked alone, so the selected one among them keeps
                    // its check.
                    break;
                case 4:
                    View view13 = this.itemView;
                    Intrinsics.checkNotNullExpressionValue(view13, "itemView");
                    ((AppCompatImageView) view13.findViewById(R.id.imageCat)).setImageResource(R.drawable.color_catbg_3);
                    View view14 = this.itemView;
                    Intrinsics.checkNotNullExpressionValue(view14, "itemView");
                    ((AppCompatImageView) view14.findViewById(R.id.imageGame)).setImageResource(R.drawable.col_vehicles);
                    break;
                case 5:
                    View view15 = this.itemView;
                    Intrinsics.checkNotNullExpressionValue(view15, "itemView");
                    ((AppCompatImageView) view15.findViewById(R.id.imageCat)).setImageResource(R.drawable.color_catbg_4);
                    View view16 = this.itemView;
                    Intrinsics.checkNotNullExpressionValue(view16, "itemView");
                    ((AppCompatImageView) view16.findViewById(R.id.imageGame)).setImageResource(R.drawable.col_food);
                    break;
                case 6:
                    View view17 = this.itemView;
                    Intrinsics.checkNotNullExpressionValue(view17, "itemView");
                    ((AppCompatImageView) view17.findViewById(R.id.imageCat)).setImageResource(R.drawable.color_catbg_5);
                    View view18 = this.itemView;
                    Intrinsics.checkNotNullExpressionValue(view18, "itemView");
                    ((AppCompatImageView) view18.findViewById(R.id.imageGame)).setImageResource(R.drawable.col_festive);
                    break;
                case 7:
                    View view19 = this.itemView;
                    Intrinsics.checkNotNullExpressionValue(view19, "itemView");
                    ((AppCompatImageView) view19.findViewById(R.id.imageCat)).setImageResource(R.drawable.color_catbg_6);
                    View view20 = this.itemView;
                    Intrinsics.checkNotNullExpressionValue(view20, "itemView");
                    ((AppCompatImageView) view20.findViewById(R.id.imageGame)).setImageResource(R.drawable.col_toys);
                    break;
                case 8:
                    // With gameType AL_WRITING, ordinal 8 behaves like ordinals 0 to 2:
                    // col_alpha_number alone, no game image and no check mark. Any other game type
                    // draws it like ordinals 3 to 7, with col_alphabets.
                    if (ColoringTypeAdapter.this.gameType == GameType.AL_WRITING) {
                        View view21 = this.itemView;
                        Intrinsics.checkNotNullExpressionValue(view21, "itemView");
                        ((AppCompatImageView) view21.findViewById(R.id.imageCat)).setImageResource(R.drawable.col_alpha_number);
                        View view22 = this.itemView;
                        Intrinsics.checkNotNullExpressionValue(view22, "itemView");
                        ((AppCompatImageView) view22.findViewById(R.id.imageGame)).setImageResource(0);
                        View view252 = this.itemView;
                        Intrinsics.checkNotNullExpressionValue(view252, "itemView");
                        ImageView imageView5 = (AppCompatImageView) view252.findViewById(R.id.imageChecked);
                        Intrinsics.checkNotNullExpressionValue(imageView5, "itemView.imageChecked");
                        imageView5.setVisibility(8);
                    } else {
                        View view23 = this.itemView;
                        Intrinsics.checkNotNullExpressionValue(view23, "itemView");
                        ((AppCompatImageView) view23.findViewById(R.id.imageCat)).setImageResource(R.drawable.color_catbg_4);
                        View view24 = this.itemView;
                        Intrinsics.checkNotNullExpressionValue(view24, "itemView");
                        ((AppCompatImageView) view24.findViewById(R.id.imageGame)).setImageResource(R.drawable.col_alphabets);
                    }
                    break;
                case 9:
                    // Same split as ordinal 8, keyed on NUMBER_TRACING. That game type shows
                    // col_alpha_number with no game image or check. Any other, including the
                    // default, shows col_number on color_catbg_6.
                    if (ColoringTypeAdapter.this.gameType == GameType.NUMBER_TRACING) {
                        View view26 = this.itemView;
                        Intrinsics.checkNotNullExpressionValue(view26, "itemView");
                        ((AppCompatImageView) view26.findViewById(R.id.imageCat)).setImageResource(R.drawable.col_alpha_number);
                        View view27 = this.itemView;
                        Intrinsics.checkNotNullExpressionValue(view27, "itemView");
                        ((AppCompatImageView) view27.findViewById(R.id.imageGame)).setImageResource(0);
                        View view2522 = this.itemView;
                        Intrinsics.checkNotNullExpressionValue(view2522, "itemView");
                        ImageView imageView52 = (AppCompatImageView) view2522.findViewById(R.id.imageChecked);
                        Intrinsics.checkNotNullExpressionValue(imageView52, "itemView.imageChecked");
                        imageView52.setVisibility(8);
                    } else {
                        View view28 = this.itemView;
                        Intrinsics.checkNotNullExpressionValue(view28, "itemView");
                        ((AppCompatImageView) view28.findViewById(R.id.imageCat)).setImageResource(R.drawable.color_catbg_6);
                        View view29 = this.itemView;
                        Intrinsics.checkNotNullExpressionValue(view29, "itemView");
                        ((AppCompatImageView) view29.findViewById(R.id.imageGame)).setImageResource(R.drawable.col_number);
                    }
                    break;
            }
            View view30 = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view30, "itemView");
            // A new click object each bind captures this row's category, so a recycled row reports
            // the category it now shows.
            AndroidUtils.setOnClick(view30, new ColoringTypeClick(this, activityCategory));
        }
    }
}
