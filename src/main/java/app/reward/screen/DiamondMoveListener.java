/*
 * Drives the visibility changes around the flying-diamond animation on the diamond reward screen.
 * When the animation starts, the moving diamond image is shown and the count text is hidden. When
 * it ends, the moving image and the collect button are hidden, the close button appears and the
 * total label shows the activity's diamonds value. Repeats change nothing.
 */
package app.reward.screen;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

import net.sellevex.kids.education.ui.reward.DiamondRewardActivity;
import net.sellevex.kids.vietnames.R;

public final class DiamondMoveListener implements Animation.AnimationListener {
    public final DiamondRewardActivity activity;

    public DiamondMoveListener(DiamondRewardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // The moving image is shown at start so it is visible while it travels; textCount stays
        // hidden for that same span.
        ImageView imageDiamondMove = (AppCompatImageView) this.activity.findCachedView(R.id.imageDiamondMove);
        Intrinsics.checkNotNullExpressionValue(imageDiamondMove, "imageDiamondMove");
        imageDiamondMove.setVisibility(View.VISIBLE);
        TextView textCount = (AppCompatTextView) this.activity.findCachedView(R.id.textCount);
        Intrinsics.checkNotNullExpressionValue(textCount, "textCount");
        textCount.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        ImageView imageDiamondMove = (AppCompatImageView) this.activity.findCachedView(R.id.imageDiamondMove);
        Intrinsics.checkNotNullExpressionValue(imageDiamondMove, "imageDiamondMove");
        imageDiamondMove.setVisibility(View.INVISIBLE);
        ConstraintLayout buttonCollect = (ConstraintLayout) this.activity.findCachedView(R.id.buttonCollect);
        Intrinsics.checkNotNullExpressionValue(buttonCollect, "buttonCollect");
        buttonCollect.setVisibility(View.INVISIBLE);
        ConstraintLayout buttonClose = (ConstraintLayout) this.activity.findCachedView(R.id.buttonClose);
        Intrinsics.checkNotNullExpressionValue(buttonClose, "buttonClose");
        buttonClose.setVisibility(View.VISIBLE);
        // The total is read from activity.diamonds only when the animation ends, so the label
        // shows whatever value the field holds at that moment; for example, 12 becomes the text
        // "12".
        TextView textTotalDiamond = (AppCompatTextView) this.activity.findCachedView(R.id.textTotalDiamond);
        Intrinsics.checkNotNullExpressionValue(textTotalDiamond, "textTotalDiamond");
        textTotalDiamond.setText(String.valueOf(this.activity.diamonds));
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
