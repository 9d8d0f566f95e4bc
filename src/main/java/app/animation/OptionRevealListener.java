/*
 * Reveals the answer options on the magic-hat screen one at a time. Each time the animation it
 * listens to ends, the child of layoutOption at the activity's optionStep appears with a sound, a
 * short flash of the reveal image and a zoom, and animateCannon is scheduled again. optionStep
 * then advances. Once optionStep reaches the child count, nothing more is revealed or scheduled
 * from here.
 */
package app.animation;

import android.app.Application;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import app.audio.CompletionListener;
import app.core.AppContext;
import app.prefs.AppPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.sellevex.kids.education.ui.color.ColorMagicHatActivity;
import net.sellevex.kids.vietnames.R;

public final class OptionRevealListener implements Animation.AnimationListener {
    public final ColorMagicHatActivity activity;

    public OptionRevealListener(ColorMagicHatActivity activity) {
        this.activity = activity;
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
        // optionStep is shared state on the activity: it picks which option to show and also
        // counts how many end callbacks have run.
        final int indexCanonAnim = this.activity.optionStep;
        LinearLayout layoutOption = (LinearLayout) this.activity.findCachedView(R.id.layoutOption);
        Intrinsics.checkNotNullExpressionValue(layoutOption, "layoutOption");
        // Example: with 3 option children, steps 0, 1 and 2 each reveal a child. At step 3 the
        // branch is skipped, and the step still rises to 4.
        if (indexCanonAnim < layoutOption.getChildCount()) {
            try {
                if (AppPreferences.instance.isSoundOn()) {
                    Application application = AppContext.application;
                    if (application != null) {
                        Application application2 = application;
                        MediaPlayer mp = MediaPlayer.create(application2, R.raw.wordpop);
                        mp.setOnCompletionListener(new CompletionListener(null));
                        mp.start();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("application");
                        throw null;
                    }
                }
            } catch (Exception e) {
                Log.e("playMediaFile Error", e.toString());
            }
            // The reveal image is shown now and hidden by HideRevealAction after 100 through
            // runDelayed, which gives a short flash.
            AppCompatImageView imageReveal = (AppCompatImageView) this.activity.findCachedView(R.id.imageReveal);
            Intrinsics.checkNotNullExpressionValue(imageReveal, "imageReveal");
            imageReveal.setVisibility(0);
            this.activity.runDelayed(new HideRevealAction(this.activity), 100);
            Animation zoomAnimation = AnimationUtils.loadAnimation(this.activity, R.anim.zoom);
            Intrinsics.checkNotNullExpressionValue(zoomAnimation, "zoomAnimation");
            // The duration is forced to 150 ms, whatever the zoom resource declares.
            zoomAnimation.setDuration(150);
            ((LinearLayout) this.activity.findCachedView(R.id.layoutOption)).getChildAt(this.activity.optionStep).startAnimation(zoomAnimation);
            View childAt = ((LinearLayout) this.activity.findCachedView(R.id.layoutOption)).getChildAt(this.activity.optionStep);
            Intrinsics.checkNotNullExpressionValue(childAt, "layoutOption.getChildAt(indexCanonAnim)");
            childAt.setVisibility(0);
            this.activity.runDelayed(new AnimateCannonAction(), 200);
        }
        // This runs on every end callback, in range or not, so the step keeps moving past the
        // child count after every option has been shown.
        this.activity.optionStep++;
    }

    /**
     * Inner lambda that lets the delayed call reach the outer listener's activity; it only
     * forwards to ColorMagicHatActivity.animateCannon.
     */
    final class AnimateCannonAction extends Lambda<Unit> implements Function0<Unit> {
        AnimateCannonAction() {
            super(0);
        }

        @Override
        public final Unit invoke() {
            ColorMagicHatActivity.animateCannon(OptionRevealListener.this.activity);
            return Unit.INSTANCE;
        }
    }
}
