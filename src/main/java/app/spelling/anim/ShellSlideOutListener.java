/*
 * Runs when ChooseCorrectHandler's dip, sink and shake set ends. It slides the whole shell layout
 * left by a full screen width over two seconds. The next step goes to
 * SpellingChooseShellAnimationListener when that slide ends.
 */
package app.spelling.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Objects;

import net.sellevex.kids.education.ui.spelling.SpellingChooseActivity;
import net.sellevex.kids.vietnames.R;
import kotlin.jvm.internal.Intrinsics;

public final class ShellSlideOutListener extends AnimatorListenerAdapter {
    /**
     * The choose activity whose shell layout is moved.
     */
    public final SpellingChooseActivity activity;

    public ShellSlideOutListener(SpellingChooseActivity spellingChooseActivity) {
        this.activity = spellingChooseActivity;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        SpellingChooseActivity activity = this.activity;
        int tag = SpellingChooseActivity.DEFAULT_TAG;
        Objects.requireNonNull(activity);
        Intrinsics.checkNotNullParameter(activity, "activity");
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = activity.getWindowManager();
        Intrinsics.checkNotNullExpressionValue(windowManager, "activity.windowManager");
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        // Width in pixels from the default display; sliding by all of it takes the layout fully
        // off the left edge, for example -1080 px.
        int width = displayMetrics.widthPixels;
        // Slide the shell out to the left across the whole screen width
        TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, -(float) width, 0.0f, 0.0f);
        translateAnimation.setDuration(2000);
        ((ConstraintLayout) activity.findCachedView(R.id.layoutShell)).startAnimation(translateAnimation);
        // The listener is handed the activity so it can act when the slide ends.
        translateAnimation.setAnimationListener(new SpellingChooseShellAnimationListener(activity));
    }
}
