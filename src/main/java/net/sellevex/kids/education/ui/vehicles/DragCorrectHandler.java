/*
 * Handles a correct drop on one vehicle slot. It plays the correct sound, hides the dropped view,
 * reveals the slot's own piece image and plays a randomly chosen Lottie effect on the slot. It
 * then increments the activity's shared correctCount, which resetGame sets back to 0. From the
 * fourth counted drop it runs the completion effects and passes a ResultRunnable to runDelayed
 * with 2000.
 */
package net.sellevex.kids.education.ui.vehicles;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.color.ViewVisibilityListener;
import app.audio.SoundPlayer2;

import callback.ResultRunnable;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.random.RandomKt;

import kotlin.jvm.functions.Function3;

import databinding.DragPieceBinding;

import kotlin.jvm.internal.Lambda;

import kotlin.random.Random;

import kotlin.ranges.IntRange;

import net.sellevex.kids.education.widget.dragableviews.AGDragContainer;

import kotlin.Unit;

public final class DragCorrectHandler extends Lambda<Unit> implements Function3<View, AGDragContainer, AGDragContainer, Unit> {
    public final DragPieceBinding dragLayout;
    public final VehiclePieceActivity activity;

    public DragCorrectHandler(DragPieceBinding dragPieceBinding, VehiclePieceActivity vehiclePieceActivity) {
        super(3);
        this.dragLayout = dragPieceBinding;
        this.activity = vehiclePieceActivity;
    }

    @Override
    public final Unit invoke(View obj, AGDragContainer container, AGDragContainer otherContainer) {
        View draggingView = (View) obj;
        SoundPlayer2.Companion.playCorrect();
        // 4 is View.INVISIBLE, so the dropped view keeps its layout space; the 0 below is VISIBLE.
        draggingView.setVisibility(4);
        this.dragLayout.imagePiece.setVisibility(0);
        LottieAnimationView lottieCorrect = this.dragLayout.lottieCorrect;
        // Any failure while loading or playing the effect is swallowed, so the count below still
        // advances.
        try {
            // Kotlin's IntRange is inclusive, so the result is 1 to 4: 1 gives anim_touch_1, 2
            // gives anim_touch_2, 3 gives anim_touch_3 and 4 gives anim_star.
            int randomIndex = RandomKt.nextInt(Random.Default, new IntRange(1, 4));
            String animationFile = randomIndex != 1 ? randomIndex != 2 ? randomIndex != 3 ? randomIndex != 4 ? "lottie/anim_touch_3.json" : "lottie/anim_star.json" : "lottie/anim_touch_3.json" : "lottie/anim_touch_2.json" : "lottie/anim_touch_1.json";
            lottieCorrect.setVisibility(0);
            lottieCorrect.setAnimation(animationFile);
            // Slot bindings are reused across rounds, so earlier listeners are removed first to
            // keep them from piling up.
            lottieCorrect.removeAllAnimatorListeners();
            lottieCorrect.addAnimatorListener(new ViewVisibilityListener(lottieCorrect));
            lottieCorrect.playAnimation();
        } catch (Exception unused) {
        }
        this.activity.correctCount++;
        // All four pieces placed: celebrate and move on.
        if (this.activity.correctCount >= 4) {
            SoundPlayer2.Companion.playComplete();
            this.activity.getBinding().lottieColorful.setVisibility(0);
            this.activity.getBinding().lottieColorful.playAnimation();
            AppCompatTextView textStarCount = this.activity.getBinding().layoutStarCount.textStarCount;
            AppCompatImageView imageStar = this.activity.getBinding().layoutStarCount.imageStar;
            this.activity.animateStarCount(textStarCount, imageStar);
            this.activity.runDelayed(new ResultRunnable(this.activity), 2000);
        }
        return Unit.INSTANCE;
    }
}
