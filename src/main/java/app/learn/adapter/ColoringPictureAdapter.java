/*
 * Binds a list of picture names to RecyclerView rows. Each row gets one image, an optional lock
 * badge and a tap handler. The adapter's public fields are read at bind time: fromFile decides
 * whether a name is a file in the app's external Pictures folder or a drawable resource name, and
 * gameType turns on the lock check against AppPreferences. Taps go through ColoringPictureClick,
 * which reads onPictureClick from the adapter only when the tap happens, so the callback can be
 * set after binding. Changes to fromFile or gameType only show on rows bound afterwards.
 */
package app.learn.adapter;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;

import app.core.AppContext;
import app.learn.model.GameType;
import app.prefs.AppPreferences;
import app.ui.BaseListAdapter;
import app.ui.BaseViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import net.sellevex.kids.education.entity.AppLockGames;
import net.sellevex.kids.vietnames.R;
import app.util.AndroidUtils;
public final class ColoringPictureAdapter extends BaseListAdapter<String> {
    /**
     * Receives the tapped picture name and the row's adapter position; while null, taps do
     * nothing.
     */
    public Function2<? super String, ? super Integer, Unit> onPictureClick;
    /**
     * When true, item strings are file names decoded from disk; when false (the default), they are
     * drawable resource names.
     */
    public boolean fromFile;
    /**
     * Null skips the lock badge logic entirely.
     */
    public GameType gameType;

    public ColoringPictureAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new ColoringPictureHolder(viewGroup);
    }

    public final class ColoringPictureHolder extends BaseViewHolder {
        // outer adapter, read by the click callback
        final ColoringPictureAdapter adapter = ColoringPictureAdapter.this;

        public ColoringPictureHolder(ViewGroup viewGroup) {
            super(viewGroup, R.layout.row_coloring_picture);
        }

        /**
         * Fills the row in order: image, then lock badge, then click handler. Each bind installs a
         * new handler, so a recycled row reports the name it now shows.
         */
        @Override
        public void setItem(Object obj) {
            boolean z;
            String str = (String) obj;
            Intrinsics.checkNotNullParameter(str, "item");
            int i = 0;
            if (ColoringPictureAdapter.this.fromFile) {
                View view = this.itemView;
                Intrinsics.checkNotNullExpressionValue(view, "itemView");
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(str, "fileName");
                Bitmap bitmap = null;
                // The file is resolved under getExternalFilesDir(Pictures), and try-with-resources
                // closes the stream. A missing or unreadable file (IOException) leaves bitmap
                // null, and decodeStream also returns null for data it cannot decode. Either way
                // setImageBitmap(null) clears the image instead of keeping a recycled row's old
                // picture.
                try (FileInputStream inputStream = new FileInputStream(new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), str))) {
                    bitmap = BitmapFactory.decodeStream(inputStream);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                View view2 = this.itemView;
                Intrinsics.checkNotNullExpressionValue(view2, "itemView");
                ((AppCompatImageView) view2.findViewById(R.id.imagePicture)).setImageBitmap(bitmap);
            } else {
                View view3 = this.itemView;
                Intrinsics.checkNotNullExpressionValue(view3, "itemView");
                AppCompatImageView imagePicture = (AppCompatImageView) view3.findViewById(R.id.imagePicture);
                Intrinsics.checkNotNullParameter(str, "resourceName");
                int resourceId = 0;
                try {
                    Application application = AppContext.application;
                    if (application == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("application");
                    }
                    Resources resources = application.getResources();
                    Application application2 = AppContext.application;
                    if (application2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("application");
                    }
                    // getIdentifier returns 0 for an unknown name. A null AppContext.application
                    // throws inside this try, and the catch turns that into 0 as well, so
                    // setImageResource(0) shows no image.
                    resourceId = resources.getIdentifier(str, "drawable", application2.getPackageName());
                } catch (Exception e) {
                    // the picture stays empty when the drawable can't be looked up
                }
                imagePicture.setImageResource(resourceId);
            }
            GameType gameType = ColoringPictureAdapter.this.gameType;
            if (gameType != null) {
                Intrinsics.checkNotNullParameter(gameType, "gameType");
                // The badge is only considered when locking is on and the saved games list holds
                // this gameType's enum name. A null isLockGame counts as off, and a null games
                // list counts as not containing it.
                AppLockGames appLockGames = AppPreferences.instance.getAppLockGames();
                if (appLockGames != null && Intrinsics.areEqual(appLockGames.isLockGame(), Boolean.TRUE)) {
                    List<String> games = appLockGames.getGames();
                    if (games == null ? false : games.contains(gameType.name())) {
                        View view4 = this.itemView;
                        Intrinsics.checkNotNullExpressionValue(view4, "itemView");
                        AppCompatImageView appCompatImageView = (AppCompatImageView) view4.findViewById(R.id.imageLock);
                        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "itemView.imageLock");
                        // Rows at positions 0 to 9 stay unlocked. Position 9 gives z false and the
                        // badge GONE (8); position 10 gives z true and VISIBLE (0). When the lock
                        // condition above fails, the badge's visibility is not written at all, so
                        // it keeps what the layout or an earlier bind set.
                        if (getAdapterPosition() <= 9) {
                            z = false;
                        } else {
                            z = true;
                        }
                        if (!z) {
                            i = 8;
                        }
                        appCompatImageView.setVisibility(i);
                    }
                }
            }
            View view5 = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view5, "itemView");
            // The click object captures this bind's name, while the position is read only at tap
            // time.
            AndroidUtils.setOnClick(view5, new ColoringPictureClick(this, str));
        }
    }
}
