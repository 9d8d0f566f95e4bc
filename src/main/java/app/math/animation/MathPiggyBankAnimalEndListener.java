/*
 * Finishes the animal's exit in a MathPiggyBankActivity. When the exit slide starts it plays the
 * animal's Lottie animation. When the slide ends it removes the animal from view.
 * MathPiggyBankAnimalListener attaches it to the 500-pixel slide to the right.
 */
package app.math.animation;

import android.view.animation.Animation;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;

import net.sellevex.kids.education.ui.math.MathPiggyBankActivity;
import net.sellevex.kids.vietnames.R;
import kotlin.jvm.internal.Intrinsics;

public final class MathPiggyBankAnimalEndListener implements Animation.AnimationListener {
    public final MathPiggyBankActivity activity;

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationStart(Animation animation) {
        // The animal keeps playing while it moves, because playback starts together with the
        // slide.
        Intrinsics.checkNotNullParameter(animation, "animation");
        ((LottieAnimationView) this.activity.getView(R.id.lottieAnimal)).playAnimation();
    }

    public MathPiggyBankAnimalEndListener(MathPiggyBankActivity mathpiggybankactivity) {
        this.activity = mathpiggybankactivity;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        ImageView lottieAnimal = (LottieAnimationView) this.activity.getView(R.id.lottieAnimal);
        Intrinsics.checkNotNullExpressionValue(lottieAnimal, "lottieAnimal");
        // 8 is GONE, so the animal stays off the layout until MathPiggyBankAnimalListener makes it
        // visible again.
        lottieAnimal.setVisibility(8);
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }
}
