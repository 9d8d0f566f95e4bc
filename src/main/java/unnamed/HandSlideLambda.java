/*
 * Shows a pointing-hand hint on the AnimalFishTrashActivity captured at construction. Index 0
 * reveals imageHandTrash and slides it 450 pixels left, and index 1 reveals imageHandWalrus and
 * slides it 450 pixels right, each over one second, with the end position kept and the repeat
 * count set to infinite.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.sellevex.kids.education.ui.animals.AnimalFishTrashActivity;
import net.sellevex.kids.vietnames.R;

public final class HandSlideLambda extends Lambda<Unit> implements Function0<Unit> {
    /**
     * 0 selects the trash hand and 1 the walrus hand; other values throw NullPointerException in
     * invoke.
     */
    public final int caseIndex;
    /**
     * Must be an AnimalFishTrashActivity, or invoke fails with ClassCastException.
     */
    public final Object captured;

    @Override
    public final Unit invoke() {
        switch (this.caseIndex) {
            case 0:
                AnimalFishTrashActivity animalFishTrashActivity = (AnimalFishTrashActivity) this.captured;
                int i = AnimalFishTrashActivity.INITIAL_STATE;
                AppCompatImageView imageHandTrash = (AppCompatImageView) animalFishTrashActivity.getCachedView(R.id.imageHandTrash);
                // A missing imageHandTrash view fails here with NullPointerException before it is
                // made visible or animated.
                Intrinsics.checkNotNullExpressionValue(imageHandTrash, "imageHandTrash");
                imageHandTrash.setVisibility(View.VISIBLE);
                AppCompatImageView imageHandTrash2 = (AppCompatImageView) animalFishTrashActivity.getCachedView(R.id.imageHandTrash);
                // The arguments are fromXDelta, toXDelta, fromYDelta and toYDelta in pixels
                // relative to the view, so it moves from its laid-out spot to 450 px left, with no
                // vertical motion.
                TranslateAnimation translateAnimation = new TranslateAnimation(0.0F, -450.0F, 0.0F, 0.0F);
                translateAnimation.setDuration(1000L);
                // Keeps the view at the end offset when a run finishes, instead of snapping back
                // to the start.
                translateAnimation.setFillAfter(true);
                imageHandTrash2.startAnimation(translateAnimation);
                translateAnimation.setRepeatMode(Animation.INFINITE);
                translateAnimation.setRepeatCount(Animation.INFINITE);
                return Unit.INSTANCE;
            case 1:
                AnimalFishTrashActivity animalFishTrashActivity2 = (AnimalFishTrashActivity) this.captured;
                int i2 = AnimalFishTrashActivity.INITIAL_STATE;
                AppCompatImageView imageHandWalrus = (AppCompatImageView) animalFishTrashActivity2.getCachedView(R.id.imageHandWalrus);
                Intrinsics.checkNotNullExpressionValue(imageHandWalrus, "imageHandWalrus");
                imageHandWalrus.setVisibility(View.VISIBLE);
                AppCompatImageView imageHandWalrus2 = (AppCompatImageView) animalFishTrashActivity2.getCachedView(R.id.imageHandWalrus);
                // A positive toXDelta mirrors case 0 and sends the walrus hand 450 px to the
                // right.
                TranslateAnimation translateAnimation2 = new TranslateAnimation(0.0F, 450.0F, 0.0F, 0.0F);
                translateAnimation2.setDuration(1000L);
                translateAnimation2.setFillAfter(true);
                imageHandWalrus2.startAnimation(translateAnimation2);
                translateAnimation2.setRepeatMode(Animation.INFINITE);
                translateAnimation2.setRepeatCount(Animation.INFINITE);
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }

    public HandSlideLambda(int caseIndex, Object captured) {
        super(0);
        this.caseIndex = caseIndex;
        this.captured = captured;
    }
}
