/*
 * Listens to the closed-shell scale-down started by ChooseCorrectHandler. When it ends, it hides
 * the closed-shell image and shows the sinking-shell image in its place. The start and repeat
 * callbacks only check that the animation is not null.
 */
package app.spelling.anim;

import android.view.animation.Animation;

import androidx.appcompat.widget.AppCompatImageView;

import net.sellevex.kids.education.ui.spelling.SpellingChooseActivity;
import net.sellevex.kids.vietnames.R;
import kotlin.jvm.internal.Intrinsics;

public final class ShellSinkAnimListener implements Animation.AnimationListener {
    /**
     * The choose activity whose two shell images are swapped.
     */
    public final SpellingChooseActivity activity;

    public ShellSinkAnimListener(SpellingChooseActivity spellingChooseActivity) {
        this.activity = spellingChooseActivity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        AppCompatImageView appCompatImageView = (AppCompatImageView) this.activity.findCachedView(R.id.imageShell);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imageShell");
        // 8 is View.GONE, so the closed shell also gives up its layout space.
        appCompatImageView.setVisibility(8);
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) this.activity.findCachedView(R.id.imageShellSink);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "imageShellSink");
        // 0 is View.VISIBLE; the sinking image's own dip and sink animators are already running
        // from ChooseCorrectHandler.
        appCompatImageView2.setVisibility(0);
    }
}
