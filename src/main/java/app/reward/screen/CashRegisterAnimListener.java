/*
 * Drives the cash register and platform frame animations around one tween animation on the toy
 * shop screen. At start, it plays the grab sound if sound is on and starts the frame animations of
 * both images. At end, it hides the desk toy and sold images, re-enables the cash register and
 * stops both frame animations. It then clears any tween animation from both images. The end step
 * undoes what the start step began, and this listener enables the register only there; every view
 * is fetched from the activity by id on each call.
 */
package app.reward.screen;

import android.app.Application;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import app.audio.CompletionListener;
import app.core.AppContext;
import app.prefs.AppPreferences;

import kotlin.jvm.internal.Intrinsics;

import net.sellevex.kids.education.ui.reward.ToyShopActivity;
import net.sellevex.kids.vietnames.R;

public final class CashRegisterAnimListener implements Animation.AnimationListener {
    public final ToyShopActivity activity;

    public CashRegisterAnimListener(ToyShopActivity toyShopActivity) {
        this.activity = toyShopActivity;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        // 8 is View.GONE, so this image and the sold image below leave the layout once the
        // animation finishes.
        ImageView deskToyView = (AppCompatImageView) this.activity.findViewCached(R.id.imageDeskToy);
        Intrinsics.checkNotNullExpressionValue(deskToyView, "imageDeskToy");
        deskToyView.setVisibility(8);
        ImageView soldView = (AppCompatImageView) this.activity.findViewCached(R.id.imageSold);
        Intrinsics.checkNotNullExpressionValue(soldView, "imageSold");
        soldView.setVisibility(8);
        ImageView cashRegisterView = (AppCompatImageView) this.activity.findViewCached(R.id.imageCashRegister);
        Intrinsics.checkNotNullExpressionValue(cashRegisterView, "imageCashRegister");
        // This listener only turns the register back on; nothing in it ever disables the register.
        cashRegisterView.setEnabled(true);
        ImageView cashRegisterImage = (AppCompatImageView) this.activity.findViewCached(R.id.imageCashRegister);
        Intrinsics.checkNotNullExpressionValue(cashRegisterImage, "imageCashRegister");
        Drawable drawable = cashRegisterImage.getDrawable();
        // A drawable that is not an AnimationDrawable becomes null, so the cast never throws and
        // stop is skipped.
        if (!(drawable instanceof AnimationDrawable)) {
            drawable = null;
        }
        AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
        if (animationDrawable != null) {
            animationDrawable.stop();
        }
        ImageView platformView = (AppCompatImageView) this.activity.findViewCached(R.id.platFrom);
        Intrinsics.checkNotNullExpressionValue(platformView, "platFrom");
        // Same null-safe stop for the platform image, so both frame animations end together.
        Drawable platformDrawable = platformView.getDrawable();
        if (!(platformDrawable instanceof AnimationDrawable)) {
            platformDrawable = null;
        }
        AnimationDrawable platformAnimation = (AnimationDrawable) platformDrawable;
        if (platformAnimation != null) {
            platformAnimation.stop();
        }
        ((AppCompatImageView) this.activity.findViewCached(R.id.imageCashRegister)).clearAnimation();
        ((AppCompatImageView) this.activity.findViewCached(R.id.platFrom)).clearAnimation();
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationStart(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        // Play the grab sound if sound is enabled
        try {
            if (AppPreferences.Companion.isSoundOn()) {
                Application application = AppContext.application;
                // An unset application throws a RuntimeException here that the catch logs, so the
                // frame animations below still start.
                if (application == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
                MediaPlayer player = MediaPlayer.create(application, R.raw.grab);
                player.setOnCompletionListener(new CompletionListener(null));
                player.start();
            }
        } catch (Exception e) {
            Log.e("playMediaFile Error", e.toString());
        }
        // Frame animations start after the sound step, so a sound failure does not block them.
        // Each start is skipped when the image's drawable is not an AnimationDrawable.
        ImageView cashRegisterView = (AppCompatImageView) this.activity.findViewCached(R.id.imageCashRegister);
        Intrinsics.checkNotNullExpressionValue(cashRegisterView, "imageCashRegister");
        Drawable drawable = cashRegisterView.getDrawable();
        if (!(drawable instanceof AnimationDrawable)) {
            drawable = null;
        }
        AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
        if (animationDrawable != null) {
            animationDrawable.start();
        }
        // The platform image runs its frames alongside the register until onAnimationEnd stops
        // both.
        ImageView platformView = (AppCompatImageView) this.activity.findViewCached(R.id.platFrom);
        Intrinsics.checkNotNullExpressionValue(platformView, "platFrom");
        Drawable platformDrawable = platformView.getDrawable();
        if (!(platformDrawable instanceof AnimationDrawable)) {
            platformDrawable = null;
        }
        AnimationDrawable platformAnimation = (AnimationDrawable) platformDrawable;
        if (platformAnimation != null) {
            platformAnimation.start();
        }
    }
}
