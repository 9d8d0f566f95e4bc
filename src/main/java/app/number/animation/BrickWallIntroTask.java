/*
 * Sets the starting visibility of the brick wall screen: the first ball and first string image are
 * shown, and the second ball and second string image are hidden. It is called as a Kotlin
 * no-argument function, returns Unit and holds only the activity reference.
 */
package app.number.animation;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import net.sellevex.kids.education.ui.number.NumberBrickWallActivity;
import net.sellevex.kids.vietnames.R;
import kotlin.jvm.internal.Intrinsics;

public final class BrickWallIntroTask extends Lambda<Unit> implements Function0<Unit> {
    public final NumberBrickWallActivity activity;

    public BrickWallIntroTask(NumberBrickWallActivity numberBrickWallActivity) {
        super(0);
        this.activity = numberBrickWallActivity;
    }

    @Override
    public Unit invoke() {
        ImageView imageView = (AppCompatImageView) activity.getCachedView(R.id.imageBall);
        // checkNotNullExpressionValue throws a NullPointerException naming the view if the cached
        // lookup returns null. A missing view id therefore fails here, at the lookup, instead of
        // later.
        Intrinsics.checkNotNullExpressionValue(imageView, "imageBall");
        imageView.setVisibility(View.VISIBLE);
        ImageView imageView2 = (AppCompatImageView) activity.getCachedView(R.id.imageBrickWallString);
        Intrinsics.checkNotNullExpressionValue(imageView2, "imageBrickWallString");
        imageView2.setVisibility(View.VISIBLE);
        ImageView imageView3 = (AppCompatImageView) activity.getCachedView(R.id.imageBrickWallString2);
        Intrinsics.checkNotNullExpressionValue(imageView3, "imageBrickWallString2");
        // INVISIBLE, unlike GONE, keeps the view's layout space, so neighbouring views do not
        // shift when these two images are hidden.
        imageView3.setVisibility(View.INVISIBLE);
        ImageView imageView4 = (AppCompatImageView) activity.getCachedView(R.id.imageBall2);
        Intrinsics.checkNotNullExpressionValue(imageView4, "imageBall2");
        imageView4.setVisibility(View.INVISIBLE);
        return Unit.INSTANCE;
    }
}
