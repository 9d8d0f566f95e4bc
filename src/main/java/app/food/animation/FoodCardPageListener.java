/*
 * Keeps a card pager's arrow images and sound in step with the page the user lands on. Each
 * selection sets the left and right arrows from the page position and the length of the activity's
 * cardNames. It then turns that page's card name into a raw resource id in the app package and
 * plays it when AppPreferences has sound enabled. Both the lookup and the playback read the
 * Application held in AppContext.
 */
package app.food.animation;

import android.app.Application;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.util.Log;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager2.widget.ViewPager2;

import app.audio.CompletionListener;
import app.prefs.AppPreferences;

import app.core.AppContext;

import net.sellevex.kids.education.ui.foods.FoodCardActivity;
import net.sellevex.kids.vietnames.R;
import kotlin.jvm.internal.Intrinsics;

public final class FoodCardPageListener extends ViewPager2.OnPageChangeCallback {
    public final FoodCardActivity activity;

    public FoodCardPageListener(FoodCardActivity activity) {
        this.activity = activity;
    }

    // Page selected: show only the arrows that can be used, then play the card's sound
    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public void onPageSelected(int i) {
        // getIdentifier itself returns 0 when no raw resource has that name, so 0 is the single
        // "no sound" value the player step below receives.
        int resId = 0;
        // 4 is INVISIBLE and 0 is VISIBLE, so a hidden arrow keeps its space. With 5 cards, page 0
        // hides the left arrow, page 4 hides the right one and pages 1 to 3 show both. With a
        // single card, page 0 takes this first branch, so the right arrow stays shown.
        if (i == 0) {
            AppCompatImageView imageLeft = (AppCompatImageView) this.activity.findCachedView(R.id.imageLeft);
            Intrinsics.checkNotNullExpressionValue(imageLeft, "imageLeft");
            imageLeft.setVisibility(4);
            AppCompatImageView imageRight = (AppCompatImageView) this.activity.findCachedView(R.id.imageRight);
            Intrinsics.checkNotNullExpressionValue(imageRight, "imageRight");
            imageRight.setVisibility(0);
        } else if (i == this.activity.cardNames.length - 1) {
            AppCompatImageView imageLeft = (AppCompatImageView) this.activity.findCachedView(R.id.imageLeft);
            Intrinsics.checkNotNullExpressionValue(imageLeft, "imageLeft");
            imageLeft.setVisibility(0);
            AppCompatImageView imageRight = (AppCompatImageView) this.activity.findCachedView(R.id.imageRight);
            Intrinsics.checkNotNullExpressionValue(imageRight, "imageRight");
            imageRight.setVisibility(4);
        } else {
            AppCompatImageView imageLeft = (AppCompatImageView) this.activity.findCachedView(R.id.imageLeft);
            Intrinsics.checkNotNullExpressionValue(imageLeft, "imageLeft");
            imageLeft.setVisibility(0);
            AppCompatImageView imageRight = (AppCompatImageView) this.activity.findCachedView(R.id.imageRight);
            Intrinsics.checkNotNullExpressionValue(imageRight, "imageRight");
            imageRight.setVisibility(0);
        }
        // i must be a valid index into cardNames, because this read sits outside both try blocks.
        String name = this.activity.cardNames[i];
        Intrinsics.checkNotNullParameter(name, "name");
        try {
            Application application = AppContext.application;
            // An unset application throws UninitializedPropertyAccessException here, which the
            // catch below also takes.
            if (application == null) {
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            }
            Resources resources = application.getResources();
            Application application2 = AppContext.application;
            if (application2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            }
            resId = resources.getIdentifier(name, "raw", application2.getPackageName());
        } catch (Exception e) {
            // the resource id stays 0 when it cannot be looked up
        }
        try {
            if (AppPreferences.instance.isSoundEnabled()) {
                Application application = AppContext.application;
                if (application == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
                // With resId 0 no player can be made, and the exception that follows is caught and
                // logged, so a missing sound never interrupts the page change.
                MediaPlayer mediaPlayer = MediaPlayer.create(application, resId);
                mediaPlayer.setOnCompletionListener(new CompletionListener(null));
                mediaPlayer.start();
            }
        } catch (Exception e) {
            Log.e("playMediaFile Error", e.toString());
        }
    }
}
