/*
 * Runs the monster's sleep sequence. Starting the animation shows a layer over the screen, the
 * animated Zzz and the sleeping face, and plays a snore. Each repeat restarts the face and the
 * snore and shrinks the monster and its shadow one step, counting steps in a FloatRef the caller
 * hands in. When the animation ends, the scale goes back to 0.5, the face to idle, and a translate
 * animation lifts the monster off the top of the screen, with its end passed to a
 * MonsterAnimationListener.
 */
package app.food.animation;

import android.app.Application;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.audio.CompletionListener;
import app.prefs.AppPreferences;

import app.core.AppContext;

import net.sellevex.kids.education.ui.foods.FoodMunchingMonsterActivity;
import net.sellevex.kids.vietnames.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.FloatRef;

public final class MonsterSleepAnimationListener implements Animation.AnimationListener {
    public final FoodMunchingMonsterActivity activity;
    /**
     * Owned by the caller and changed in onAnimationRepeat; its value when the animation starts
     * sets the first shrink step, and nothing here resets it.
     */
    public final FloatRef counter;

    public MonsterSleepAnimationListener(FoodMunchingMonsterActivity activity2, FloatRef gVar) {
        this.activity = activity2;
        this.counter = gVar;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationStart(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        View viewLayer = this.activity.findCachedView(R.id.viewLayer);
        Intrinsics.checkNotNullExpressionValue(viewLayer, "viewLayer");
        // 0 is VISIBLE for both the layer and the Zzz image.
        viewLayer.setVisibility(0);
        AppCompatImageView appCompatImageView = (AppCompatImageView) this.activity.findCachedView(R.id.imageZzz);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imageZzz");
        appCompatImageView.setVisibility(0);
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) this.activity.findCachedView(R.id.imageZzz);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "imageZzz");
        Drawable drawable = appCompatImageView2.getDrawable();
        // The drawable is started only when it is an AnimationDrawable; any other drawable, or
        // none, is skipped without throwing.
        if (!(drawable instanceof AnimationDrawable)) {
            drawable = null;
        }
        AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
        if (animationDrawable != null) {
            animationDrawable.start();
        }
        ((AppCompatImageView) this.activity.findCachedView(R.id.imageMonsterFace)).setImageResource(R.drawable.monster_sleeping_anim);
        // The face resource was just replaced, so its new drawable is fetched again before being
        // started, with the same AnimationDrawable check as the Zzz image.
        AppCompatImageView appCompatImageView3 = (AppCompatImageView) this.activity.findCachedView(R.id.imageMonsterFace);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView3, "imageMonsterFace");
        Drawable drawable2 = appCompatImageView3.getDrawable();
        if (!(drawable2 instanceof AnimationDrawable)) {
            drawable2 = null;
        }
        AnimationDrawable animationDrawable2 = (AnimationDrawable) drawable2;
        if (animationDrawable2 != null) {
            animationDrawable2.start();
        }
        // A snore failure is only logged, so the visual sleep goes on without sound.
        try {
            if (AppPreferences.instance.isSoundEnabled()) {
                Application application = AppContext.application;
                if (application == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
                MediaPlayer mediaPlayer = MediaPlayer.create(application, R.raw.sleepsnoring);
                mediaPlayer.setOnCompletionListener(new CompletionListener(null));
                mediaPlayer.start();
            }
        } catch (Exception e) {
            Log.e("playMediaFile Error", e.toString());
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        // 0.5 equals the monsterState 0 size from MonsterScaleAnimationListener (0 × 0.1 + 0.5),
        // undoing the steps taken on repeats.
        ConstraintLayout constraintLayout = (ConstraintLayout) this.activity.findCachedView(R.id.layoutMonster);
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "layoutMonster");
        constraintLayout.setScaleX(0.5f);
        ConstraintLayout constraintLayout2 = (ConstraintLayout) this.activity.findCachedView(R.id.layoutMonster);
        Intrinsics.checkNotNullExpressionValue(constraintLayout2, "layoutMonster");
        constraintLayout2.setScaleY(0.5f);
        AppCompatImageView appCompatImageView = (AppCompatImageView) this.activity.findCachedView(R.id.imageShadow);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imageShadow");
        appCompatImageView.setScaleX(0.5f);
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) this.activity.findCachedView(R.id.imageShadow);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "imageShadow");
        appCompatImageView2.setScaleY(0.5f);
        ((AppCompatImageView) this.activity.findCachedView(R.id.imageMonsterFace)).setImageResource(R.drawable.monster_idle);
        // Move the monster up and out of the screen
        TranslateAnimation exitAnimation = new TranslateAnimation(0.0f, 0.0f, 0.0f, -2000.0f);
        // The four-float TranslateAnimation moves by absolute pixels: nothing on x and 2000 pixels
        // up on y, over 1000 ms.
        exitAnimation.setDuration(1000L);
        ((ConstraintLayout) this.activity.findCachedView(R.id.layoutMonster)).startAnimation(exitAnimation);
        // Attached just after startAnimation; the view begins the animation on a later drawn
        // frame, so the listener is in place before its first callback.
        exitAnimation.setAnimationListener(new MonsterAnimationListener(this.activity));
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        ((AppCompatImageView) this.activity.findCachedView(R.id.imageMonsterFace)).setImageResource(R.drawable.monster_sleeping_anim);
        // Setting the resource again gives a fresh drawable, which is started so the sleeping face
        // animates on every repeat, not only the first run.
        AppCompatImageView appCompatImageView = (AppCompatImageView) this.activity.findCachedView(R.id.imageMonsterFace);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imageMonsterFace");
        Drawable drawable = appCompatImageView.getDrawable();
        if (!(drawable instanceof AnimationDrawable)) {
            drawable = null;
        }
        AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
        if (animationDrawable != null) {
            animationDrawable.start();
        }
        try {
            // Each repeat snores again, under the same sound setting and with the same logging on
            // failure.
            if (AppPreferences.instance.isSoundEnabled()) {
                Application application = AppContext.application;
                if (application == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
                MediaPlayer mediaPlayer = MediaPlayer.create(application, R.raw.sleepsnoring);
                mediaPlayer.setOnCompletionListener(new CompletionListener(null));
                mediaPlayer.start();
            }
        } catch (Exception e) {
            Log.e("playMediaFile Error", e.toString());
        }
        // The monster shrinks a little more on each repeat
        this.counter.element += 1.0f;
        // If the counter starts at 0, repeats give 0.85, 0.70 and 0.55; the counter is raised
        // before the scale is computed, so even the first repeat shrinks the monster. Layout and
        // shadow get the same value.
        float f2 = 1.0f - this.counter.element * 0.15f;
        ConstraintLayout constraintLayout = (ConstraintLayout) this.activity.findCachedView(R.id.layoutMonster);
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "layoutMonster");
        constraintLayout.setScaleX(f2);
        ConstraintLayout constraintLayout2 = (ConstraintLayout) this.activity.findCachedView(R.id.layoutMonster);
        Intrinsics.checkNotNullExpressionValue(constraintLayout2, "layoutMonster");
        constraintLayout2.setScaleY(f2);
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) this.activity.findCachedView(R.id.imageShadow);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "imageShadow");
        appCompatImageView2.setScaleX(f2);
        AppCompatImageView appCompatImageView3 = (AppCompatImageView) this.activity.findCachedView(R.id.imageShadow);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView3, "imageShadow");
        appCompatImageView3.setScaleY(f2);
    }
}
