/*
 * Shows a sticker collection where each item is a drawable resource name, tinting the locked ones.
 * Each bind resolves the name to a drawable id, sets it on imageSticker, then checks the name
 * against unlockedStickers: an unlocked sticker gets a transparent color filter and a
 * StickerItemClickListener, a locked one gets the text_default color filter and its click listener
 * removed. Both branches set the filter and the listener, so a recycled row carries neither over
 * from its previous item.
 */
package app.learn.adapter;

import android.app.Application;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BaseListAdapter;
import app.ui.BaseViewHolder;
import app.core.AppContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import net.sellevex.kids.vietnames.R;
import app.util.AndroidUtils;
public final class StickerAdapter extends BaseListAdapter<String> {
    /**
     * Receives the tapped sticker's resource name; only unlocked stickers get a listener that
     * calls it. Null ignores taps.
     */
    public Function1<? super String, Unit> onStickerClick;
    /**
     * Names of unlocked stickers, compared by exact string equality with each item; null counts
     * every sticker as locked. Rows pick up changes only when rebound.
     */
    public List<String> unlockedStickers;

    public final class StickerViewHolder extends BaseViewHolder {
        // Outer adapter, reached from the click listeners.
        public final StickerAdapter adapter = StickerAdapter.this;

        public StickerViewHolder(ViewGroup viewGroup) {
            super(viewGroup, R.layout.row_sticker_collection);
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        }

        @Override
        public void bindWithParent(Object obj, ViewGroup viewGroup) {
            boolean z;
            String str = (String) obj;
            Intrinsics.checkNotNullParameter(str, "item");
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
            View view = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "itemView");
            AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(R.id.imageSticker);
            Intrinsics.checkNotNullParameter(str, "resourceName");
            // Look up the drawable by name; stays 0 when the lookup fails.
            int i = 0;
            try {
                Application application = AppContext.application;
                if (application != null) {
                    Resources resources = application.getResources();
                    Application application2 = AppContext.application;
                    if (application2 != null) {
                        // Returns 0 for a name with no drawable, and setting 0 leaves the image
                        // empty.
                        i = resources.getIdentifier(str, "drawable", application2.getPackageName());
                    } else {
                        // An unset application is caught by the catch below, leaving the id 0; the
                        // color filter step then throws.
                        Intrinsics.throwUninitializedPropertyAccessException("application");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
            } catch (Exception unused) {
            }
            appCompatImageView.setImageResource(i);
            List<String> list = StickerAdapter.this.unlockedStickers;
            if (list != null) {
                z = list.contains(str);
            } else {
                z = false;
            }
            if (z) {
                View view2 = this.itemView;
                Intrinsics.checkNotNullExpressionValue(view2, "itemView");
                ImageView imageView = (ImageView) view2.findViewById(R.id.imageSticker);
                Application application3 = AppContext.application;
                if (application3 != null) {
                    // setColorFilter with one color uses SRC_ATOP, so a transparent color leaves
                    // the picture unchanged while replacing a tint left from a locked state.
                    imageView.setColorFilter(ContextCompat.getColor(application3, R.color.transparent));
                    View view3 = this.itemView;
                    Intrinsics.checkNotNullExpressionValue(view3, "itemView");
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) view3.findViewById(R.id.imageSticker);
                    Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "itemView.imageSticker");
                    // The click goes on the image view, the same view the locked branch clears.
                    AndroidUtils.setOnClick(appCompatImageView2, new StickerItemClickListener(this, str));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            }
            View view4 = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view4, "itemView");
            ImageView imageView2 = (ImageView) view4.findViewById(R.id.imageSticker);
            Application application4 = AppContext.application;
            if (application4 != null) {
                // The same mode with text_default paints every non-transparent pixel that color,
                // showing the sticker as a flat silhouette.
                imageView2.setColorFilter(ContextCompat.getColor(application4, R.color.text_default));
                // Clearing the listener stops a recycled row that was unlocked from still
                // reporting taps for its old name.
                imageView2.setOnClickListener(null);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            }
        }
    }

    public StickerAdapter(RecyclerView recyclerView) {
        super(recyclerView);
        Intrinsics.checkNotNullParameter(recyclerView, "rcv");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new StickerViewHolder(viewGroup);
    }
}
