/*
 * Page-change callback for the vehicle card pager. For each selected page it plays a sound looked
 * up by the vehicle's name among the raw resources. It then updates the left and right arrow
 * images so that neither points past an end of the list. Lookup and playback sit in separate try
 * blocks: a failed lookup still reaches the player with id 0, and the arrow update always runs.
 */
package app.vehicle.animation;

import android.app.Application;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.util.Log;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager2.widget.ViewPager2;

import app.audio.CompletionListener;
import app.prefs.AppPreferences;
import app.core.AppContext;

import net.sellevex.kids.education.ui.vehicles.VehicleCardActivity;
import net.sellevex.kids.vietnames.R;
import kotlin.jvm.internal.Intrinsics;

public final class VehiclePageListener extends ViewPager2.OnPageChangeCallback {
    public final VehicleCardActivity activity;

    public VehiclePageListener(VehicleCardActivity vehicleCardActivity) {
        this.activity = vehicleCardActivity;
    }

    @Override
    public void onPageSelected(int i) {
        // This stays 0 when the lookup throws. getIdentifier also returns 0 when no raw resource
        // has that name.
        int i2 = 0;
        // The page index is used directly to index vehicleNames, so the pager must not have more
        // pages than there are names.
        String str = this.activity.vehicleNames[i];
        Intrinsics.checkNotNullParameter(str, "name");
        try {
            Application application = AppContext.application;
            if (application != null) {
                Resources resources = application.getResources();
                Application application2 = AppContext.application;
                if (application2 != null) {
                    i2 = resources.getIdentifier(str, "raw", application2.getPackageName());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            }
        } catch (Exception unused) {
        }
        // Lookup errors, including a null application reference, were swallowed silently above.
        // Here, any failure to create or start the player, such as with id 0, is only logged.
        try {
            if (AppPreferences.instance.isSoundOn()) {
                Application application3 = AppContext.application;
                if (application3 != null) {
                    MediaPlayer mPlayer = MediaPlayer.create(application3, i2);
                    mPlayer.setOnCompletionListener(new CompletionListener(null));
                    mPlayer.start();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
            }
        } catch (Exception e) {
            Log.e("playMediaFile Error", e.toString());
        }
        VehicleCardActivity vehicleCardActivity = this.activity;
        // First page: the left arrow is hidden (4, invisible but still taking space) and the right
        // arrow shown. Last page: left shown, right hidden, then an early return. Any other page
        // shows both arrows. With five names, page 4 leaves the left arrow visible and the right
        // arrow hidden. With a single name, page 0 takes the first branch, so the right arrow
        // stays visible.
        if (i == 0) {
            AppCompatImageView appCompatImageView = (AppCompatImageView) vehicleCardActivity.findView(R.id.imageLeft);
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imageLeft");
            appCompatImageView.setVisibility(4);
        } else if (i == vehicleCardActivity.vehicleNames.length - 1) {
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) vehicleCardActivity.findView(R.id.imageLeft);
            Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "imageLeft");
            appCompatImageView2.setVisibility(0);
            AppCompatImageView appCompatImageView3 = (AppCompatImageView) vehicleCardActivity.findView(R.id.imageRight);
            Intrinsics.checkNotNullExpressionValue(appCompatImageView3, "imageRight");
            appCompatImageView3.setVisibility(4);
            return;
        } else {
            AppCompatImageView appCompatImageView4 = (AppCompatImageView) vehicleCardActivity.findView(R.id.imageLeft);
            Intrinsics.checkNotNullExpressionValue(appCompatImageView4, "imageLeft");
            appCompatImageView4.setVisibility(0);
        }
        // Shared tail for the first-page and middle branches; the last-page branch has already
        // returned.
        AppCompatImageView appCompatImageView5 = (AppCompatImageView) vehicleCardActivity.findView(R.id.imageRight);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView5, "imageRight");
        appCompatImageView5.setVisibility(0);
    }
}
