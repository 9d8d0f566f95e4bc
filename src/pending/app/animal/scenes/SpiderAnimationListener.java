/*
 * Drives the spider animation in the leaf phonics fragment. At the start it plays a boing sound
 * and shows two line images. At the end it plays the fragment's alphabet sound, shakes the body
 * image, disables the spider and gives it its happy image, and lifts the jelly bean. It then posts
 * SpiderDelayedAction through postDelayedIfAlive with a 2000 ms delay, and that action calls the
 * fragment's onDone.
 */
package app.animal.scenes;

import android.app.Application;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import app.audio.SoundPlayer2;
import app.audio.CompletionListener;
import app.core.AppContext;
import app.prefs.AppPreferences;
import net.sellevex.kids.vietnames.R;
import kotlin.jvm.internal.Intrinsics;

public final class SpiderAnimationListener implements Animation.AnimationListener {
    public SpiderAnimationListener(PhonicLeafFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        try {
            if (AppPreferences.instance.isSoundOn()) {
                Application application = AppContext.application;
                if (application == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
                MediaPlayer player = MediaPlayer.create(application, R.raw.random_anim_boing);
                player.setOnCompletionListener(new CompletionListener(null));
                player.start();
            }
        } catch (Exception e) {
            // A sound failure is only logged, and the line images below are still shown.
            Log.e("playMediaFile Error", e.toString());
        }
        ImageView line2 = (AppCompatImageView) fragment.getCachedView(R.id.line2);
        Intrinsics.checkNotNullExpressionValue(line2, "line2");
        line2.setVisibility(View.VISIBLE);
        ImageView line3 = (AppCompatImageView) fragment.getCachedView(R.id.line3);
        Intrinsics.checkNotNullExpressionValue(line3, "line3");
        line3.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        // The fragment's alphabet value is handed to SoundPlayer2 when the spider arrives.
        SoundPlayer2.instance.play(fragment.alphabet);
        ((AppCompatImageView) fragment.getCachedView(R.id.imageBody)).startAnimation(
                AnimationUtils.loadAnimation(fragment.requireContext(), R.anim.shake_zoom));

        ImageView imageSpider = (AppCompatImageView) fragment.getCachedView(R.id.imageSpider);
        Intrinsics.checkNotNullExpressionValue(imageSpider, "imageSpider");
        // The spider is disabled and switched to its happy image, and nothing in this listener
        // enables it again.
        imageSpider.setEnabled(false);
        ((AppCompatImageView) fragment.getCachedView(R.id.imageSpider)).setImageResource(
                R.drawable.leaf_spider_3happy);
        // The bean moves 0 on x and from 0 to -30 px on y, so it rises 30 px over 1000 ms.
        TranslateAnimation jellyBeanAnimation = new TranslateAnimation(0f, 0f, 0f, -30f);
        jellyBeanAnimation.setDuration(1000);
        // fillAfter keeps the bean at -30 px after the animation ends instead of snapping back.
        jellyBeanAnimation.setFillAfter(true);
        ((AppCompatImageView) fragment.getCachedView(R.id.imageJellyBeen)).startAnimation(jellyBeanAnimation);
        // Two seconds after the end, SpiderDelayedAction runs and hands control on through onDone.
        fragment.postDelayedIfAlive(new SpiderDelayedAction(fragment), 2000);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        // Repeats need no handling.
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    public final PhonicLeafFragment fragment;

}
