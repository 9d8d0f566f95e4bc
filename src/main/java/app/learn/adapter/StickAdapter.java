/*
 * Shows stickers named by drawable resource name and reports taps with the decoded picture. On
 * setItem the name is resolved to a drawable id through the application's resources, decoded into
 * a Bitmap and shown in imageStick, and that same Bitmap is handed to the row's
 * StickerClickListener. AppContext.application must be set before rows bind, otherwise binding
 * throws.
 */
package app.learn.adapter;

import android.app.Application;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BaseListAdapter;
import app.ui.BaseViewHolder;
import app.core.AppContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import net.sellevex.kids.vietnames.R;
import app.util.AndroidUtils;
public final class StickAdapter extends BaseListAdapter<String> {
    /**
     * Receives the Bitmap decoded for the tapped row; null ignores taps.
     */
    public Function1<? super Bitmap, Unit> onBitmapClick;

    public final class StickViewHolder extends BaseViewHolder {
        // Outer adapter, reached from the click listeners.
        public final StickAdapter adapter = StickAdapter.this;

        public StickViewHolder(ViewGroup viewGroup) {
            super(viewGroup, R.layout.row_stick);
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        }

        @Override
        public void setItem(Object obj) {
            String str = (String) obj;
            Intrinsics.checkNotNullParameter(str, "item");
            Intrinsics.checkNotNullParameter(str, "resourceName");
            // Look up the drawable by name; stays 0 when the lookup fails.
            int i = 0;
            try {
                Application application = AppContext.application;
                if (application != null) {
                    Resources resources = application.getResources();
                    Application application2 = AppContext.application;
                    if (application2 != null) {
                        // getIdentifier returns 0 for a name with no matching drawable, such as a
                        // misspelt one.
                        i = resources.getIdentifier(str, "drawable", application2.getPackageName());
                    } else {
                        // If application is unset, this throw is caught below and the id stays 0;
                        // the check before decoding then throws instead.
                        Intrinsics.throwUninitializedPropertyAccessException("application");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
            } catch (Exception unused) {
            }
            Application application3 = AppContext.application;
            if (application3 != null) {
                // Decodes on every bind, giving a new Bitmap each time; a null result, as when the
                // id is 0 or the resource cannot be decoded, fails the check on the next line.
                Bitmap decodeResource = BitmapFactory.decodeResource(application3.getResources(), i);
                Intrinsics.checkNotNullExpressionValue(decodeResource, "BitmapFactory.decodeReso\u2026resources, resourceImage)");
                View view = this.itemView;
                Intrinsics.checkNotNullExpressionValue(view, "itemView");
                ((AppCompatImageView) view.findViewById(R.id.imageStick)).setImageBitmap(decodeResource);
                View view2 = this.itemView;
                Intrinsics.checkNotNullExpressionValue(view2, "itemView");
                // The listener holds the decoded Bitmap itself, so a tap reports this row's
                // picture without decoding again.
                AndroidUtils.setOnClick(view2, new StickerClickListener(this, decodeResource));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("application");
            throw null;
        }
    }

    public StickAdapter(RecyclerView recyclerView) {
        super(recyclerView);
        Intrinsics.checkNotNullParameter(recyclerView, "rcv");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new StickViewHolder(viewGroup);
    }
}
