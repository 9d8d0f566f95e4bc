/*
 * Listener on the magic-hat screen whose start plays applause. When the animation ends, the view
 * it was built with is hidden and the canvas wand is shown instead, and the wand's frame animation
 * starts along with the eraser and umbala sounds. It then schedules NextQuestAction, which stops
 * and hides that same canvas wand, marks the cell filled and moves on to the next quest.
 */
package app.animation;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import app.audio.SoundPlayer2;

import kotlin.jvm.internal.Intrinsics;

import net.sellevex.kids.education.ui.color.ColorMagicHatActivity;
import net.sellevex.kids.vietnames.R;

public final class WandAnimationListener implements Animation.AnimationListener {
    public final ColorMagicHatActivity activity;
    public final View view;

    public WandAnimationListener(ColorMagicHatActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        SoundPlayer2.Companion.playApplause();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        // 4 is View.INVISIBLE; the view passed to the constructor is hidden as the canvas wand is
        // shown in its place.
        this.view.setVisibility(4);
        AppCompatImageView imageCanvasWand = (AppCompatImageView) this.activity.findCachedView(R.id.imageCanvasWand);
        Intrinsics.checkNotNullExpressionValue(imageCanvasWand, "imageCanvasWand");
        imageCanvasWand.setVisibility(0);
        ImageView imageView = (AppCompatImageView) this.activity.findCachedView(R.id.imageCanvasWand);
        Intrinsics.checkNotNullExpressionValue(imageView, "imageCanvasWand");
        Drawable drawable = imageView.getDrawable();
        // The frames start only when the drawable is an AnimationDrawable; any other drawable just
        // shows as a still image.
        AnimationDrawable wandDrawable = (AnimationDrawable) (drawable instanceof AnimationDrawable ? drawable : null);
        if (wandDrawable != null) {
            wandDrawable.start();
        }
        SoundPlayer2.Companion.playRaw(R.raw.eraser, null);
        SoundPlayer2.Companion.playRaw(R.raw.umbala, null);
        this.activity.runDelayed(new NextQuestAction(this.activity), 1000);
    }
}
