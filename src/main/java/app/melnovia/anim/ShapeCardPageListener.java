/*
 * Reacts to page changes in the shape card pager. For the newly selected position, it looks up the
 * shape name in the activity's card list and plays that shape's sound if sound is on. It then
 * shows or hides the left and right arrow images so that neither points beyond the ends of the
 * list. The card list is shared with the activity and read on every page change, so it must hold
 * an entry for each pager position.
 */
package app.melnovia.anim;

import android.app.Application;
import android.media.MediaPlayer;
import android.util.Log;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager2.widget.ViewPager2;

import app.audio.CompletionListener;
import app.color.ShapeLists;
import app.core.AppContext;
import app.prefs.AppPreferences;

import kotlin.jvm.internal.Intrinsics;

import net.sellevex.kids.education.ui.shape.ShapeCardActivity;
import net.sellevex.kids.vietnames.R;

public final class ShapeCardPageListener extends ViewPager2.OnPageChangeCallback {
    public final ShapeCardActivity activity;

    public ShapeCardPageListener(ShapeCardActivity shapeCardActivity) {
        this.activity = shapeCardActivity;
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public void onPageSelected(int i) {
        // get throws IndexOutOfBoundsException when i is not below the list size; the check below
        // only guards against a null entry.
        String str = this.activity.cardNames.get(i);
        Intrinsics.checkNotNullExpressionValue(str, "listShape[position]");
        int soundResId = ShapeLists.getShapeSoundRes(str);
        // Play the shape's sound if sound is enabled
        try {
            if (AppPreferences.Companion.isSoundOn()) {
                Application application = AppContext.application;
                if (application == null) {
                    // An unset application throws here, and the catch logs it, so the arrows below
                    // are still updated.
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
                MediaPlayer player = MediaPlayer.create(application, soundResId);
                player.setOnCompletionListener(new CompletionListener(null));
                player.start();
            }
        } catch (Exception e) {
            Log.e("playMediaFile Error", e.toString());
        }
        // Hide the arrow that points past the first or last card
        if (i == 0) {
            // First card: 4 is View.INVISIBLE, which keeps the left arrow's space, and control
            // falls through to show the right arrow. With a single card this branch wins, so the
            // right arrow still shows.
            ImageView leftView = (AppCompatImageView) this.activity.findCachedView(R.id.imageLeft);
            Intrinsics.checkNotNullExpressionValue(leftView, "imageLeft");
            leftView.setVisibility(4);
        } else if (i == this.activity.cardNames.size() - 1) {
            // Last card, when it is not also the first: the left arrow is shown and the right one
            // hidden. The early return skips the shared step after the branches, which would show
            // the right arrow again.
            ImageView leftView = (AppCompatImageView) this.activity.findCachedView(R.id.imageLeft);
            Intrinsics.checkNotNullExpressionValue(leftView, "imageLeft");
            leftView.setVisibility(0);
            ImageView rightView = (AppCompatImageView) this.activity.findCachedView(R.id.imageRight);
            Intrinsics.checkNotNullExpressionValue(rightView, "imageRight");
            rightView.setVisibility(4);
            return;
        } else {
            // Middle card: the left arrow is shown here, and the right arrow after the branches.
            ImageView leftView = (AppCompatImageView) this.activity.findCachedView(R.id.imageLeft);
            Intrinsics.checkNotNullExpressionValue(leftView, "imageLeft");
            leftView.setVisibility(0);
        }
        // Reached only from the first-card and middle-card branches.
        ImageView rightView = (AppCompatImageView) this.activity.findCachedView(R.id.imageRight);
        Intrinsics.checkNotNullExpressionValue(rightView, "imageRight");
        rightView.setVisibility(0);
    }
}
