/*
 * Shows a closed reward box that the user taps open, then collects a fixed diamond reward from.
 * The box, collect and close buttons all route to RewardClickHandler with kinds 0, 1 and 2. That
 * handler reads and changes this activity's public fields and cached views. The diamond total is
 * read from preferences when the activity is constructed and shown in initData.
 */
package net.sellevex.kids.education.ui.reward;

import android.app.Application;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads.base.BaseAdActivity;
import app.audio.CompletionListener;
import app.core.AppContext;
import app.prefs.AppPreferences;

import com.airbnb.lottie.LottieAnimationView;

import app.util.AndroidUtils;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import net.sellevex.kids.vietnames.R;

public final class DiamondRewardActivity extends BaseAdActivity {
    /**
     * Layout resource handed back by getLayoutId.
     */
    public final int layoutId = R.layout.activity_diamond_reward;
    public static final int START_VALUE = 0;
    /**
     * Kept so RewardClickHandler can cancel it when the box is opened.
     */
    public Animation boxAnimation;
    /**
     * Read once at construction; RewardClickHandler kind 1 adds to it and writes it back.
     */
    public int diamonds = AppPreferences.Companion.getInstance().getDiamond();
    /**
     * Diamonds added per collect, so a total of 12 becomes 17.
     */
    public final int rewardAmount = 5;
    public HashMap viewCache;

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this screen.
    }

    @Override
    public void initObservers() {
        LottieAnimationView lottieBox = (LottieAnimationView) findCachedView(R.id.lottieBox);
        Intrinsics.checkExpressionValueIsNotNull(lottieBox, "lottieBox");
        AndroidUtils.setClickAction(lottieBox, new RewardClickHandler(0, this));

        ConstraintLayout collectButton = (ConstraintLayout) findCachedView(R.id.buttonCollect);
        Intrinsics.checkExpressionValueIsNotNull(collectButton, "buttonCollect");
        AndroidUtils.setClickAction(collectButton, new RewardClickHandler(1, this));

        final ConstraintLayout closeButton = (ConstraintLayout) findCachedView(R.id.buttonClose);
        Intrinsics.checkExpressionValueIsNotNull(closeButton, "buttonClose");
        AndroidUtils.fadeIn(closeButton, 0.0f, 0L, 3);
        AndroidUtils.setClickAction(closeButton, new RewardClickHandler(2, this));
    }

    @Override
    public void onInterstitialLoaded(boolean isLoaded) {
        ConstraintLayout closeButton = (ConstraintLayout) this.findCachedView(R.id.buttonClose);
        Intrinsics.checkExpressionValueIsNotNull(closeButton, "buttonClose");
        closeButton.setEnabled(true);
    }

    @Override
    public void initData() {
        super.initData();


        // The hand animates only if its drawable is an AnimationDrawable; any other drawable is
        // left still.
        ImageView imageHand = (AppCompatImageView) findCachedView(R.id.imageHand);
        Intrinsics.checkExpressionValueIsNotNull(imageHand, "imageHand");
        Drawable drawable = imageHand.getDrawable();
        AnimationDrawable animationDrawable = null;
        if (!(drawable instanceof AnimationDrawable)) {
            drawable = null;
        }
        animationDrawable = (AnimationDrawable) drawable;
        if (animationDrawable != null) {
            animationDrawable.start();
        }
        ImageView lottieBox = (LottieAnimationView) findCachedView(R.id.lottieBox);
        Intrinsics.checkExpressionValueIsNotNull(lottieBox, "lottieBox");
        // 0 is VISIBLE; the box then loads and plays the closed-box Lottie file.
        lottieBox.setVisibility(0);
        ((LottieAnimationView) findCachedView(R.id.lottieBox)).setAnimation("lottie/closed_box.json");
        ((LottieAnimationView) findCachedView(R.id.lottieBox)).playAnimation();
        AppCompatTextView textTotalDiamond = (AppCompatTextView) findCachedView(R.id.textTotalDiamond);
        Intrinsics.checkExpressionValueIsNotNull(textTotalDiamond, "textTotalDiamond");
        textTotalDiamond.setText(String.valueOf(this.diamonds));

        // Loaded only on the first initData call, so later calls reuse the same instance.
        if (this.boxAnimation == null) {
            this.boxAnimation = AnimationUtils.loadAnimation(this, R.anim.zoom_in_out_low);
        }

        LottieAnimationView lottieBox2 = (LottieAnimationView) findCachedView(R.id.lottieBox);
        Intrinsics.checkExpressionValueIsNotNull(lottieBox2, "lottieBox");
        // This is View.setAnimation with the zoom Animation, not a Lottie asset, so the box
        // carries both the Lottie playback and a view animation.
        lottieBox2.setAnimation(boxAnimation);

        // Clap sound; failures are logged and initData carries on.
        try {
            if (AppPreferences.Companion.getInstance().isSoundOn()) {
                Application application = AppContext.application;
                if (application != null) {
                    MediaPlayer mp = MediaPlayer.create(application, R.raw.clap);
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

        // The close button stays disabled until onInterstitialLoaded enables it.
        if (canShowInterstitial()) {
            ConstraintLayout buttonClose = (ConstraintLayout) findCachedView(R.id.buttonClose);
            Intrinsics.checkExpressionValueIsNotNull(buttonClose, "buttonClose");
            buttonClose.setEnabled(false);
        }
    }

    /**
     * Same lazy id cache as the other screens: a lookup that yields null is stored and retried
     * through findViewById on later calls.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }
}
