/*
 * Handles the animal's entry in a MathPiggyBankActivity. When the entry slide starts, it picks one
 * of three Lottie animals at random, shows and plays it, and plays a sound through SoundPlayer2.
 * When the slide ends, it starts the exit slide. MathPiggyBankAnimationListener attaches it, and
 * it in turn attaches MathPiggyBankAnimalEndListener, so the animal enters, plays and leaves in
 * that order.
 */
package app.math.animation;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.airbnb.lottie.LottieAnimationView;

import app.audio.SoundPlayer2;

import net.sellevex.kids.education.ui.math.MathPiggyBankActivity;
import net.sellevex.kids.vietnames.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class MathPiggyBankAnimalListener implements Animation.AnimationListener {
    public final MathPiggyBankActivity activity;

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        int value = MathPiggyBankActivity.DEFAULT_VALUE;
        MathPiggyBankActivity mathPiggyBankActivity = this.activity;
        if (mathPiggyBankActivity != null) {
            // The animal moves 500 pixels right of its place over 1500 ms, with no vertical
            // change.
            TranslateAnimation slideAnimation = new TranslateAnimation(0.0f, 500.0f, 0.0f, 0.0f);
            slideAnimation.setDuration(1500L);
            ((LottieAnimationView) mathPiggyBankActivity.getView(R.id.lottieAnimal)).startAnimation(slideAnimation);
            // The end listener hides the animal when this slide finishes.
            slideAnimation.setAnimationListener(new MathPiggyBankAnimalEndListener(mathPiggyBankActivity));
            return;
        }
        throw null;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    public MathPiggyBankAnimalListener(MathPiggyBankActivity mathpiggybankactivity) {
        this.activity = mathpiggybankactivity;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationStart(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        // random animal: 0 cat, 1 happy, otherwise hippo
        int value = RangesKt.random(new IntRange(0, 2), Random.Default);
        LottieAnimationView lottieAnimal = null;
        String str;
        if (value == 0) {
            lottieAnimal = (LottieAnimationView) this.activity.getView(R.id.lottieAnimal);
            str = "lottie/cat.json";
        } else if (value != 1) {
            lottieAnimal = (LottieAnimationView) this.activity.getView(R.id.lottieAnimal);
            str = "lottie/hippo.json";
        } else {
            lottieAnimal = (LottieAnimationView) this.activity.getView(R.id.lottieAnimal);
            str = "lottie/happy.json";
        }
        if (lottieAnimal != null) {
            // The animation file is set before the view is made visible and played, so the new
            // animal shows from its first frame rather than the previous one.
            lottieAnimal.setAnimation(str);
            LottieAnimationView lottieAnimal2 = (LottieAnimationView) this.activity.getView(R.id.lottieAnimal);
            Intrinsics.checkNotNullExpressionValue(lottieAnimal2, "lottieAnimal");
            lottieAnimal2.setVisibility(0);
            ((LottieAnimationView) this.activity.getView(R.id.lottieAnimal)).playAnimation();
            // The sound is played on every entry, with no sound-preference check here.
            SoundPlayer2.companion.playSound();
            return;
        }
        throw null;
    }
}
