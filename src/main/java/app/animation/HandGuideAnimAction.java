/*
 * When the color activity's hand-guide flag is set, shows the hand-guide image and starts a
 * looping animation that slides it upward from its resting spot. The slide distance is derived
 * from the screen height. When the flag is off, nothing happens, and Unit is returned either way.
 */
package app.animation;

import android.animation.ObjectAnimator;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import android.animation.AnimatorSet;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import net.sellevex.kids.education.ui.color.ColorTreatActivity;

import net.sellevex.kids.vietnames.R;

public final class HandGuideAnimAction extends Lambda<Unit> implements Function0<Unit> {
    public final ColorTreatActivity activity;

    public HandGuideAnimAction(ColorTreatActivity colorTreatActivity) {
        super(0);
        this.activity = colorTreatActivity;
    }

    @Override // Function0
    public Unit invoke() {
        // The flag is read on every invoke, so clearing it stops new animations from starting but
        // does not stop one that is already running.
        if (this.activity.handGuideEnabled) {
            ColorTreatActivity colorTreatActivity = this.activity;
            Intrinsics.checkNotNullParameter(colorTreatActivity, "activity");
            DisplayMetrics displayMetrics = new DisplayMetrics();
            WindowManager windowManager = colorTreatActivity.getWindowManager();
            Intrinsics.checkNotNullExpressionValue(windowManager, "activity.windowManager");
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            // The full display height in pixels sets how far the hand travels.
            int i = displayMetrics.heightPixels;
            ImageView imageView = (AppCompatImageView) this.activity.findCachedView(R.id.imageHandGuide);
            Intrinsics.checkNotNullExpressionValue(imageView, "imageHandGuide");
            imageView.setVisibility(0);
            AppCompatImageView appCompatImageView = (AppCompatImageView) this.activity.findCachedView(R.id.imageHandGuide);
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imageHandGuide");
            Intrinsics.checkNotNullParameter(appCompatImageView, "view");
            ObjectAnimator ofFloat = ObjectAnimator.ofFloat(appCompatImageView, "translationX", 0.0f, -0.0f);
            // The hand rises by the height divided by 2.5; on a 1920 px tall screen that is -768
            // px in translationY.
            ObjectAnimator createFloatAnimator = ObjectAnimator.ofFloat(appCompatImageView, "translationY", new float[]{0.0f, -((float) i) / 2.5f});
            // A repeat count of -1 is ValueAnimator.INFINITE, and RESTART snaps the hand back to 0
            // before each new pass, so it loops until something cancels it.
            ofFloat.setRepeatCount(-1);
            ofFloat.setRepeatMode(ObjectAnimator.RESTART);
            createFloatAnimator.setRepeatCount(-1);
            createFloatAnimator.setRepeatMode(ObjectAnimator.RESTART);
            AnimatorSet handSet = new AnimatorSet();
            // The set's duration overrides each child's own, so both axes run 2000 ms per pass and
            // stay in step.
            handSet.setDuration(2000L);
            handSet.play(ofFloat).with(createFloatAnimator);
            handSet.start();
        }
        return Unit.INSTANCE;
    }
}
