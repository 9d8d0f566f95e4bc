/*
 * Runs a food truck's departure and then opens a reward screen. When the observed animation
 * starts, a second animation given to the constructor starts on the van body and window, and a
 * tractor sound plays if enabled. When it ends, both are cleared and the colourful Lottie overlay
 * is hidden and stopped. A random pick over the inclusive range 1..2 then opens
 * StickerRewardActivity for 1 and DiamondRewardActivity for 2, each with request code 1, so the
 * result returns to the truck activity.
 */
package app.food.animation;

import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.audio.CompletionListener;
import app.prefs.AppPreferences;

import com.airbnb.lottie.LottieAnimationView;

import app.core.AppContext;

import net.sellevex.kids.education.ui.foods.FoodTruckActivity;
import net.sellevex.kids.education.ui.reward.DiamondRewardActivity;
import net.sellevex.kids.education.ui.reward.StickerRewardActivity;
import net.sellevex.kids.vietnames.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class VanAnimationListener implements Animation.AnimationListener {
    public final FoodTruckActivity activity;
    /**
     * This animation is the one played on the van parts, separate from animation2, whose callbacks
     * arrive here.
     */
    public final Animation animation;

    public VanAnimationListener(FoodTruckActivity activity2, Animation animation2) {
        this.activity = activity2;
        this.animation = animation2;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationStart(Animation animation2) {
        // The stored animation, not animation2, starts on both van parts as one instance, so body
        // and window move in step before the sound begins.
        Intrinsics.checkNotNullParameter(animation2, "animation");
        ((ConstraintLayout) this.activity.findCachedView(R.id.layoutVanBody)).startAnimation(this.animation);
        ((FrameLayout) this.activity.findCachedView(R.id.layoutVanWindow)).startAnimation(this.animation);
        try {
            if (AppPreferences.instance.isSoundEnabled()) {
                Application application = AppContext.application;
                if (application == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
                MediaPlayer mediaPlayer = MediaPlayer.create(application, R.raw.tractor_anim);
                mediaPlayer.setOnCompletionListener(new CompletionListener(null));
                mediaPlayer.start();
            }
        } catch (Exception e) {
            Log.e("playMediaFile Error", e.toString());
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(Animation animation2) {
        // Clearing the stored animation from both parts stops it and draws them in their laid-out
        // place again.
        Intrinsics.checkNotNullParameter(animation2, "animation");
        ((ConstraintLayout) this.activity.findCachedView(R.id.layoutVanBody)).clearAnimation();
        ((FrameLayout) this.activity.findCachedView(R.id.layoutVanWindow)).clearAnimation();
        // 8 is GONE, and the Lottie animation is also cancelled so it does not keep running while
        // hidden.
        LottieAnimationView lottieAnimationView = (LottieAnimationView) this.activity.findCachedView(R.id.lottieColorful);
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "lottieColorful");
        lottieAnimationView.setVisibility(8);
        ((LottieAnimationView) this.activity.findCachedView(R.id.lottieColorful)).cancelAnimation();
        // Pick one of the two reward screens at random
        this.activity.startActivityForResult(RangesKt.random(new IntRange(1, 2), Random.Default) != 1
                ? new Intent(this.activity, DiamondRewardActivity.class) : new Intent(this.activity, StickerRewardActivity.class), 1);
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(Animation animation2) {
        Intrinsics.checkNotNullParameter(animation2, "animation");
    }
}
