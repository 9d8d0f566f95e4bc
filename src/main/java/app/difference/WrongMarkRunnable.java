/*
 * Shows two wrong-tap markers, imageWrongOne and imageWrongDiff, centred on a tapped point, then
 * hides them after two seconds through the play activity's runDelayed. Each view is fetched again
 * through the activity's view cache for every use. The centring relies on the width and height of
 * imageWrongOne at the moment run executes.
 */
package app.difference;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import net.sellevex.kids.education.ui.difference.DifferencePlayActivity;

import net.sellevex.kids.vietnames.R;

public final class WrongMarkRunnable implements Runnable {
    public final DifferencePlayActivity activity;
    /**
     * Tap position in the same coordinate space as setX/setY of the marker views, meaning relative
     * to their parent.
     */
    public final int posX;
    public final int posY;

    public WrongMarkRunnable(DifferencePlayActivity differencePlayActivity, int i, int i2) {
        this.activity = differencePlayActivity;
        this.posX = i;
        this.posY = i2;
    }

    @Override
    public final void run() {
        ImageView imageView = (AppCompatImageView) this.activity._$_findCachedViewById(R.id.imageWrongOne);
        Intrinsics.checkNotNullExpressionValue(imageView, "imageWrongOne");
        // Only the size of imageWrongOne is measured, and the same offset is then applied to
        // imageWrongDiff, so the two markers share a position even if their sizes differ.
        int width = imageView.getWidth();
        ImageView imageView2 = (AppCompatImageView) this.activity._$_findCachedViewById(R.id.imageWrongOne);
        Intrinsics.checkNotNullExpressionValue(imageView2, "imageWrongOne");
        int height = imageView2.getHeight();
        // It centres the marker on the tap: with posX 300 and width 80, x becomes 300 - 40 = 260.
        // Before layout the width is 0, so the marker's top-left corner lands on the tap instead.
        float f = (float) (((double) this.posX) - (((double) width) / 2.0d));
        float f2 = (float) (((double) this.posY) - (((double) height) / 2.0d));
        ImageView imageView3 = (AppCompatImageView) this.activity._$_findCachedViewById(R.id.imageWrongOne);
        Intrinsics.checkNotNullExpressionValue(imageView3, "imageWrongOne");
        imageView3.setX(f);
        ImageView imageView4 = (AppCompatImageView) this.activity._$_findCachedViewById(R.id.imageWrongOne);
        Intrinsics.checkNotNullExpressionValue(imageView4, "imageWrongOne");
        imageView4.setY(f2);
        ImageView imageView5 = (AppCompatImageView) this.activity._$_findCachedViewById(R.id.imageWrongOne);
        Intrinsics.checkNotNullExpressionValue(imageView5, "imageWrongOne");
        imageView5.setVisibility(View.VISIBLE);
        ImageView imageView6 = (AppCompatImageView) this.activity._$_findCachedViewById(R.id.imageWrongDiff);
        Intrinsics.checkNotNullExpressionValue(imageView6, "imageWrongDiff");
        imageView6.setX(f);
        ImageView imageView7 = (AppCompatImageView) this.activity._$_findCachedViewById(R.id.imageWrongDiff);
        Intrinsics.checkNotNullExpressionValue(imageView7, "imageWrongDiff");
        imageView7.setY(f2);
        ImageView imageView8 = (AppCompatImageView) this.activity._$_findCachedViewById(R.id.imageWrongDiff);
        Intrinsics.checkNotNullExpressionValue(imageView8, "imageWrongDiff");
        imageView8.setVisibility(View.VISIBLE);
        // After 2000 ms the markers hide in different ways: imageWrongOne becomes INVISIBLE and
        // keeps its layout space, while imageWrongDiff becomes GONE.
        this.activity.runDelayed(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                ImageView imageView = (AppCompatImageView) WrongMarkRunnable.this.activity._$_findCachedViewById(R.id.imageWrongOne);
                Intrinsics.checkNotNullExpressionValue(imageView, "imageWrongOne");
                imageView.setVisibility(View.INVISIBLE);
                ImageView imageView2 = (AppCompatImageView) WrongMarkRunnable.this.activity._$_findCachedViewById(R.id.imageWrongDiff);
                Intrinsics.checkNotNullExpressionValue(imageView2, "imageWrongDiff");
                imageView2.setVisibility(View.GONE);
                return Unit.INSTANCE;
            }
        }, 2000L);
    }
}
