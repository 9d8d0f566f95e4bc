/*
 * Runs the answer step of a MathPiggyBankActivity around one animation. At the start it swaps the
 * question and number layouts for the answer layout and plays the coins sound when sound is on. It
 * then slides the animal in from the right with MathPiggyBankAnimalListener, which leads on to the
 * animal's exit. At the end it hides the answer layout. Depending on the activity's correctCount,
 * it then either opens a reward screen or generates the next question.
 */
package app.math.animation;

import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.audio.CompletionListener;
import app.core.AppContext;
import app.prefs.AppPreferences;
import com.airbnb.lottie.LottieAnimationView;

import net.sellevex.kids.education.ui.math.MathPiggyBankActivity;
import net.sellevex.kids.education.ui.reward.DiamondRewardActivity;
import net.sellevex.kids.education.ui.reward.StickerRewardActivity;
import net.sellevex.kids.vietnames.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class MathPiggyBankAnimationListener implements Animation.AnimationListener {
    public final MathPiggyBankActivity activity;

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        ConstraintLayout layoutNumberAns = (ConstraintLayout) this.activity.getView(R.id.layoutNumberAns);
        Intrinsics.checkNotNullExpressionValue(layoutNumberAns, "layoutNumberAns");
        // 8 is GONE: the answer layout is removed before the next question or the reward screen
        // appears.
        layoutNumberAns.setVisibility(8);
        MathPiggyBankActivity mathPiggyBankActivity = this.activity;
        // Five or more correct answers trigger a reward; with 4, generateQuestion continues the
        // round instead.
        if (mathPiggyBankActivity.correctCount >= 5) {
            // one of the two reward screens, picked at random
            int value = RangesKt.random(new IntRange(1, 2), Random.Default);
            if (mathPiggyBankActivity != null) {
                // A value of 1 opens StickerRewardActivity and 2 opens DiamondRewardActivity, both
                // with request code 1.
                Intent intent = value != 1 ? new Intent(mathPiggyBankActivity, DiamondRewardActivity.class) : new Intent(mathPiggyBankActivity, StickerRewardActivity.class);
                mathPiggyBankActivity.startActivityForResult(intent, 1);
                return;
            }
            throw null;
        }
        mathPiggyBankActivity.generateQuestion();
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationStart(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        ConstraintLayout layoutNumberAns = (ConstraintLayout) this.activity.getView(R.id.layoutNumberAns);
        Intrinsics.checkNotNullExpressionValue(layoutNumberAns, "layoutNumberAns");
        // The answer layout is shown and the question and number layouts are set to GONE, so only
        // the answer is on screen while the coins sound plays.
        layoutNumberAns.setVisibility(0);
        ConstraintLayout layoutQuestion = (ConstraintLayout) this.activity.getView(R.id.layoutQuestion);
        Intrinsics.checkNotNullExpressionValue(layoutQuestion, "layoutQuestion");
        layoutQuestion.setVisibility(8);
        ConstraintLayout layoutNumber = (ConstraintLayout) this.activity.getView(R.id.layoutNumber);
        Intrinsics.checkNotNullExpressionValue(layoutNumber, "layoutNumber");
        layoutNumber.setVisibility(8);
        // Sound failures are only logged, so the animal slide below still starts.
        try {
            if (AppPreferences.instance.isSoundOn()) {
                Application application = AppContext.application;
                if (application != null) {
                    MediaPlayer mp = MediaPlayer.create(application, R.raw.coins);
                    mp.setOnCompletionListener(new CompletionListener(null));
                    mp.start();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
            }
        } catch (Exception err) {
            Log.e("playMediaFile Error", err.toString());
        }
        MathPiggyBankActivity mathPiggyBankActivity = this.activity;
        if (mathPiggyBankActivity != null) {
            // The animal starts 300 pixels right of its place and slides left to it over 1500 ms;
            // MathPiggyBankAnimalListener picks and shows the animal as this slide begins.
            TranslateAnimation slideAnimation = new TranslateAnimation(300.0f, 0.0f, 0.0f, 0.0f);
            slideAnimation.setDuration(1500L);
            ((LottieAnimationView) mathPiggyBankActivity.getView(R.id.lottieAnimal)).startAnimation(slideAnimation);
            slideAnimation.setAnimationListener(new MathPiggyBankAnimalListener(mathPiggyBankActivity));
            return;
        }
        throw null;
    }

    public MathPiggyBankAnimationListener(MathPiggyBankActivity mathpiggybankactivity) {
        this.activity = mathpiggybankactivity;
    }
}
