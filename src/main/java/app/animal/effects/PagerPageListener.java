/*
 * Handles page changes in the animal card pager. On each selected page it plays the raw sound
 * named after the animal at that position. It then shows or hides the left and right arrows so
 * that neither arrow points past an end of activity.animals.
 */
package app.animal.effects;

import android.app.Application;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager2.widget.ViewPager2;

import app.audio.CompletionListener;
import app.core.AppContext;
import app.prefs.AppPreferences;
import net.sellevex.kids.education.ui.animals.AnimalCardActivity;
import net.sellevex.kids.vietnames.R;
import kotlin.jvm.internal.Intrinsics;

public final class PagerPageListener extends ViewPager2.OnPageChangeCallback {
    public PagerPageListener(AnimalCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        // The position indexes animals directly, so a page beyond the array's length throws here.
        String name = activity.animals[position];
        Intrinsics.checkNotNullParameter(name, "name");
        int soundId = 0;
        try {
            Application application = AppContext.application;
            if (application == null) {
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            }
            Resources resources = application.getResources();
            Application packageSource = AppContext.application;
            if (packageSource == null) {
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            }
            // The sound resource must carry the animal's exact name, so "cat" looks up raw "cat".
            // A missing name leaves the id at 0.
            soundId = resources.getIdentifier(name, "raw", packageSource.getPackageName());
        } catch (Exception e) {
            // soundId stays 0 when the lookup fails
        }
        try {
            if (AppPreferences.instance.isSoundOn()) {
                Application application = AppContext.application;
                if (application == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
                // A zero id makes playback fail, either by throwing or by returning a null player.
                // Both cases land in the catch below and are only logged.
                MediaPlayer player = MediaPlayer.create(application, soundId);
                player.setOnCompletionListener(new CompletionListener(null));
                player.start();
            }
        } catch (Exception e) {
            Log.e("playMediaFile Error", e.toString());
        }

        // With five animals, page 0 hides the left arrow and shows the right one. Page 4 shows the
        // left and hides the right, and pages 1 to 3 show both. With a single animal, page 0
        // matches this first branch, so the left arrow is hidden and the right one is shown.
        if (position == 0) {
            ImageView imageLeft = (AppCompatImageView) this.activity.findCachedView(R.id.imageLeft);
            Intrinsics.checkNotNullExpressionValue(imageLeft, "imageLeft");
            imageLeft.setVisibility(View.INVISIBLE);
        } else {
            if (position == this.activity.animals.length - 1) {
                ImageView imageLeft = (AppCompatImageView) this.activity.findCachedView(R.id.imageLeft);
                Intrinsics.checkNotNullExpressionValue(imageLeft, "imageLeft");
                imageLeft.setVisibility(View.VISIBLE);

                ImageView imageRight = (AppCompatImageView) this.activity.findCachedView(R.id.imageRight);
                Intrinsics.checkNotNullExpressionValue(imageRight, "imageRight");
                imageRight.setVisibility(View.INVISIBLE);
                // Returning here keeps the shared step below from showing the right arrow on the
                // last page.
                return;
            }

            ImageView imageLeft = (AppCompatImageView) this.activity.findCachedView(R.id.imageLeft);
            Intrinsics.checkNotNullExpressionValue(imageLeft, "imageLeft");
            imageLeft.setVisibility(View.VISIBLE);
        }

        // This is reached from the first-page and middle-page cases.
        ImageView imageRight = (AppCompatImageView) this.activity.findCachedView(R.id.imageRight);
        Intrinsics.checkNotNullExpressionValue(imageRight, "imageRight");
        imageRight.setVisibility(View.VISIBLE);
    }

    public final AnimalCardActivity activity;
}
