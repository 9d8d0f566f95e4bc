/*
 * Responds to page changes in the color card pager. It plays the raw sound that ColorResources
 * maps to the selected color name, then shows or hides the left and right images based on whether
 * the page is the first, the last or in between. The page index is used as an index into the
 * activity's colorNames, so that list's order must match the pager's pages.
 */
package app.animation;

import android.app.Application;
import android.media.MediaPlayer;
import android.util.Log;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager2.widget.ViewPager2;

import app.audio.CompletionListener;
import app.color.ColorResources;
import app.core.AppContext;
import app.prefs.AppPreferences;
import kotlin.jvm.internal.Intrinsics;
import net.sellevex.kids.education.ui.color.ColorCardActivity;
import net.sellevex.kids.vietnames.R;

public final class ColorCardPageListener extends ViewPager2.OnPageChangeCallback {
    public final ColorCardActivity activity;

    public ColorCardPageListener(ColorCardActivity colorCardActivity) {
        super();
        this.activity = colorCardActivity;
    }

    @Override
    public void onPageSelected(int i) {
        // The index goes straight into colorNames, so an index outside the list throws before any
        // sound plays.
        int colorRawResId = ColorResources.getColorRawResId(this.activity.colorNames.get(i));
        try {
            if (AppPreferences.instance.isSoundOn()) {
                Application application = AppContext.application;
                if (application != null) {
                    MediaPlayer create = MediaPlayer.create(application, colorRawResId);
                    create.setOnCompletionListener(new CompletionListener(null));
                    create.start();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
            }
        } catch (Exception e2) {
            Log.e("playMediaFile Error", e2.toString());
        }
        // Visibility 4 is View.INVISIBLE, which hides the image but keeps its layout space; 0 is
        // View.VISIBLE. With five colors, page 0 hides left, page 4 hides right, and pages 1 to 3
        // show both.
        if (i == 0) {
            AppCompatImageView appCompatImageView = (AppCompatImageView) this.activity.findCachedView(R.id.imageLeft);
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imageLeft");
            appCompatImageView.setVisibility(4);
        } else if (i == this.activity.colorNames.size() - 1) {
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) this.activity.findCachedView(R.id.imageLeft);
            Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "imageLeft");
            appCompatImageView2.setVisibility(0);
            AppCompatImageView appCompatImageView3 = (AppCompatImageView) this.activity.findCachedView(R.id.imageRight);
            Intrinsics.checkNotNullExpressionValue(appCompatImageView3, "imageRight");
            appCompatImageView3.setVisibility(4);
            // Returning skips the shared tail below, which would otherwise make the right image
            // visible again.
            return;
        } else {
            AppCompatImageView appCompatImageView4 = (AppCompatImageView) this.activity.findCachedView(R.id.imageLeft);
            Intrinsics.checkNotNullExpressionValue(appCompatImageView4, "imageLeft");
            appCompatImageView4.setVisibility(0);
        }
        AppCompatImageView appCompatImageView5 = (AppCompatImageView) this.activity.findCachedView(R.id.imageRight);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView5, "imageRight");
        appCompatImageView5.setVisibility(0);
    }
}
