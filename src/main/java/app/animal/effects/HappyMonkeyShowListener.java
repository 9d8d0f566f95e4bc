/*
 * Runs the monkey celebration in stages. When the entry animation starts, the monkey view becomes
 * visible. When it ends, the monkey's frame animation starts, and 1500 ms later, through the
 * activity's runDelayed, HappyMonkeyDelayAction plays a boing if sound is on and slides the monkey
 * 300 pixels down over one second. HappyMonkeyHideListener is attached to that slide and hides the
 * monkey when it finishes.
 */
package app.animal.effects;

import android.app.Application;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import app.audio.CompletionListener;
import app.prefs.AppPreferences;
import app.core.AppContext;

import net.sellevex.kids.education.ui.animals.AnimalHalfMatchActivity;
import net.sellevex.kids.vietnames.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HappyMonkeyShowListener implements Animation.AnimationListener {
    public final AnimalHalfMatchActivity activity;


    @Override
    public void onAnimationStart(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        // Showing the view on start, not earlier, keeps it hidden until the entry animation
        // actually runs.
        ImageView monkeyView = (AppCompatImageView) activity.findView(R.id.imageHappyMonkey);
        Intrinsics.checkNotNullExpressionValue(monkeyView, "imageHappyMonkey");
        monkeyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        ImageView monkeyView = (AppCompatImageView) activity.findView(R.id.imageHappyMonkey);
        Intrinsics.checkNotNullExpressionValue(monkeyView, "imageHappyMonkey");
        Drawable drawable = monkeyView.getDrawable();
        // Drawables of any other type become null, so no frame animation starts for them.
        AnimationDrawable mdrawable = (AnimationDrawable) (!(drawable instanceof AnimationDrawable) ? null : drawable);
        if (mdrawable != null) {
            mdrawable.start();
        }

        // The exit stage is scheduled whether or not a frame animation started.
        activity.runDelayed(new HappyMonkeyDelayAction(), 1500L);
    }

    // Plays a sound and slides the monkey out of view
    final class HappyMonkeyDelayAction extends Lambda<Unit> implements Function0<Unit> {


        HappyMonkeyDelayAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            // As a non-static inner class, it reaches the activity through the enclosing listener
            // instance.
            AnimalHalfMatchActivity activity = HappyMonkeyShowListener.this.activity;
            try {
                if (AppPreferences.instance.isSoundOn()) {
                    Application application = AppContext.application;
                    // If AppContext.application is still unset this throws; the catch below logs
                    // it and the slide still runs.
                    if (application == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("application");
                        throw (null);
                    }
                    MediaPlayer mMediaPlayer = MediaPlayer.create(application, net.sellevex.kids.vietnames.R.raw.random_anim_boing);
                    mMediaPlayer.setOnCompletionListener(new CompletionListener(null));
                    mMediaPlayer.start();
                }
            } catch (Exception e) {
                Log.e("playMediaFile Error", e.toString());
            }
            // Only Y moves, from 0 to 300 pixels below the view's own position.
            TranslateAnimation translateAnimation = new TranslateAnimation(0.0F, 0.0F, 0.0F, 300.0F);
            translateAnimation.setDuration(1000L);
            ((AppCompatImageView) activity.findView(net.sellevex.kids.vietnames.R.id.imageHappyMonkey)).startAnimation(translateAnimation);
            // The listener is set right after startAnimation; the animation runs on later frames,
            // so its end still reaches the hide listener.
            translateAnimation.setAnimationListener(new HappyMonkeyHideListener(activity));
            return Unit.INSTANCE;
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    public HappyMonkeyShowListener(AnimalHalfMatchActivity activity) {
        this.activity = activity;
    }
}
