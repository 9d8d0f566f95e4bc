/*
 * Reacts to page changes in NumberCountActivity's ViewPager2. Each selected page speaks its number
 * and sets the left and right arrows so that only moves inside the list are offered. Visibility 8
 * is View.GONE and 0 is View.VISIBLE.
 */
package app.number.animation;

import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import app.audio.SoundPlayer2;
import kotlin.jvm.internal.Intrinsics;
import net.sellevex.kids.education.ui.number.NumberCountActivity;
import net.sellevex.kids.vietnames.R;

public final class CountPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final NumberCountActivity activity;

    @Override
    public void onPageSelected(final int n) {
        // Pages start at 0 while spoken numbers start at 1, so page 0 says 1 and page 4 says 5.
        SoundPlayer2.Companion.playNumber$default(SoundPlayer2.companion, n + 1, null, 2);
        // The first page hides the left arrow and falls through to show the right one. With a
        // single-item list this branch wins, so the right arrow stays visible.
        if (n == 0) {
            ImageView imageView = (ImageView)this.activity.findViewCached(R.id.buttonArrowLeft);
            Intrinsics.checkNotNullExpressionValue(imageView, "buttonArrowLeft");
            imageView.setVisibility(8);
        }
        else if (n == this.activity.numbers.size() - 1) {
            ImageView imageView = (ImageView)this.activity.findViewCached(R.id.buttonArrowLeft);
            Intrinsics.checkNotNullExpressionValue(imageView, "buttonArrowLeft");
            imageView.setVisibility(0);
            imageView = (ImageView)this.activity.findViewCached(R.id.buttonArrowRight);
            Intrinsics.checkNotNullExpressionValue(imageView, "buttonArrowRight");
            imageView.setVisibility(8);
            // Returning skips the shared code below, which would show the right arrow again.
            return;
        }
        else {
            ImageView imageView = (ImageView)this.activity.findViewCached(R.id.buttonArrowLeft);
            Intrinsics.checkNotNullExpressionValue(imageView, "buttonArrowLeft");
            imageView.setVisibility(0);
        }
        ImageView imageView = (ImageView)this.activity.findViewCached(R.id.buttonArrowRight);
        Intrinsics.checkNotNullExpressionValue(imageView, "buttonArrowRight");
        imageView.setVisibility(0);
    }

    public CountPageChangeListener(final NumberCountActivity activity) {
        this.activity = activity;
    }
}
