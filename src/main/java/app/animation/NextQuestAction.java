/*
 * Finishes one painting step on the magic-hat screen. It stops and hides the canvas wand, marks
 * the current cell filled, redraws the grid and advances questionIndex. It then either schedules
 * the next quest or, once no cell is left, plays the completion sound, starts the light frame
 * animation and schedules the final step after a longer delay.
 */
package app.animation;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import app.audio.SoundPlayer2;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.sellevex.kids.education.ui.color.ColorMagicHatActivity;
import net.sellevex.kids.vietnames.R;

import unnamed.MagicHatRewardLambda;

public final class NextQuestAction extends Lambda<Unit> implements Function0<Unit> {
    public final ColorMagicHatActivity activity;

    public NextQuestAction(ColorMagicHatActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        SoundPlayer2.Companion.playRaw(R.raw.chimes, null);
        ((AppCompatImageView) this.activity.findCachedView(R.id.imageCanvasWand)).clearAnimation();
        AppCompatImageView imageCanvasWand = (AppCompatImageView) this.activity.findCachedView(R.id.imageCanvasWand);
        Intrinsics.checkNotNullExpressionValue(imageCanvasWand, "imageCanvasWand");
        imageCanvasWand.setVisibility(4);
        ColorMagicHatActivity colorMagicHatActivity = this.activity;
        // Only the cell at the current index is marked. questionIndex must still be inside cells
        // at this point, or get throws IndexOutOfBoundsException.
        colorMagicHatActivity.cells.get(colorMagicHatActivity.questionIndex).isFilled = true;
        View view = this.activity.gridView;
        // With a null gridView the redraw is skipped, but the cell's filled flag is still set.
        if (view != null) {
            view.invalidate();
        }
        ColorMagicHatActivity colorMagicHatActivity2 = this.activity;
        // Example: with 4 cells and questionIndex 3, the increment gives 4, which is past last
        // index 3, so the else branch runs.
        colorMagicHatActivity2.questionIndex++;
        // Up to the last index of cells a quest remains; past it, every colour is painted and the
        // completion branch runs.
        if (colorMagicHatActivity2.questionIndex <= CollectionsKt.getLastIndex(colorMagicHatActivity2.cells)) {
            this.activity.runDelayed(new MagicHatRewardLambda(0, this), 1000);
        } else {
            SoundPlayer2.Companion.playRaw(R.raw.quest_complete, null);
            ((FrameLayout) this.activity.findCachedView(R.id.frameLight)).setBackgroundResource(R.drawable.light_frame);
            FrameLayout frameLight = (FrameLayout) this.activity.findCachedView(R.id.frameLight);
            Intrinsics.checkNotNullExpressionValue(frameLight, "frameLight");
            Drawable background = frameLight.getBackground();
            // The guarded cast means a background that is not an AnimationDrawable leaves the
            // light frame still instead of throwing.
            AnimationDrawable lightAnimation = (AnimationDrawable) (background instanceof AnimationDrawable ? background : null);
            if (lightAnimation != null) {
                lightAnimation.start();
            }
            this.activity.runDelayed(new MagicHatRewardLambda(1, this), 3000);
        }
        return Unit.INSTANCE;
    }
}
