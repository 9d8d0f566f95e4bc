/*
 * Handles the three clicks of DiamondRewardActivity and chooses its behaviour from kind. Each
 * branch casts owner to DiamondRewardActivity and works through its findCachedView and public
 * fields, so handlers must be built with that activity. The flow runs open, then collect, then
 * close. Opening reveals the collect button, and collecting adds the reward and then disables that
 * button. Closing plays a sound, calls finishReward and finishes the activity with RESULT_OK.
 */
package net.sellevex.kids.education.ui.reward;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.audio.SoundPlayer2;
import app.audio.CompletionListener;
import app.core.AppContext;
import app.prefs.AppPreferences;
import app.reward.screen.DiamondMoveListener;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.sellevex.kids.vietnames.R;

// Kind 0 opens the box, kind 1 collects the diamonds, kind 2 closes the screen.
public final class RewardClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    /**
     * Picks the branch in invoke; values outside 0 to 2 throw a NullPointerException.
     */
    public final int kind;
    /**
     * Cast to DiamondRewardActivity in every branch.
     */
    public final Object owner;

    public RewardClickHandler(int handlerType, Object activityReference) {
        super(1);
        this.kind = handlerType;
        this.owner = activityReference;
    }

    @Override
    public final Unit invoke(View view) {
        int i = this.kind;
        if (i == 0) {
            Intrinsics.checkParameterIsNotNull(view, "it");
            // Stops any current SoundPlayer2 playback before starting the voice prompt.
            SoundPlayer2.Companion.stop();
            SoundPlayer2.Companion.playRaw(R.raw.use_your_diamonds_to_buy_toys, null);

            DiamondRewardActivity activityReference = (DiamondRewardActivity) this.owner;

            ImageView imageHand = (AppCompatImageView) activityReference.findCachedView(R.id.imageHand);
            Intrinsics.checkExpressionValueIsNotNull(imageHand, "imageHand");
            // The hand's frame animation is stopped only if its drawable is an AnimationDrawable.
            // Its view animation is then cleared and the hand is hidden; 8 is GONE.
            Drawable drawable2 = imageHand.getDrawable();
            AnimationDrawable animationDrawable;
            if (!(drawable2 instanceof AnimationDrawable)) {
                drawable2 = null;
            }
            animationDrawable = (AnimationDrawable) drawable2;
            if (animationDrawable != null) {
                animationDrawable.stop();
            }

            activityReference.findCachedView(R.id.imageHand).clearAnimation();

            ImageView imageHand2 = (AppCompatImageView) activityReference.findCachedView(R.id.imageHand);
            Intrinsics.checkExpressionValueIsNotNull(imageHand2, "imageHand");
            imageHand2.setVisibility(8);

            // Cancels the zoom that initData loaded; it is null only if initData has not run.
            if (activityReference.boxAnimation != null) {
                activityReference.boxAnimation.cancel();
            }

            LottieAnimationView lottieBox = (LottieAnimationView) activityReference.findCachedView(R.id.lottieBox);
            Intrinsics.checkExpressionValueIsNotNull(lottieBox, "lottieBox");
            // The image folder is set before the unboxing file so the Lottie animation resolves
            // its images under "images".
            lottieBox.setImageAssetsFolder("images");
            ((LottieAnimationView) activityReference.findCachedView(R.id.lottieBox)).setAnimation("lottie/box_unboxing.json");
            (activityReference.findCachedView(R.id.lottieBox)).clearAnimation();
            ((LottieAnimationView) activityReference.findCachedView(R.id.lottieBox)).playAnimation();
            ImageView lottieBox2 = (LottieAnimationView) activityReference.findCachedView(R.id.lottieBox);
            Intrinsics.checkExpressionValueIsNotNull(lottieBox2, "lottieBox");
            // Disabled and made non-clickable so further taps cannot restart the unboxing.
            lottieBox2.setEnabled(false);
            ImageView lottieBox3 = (LottieAnimationView) activityReference.findCachedView(R.id.lottieBox);
            Intrinsics.checkExpressionValueIsNotNull(lottieBox3, "lottieBox");
            lottieBox3.setClickable(false);

            ViewGroup buttonCollect = (ConstraintLayout) activityReference.findCachedView(R.id.buttonCollect);
            Intrinsics.checkExpressionValueIsNotNull(buttonCollect, "buttonCollect");
            // 0 is VISIBLE, so the collect button and count appear only after the box is opened.
            buttonCollect.setVisibility(0);

            TextView textCount = (AppCompatTextView) activityReference.findCachedView(R.id.textCount);
            Intrinsics.checkExpressionValueIsNotNull(textCount, "textCount");
            textCount.setVisibility(0);

            View buttonCollect2 = activityReference.findCachedView(R.id.buttonCollect);
            ((ConstraintLayout) buttonCollect2).startAnimation(AnimationUtils.loadAnimation(activityReference, R.anim.zoomin_zoomout));
            return Unit.INSTANCE;
        } else if (i == 1) {
            Intrinsics.checkParameterIsNotNull(view, "it");
            // Coin sound; failures are logged and the reward is still added.
            try {
                if (AppPreferences.Companion.getInstance().isSoundOn()) {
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
            } catch (Exception e) {
                Log.e("playMediaFile Error", e.toString());
            }

            DiamondRewardActivity activityReference2 = (DiamondRewardActivity) this.owner;
            // Adds rewardAmount and saves the new total, so 12 becomes 17 and 17 is stored.
            activityReference2.diamonds += activityReference2.rewardAmount;
            AppPreferences.Companion.getInstance().setDiamond(activityReference2.diamonds);
            DiamondRewardActivity diamondRewardActivity2 = (DiamondRewardActivity) owner;
            View findCachedView = diamondRewardActivity2.findCachedView(R.id.buttonCollect);
            Intrinsics.checkExpressionValueIsNotNull(findCachedView, "buttonCollect");
            Animation loadAnimation = AnimationUtils.loadAnimation(diamondRewardActivity2, R.anim.bounce_low);
            Intrinsics.checkExpressionValueIsNotNull(loadAnimation, "loadAnimation");
            loadAnimation.setDuration(100L);
            findCachedView.startAnimation(loadAnimation);
            ImageView lottieBox4 = (LottieAnimationView) diamondRewardActivity2.findCachedView(R.id.lottieBox);
            Intrinsics.checkExpressionValueIsNotNull(lottieBox4, "lottieBox");
            // 4 is INVISIBLE, so the box keeps its layout space while the empty-box image shows in
            // its place.
            lottieBox4.setVisibility(4);
            ((AppCompatImageView) diamondRewardActivity2.findCachedView(R.id.imageEmptyBox)).setImageResource(R.drawable.dr_empty_box);
            ConstraintLayout buttonCollect3 = (ConstraintLayout) diamondRewardActivity2.findCachedView(R.id.buttonCollect);
            Intrinsics.checkExpressionValueIsNotNull(buttonCollect3, "buttonCollect");
            // Disabled and made non-clickable so the reward is added only once per screen.
            buttonCollect3.setEnabled(false);
            ConstraintLayout buttonCollect4 = (ConstraintLayout) diamondRewardActivity2.findCachedView(R.id.buttonCollect);
            Intrinsics.checkExpressionValueIsNotNull(buttonCollect4, "buttonCollect");
            buttonCollect4.setClickable(false);

            // The moving diamond image slides from 80 px right and 200 px down back to its place
            // over 200 ms; DiamondMoveListener is attached to this animation.
            TranslateAnimation translateAnimation = new TranslateAnimation(80.0f, 0.0f, 200.0f, 0.0f);
            translateAnimation.setDuration(200);
            ((AppCompatImageView) diamondRewardActivity2.findCachedView(R.id.imageDiamondMove)).startAnimation(translateAnimation);
            translateAnimation.setAnimationListener(new DiamondMoveListener(diamondRewardActivity2));

            // The total diamond text bounces with its own 100 ms animation instance.
            Animation animation = AnimationUtils.loadAnimation(diamondRewardActivity2, R.anim.bounce_low);
            Intrinsics.checkExpressionValueIsNotNull(animation, "loadAnimation");
            animation.setDuration(100L);
            ((AppCompatTextView) diamondRewardActivity2.findCachedView(R.id.textTotalDiamond)).startAnimation(animation);
            return Unit.INSTANCE;
        } else if (i == 2) {
            Intrinsics.checkParameterIsNotNull(view, "it");

            // Tap sound; failures are logged and closing continues.
            try {
                if (AppPreferences.Companion.getInstance().isSoundOn()) {
                    Application application = AppContext.application;
                    if (application != null) {
                        MediaPlayer mp = MediaPlayer.create(application, R.raw.colortouch_4);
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

            DiamondRewardActivity activityReference2 = (DiamondRewardActivity) owner;
            ConstraintLayout buttonClose = (ConstraintLayout) activityReference2.findCachedView(R.id.buttonClose);
            Intrinsics.checkExpressionValueIsNotNull(buttonClose, "buttonClose");
            Animation loadAnimation = AnimationUtils.loadAnimation(activityReference2, R.anim.bounce_low);
            Intrinsics.checkExpressionValueIsNotNull(loadAnimation, "loadAnimation");
            loadAnimation.setDuration(100L);
            ((View) buttonClose).startAnimation(loadAnimation);

            ((DiamondRewardActivity) owner).finishReward();
            Intent intent = new Intent();
            ((DiamondRewardActivity) owner).setResult(-1, intent);
            ((DiamondRewardActivity) owner).finish();
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}
