/*
 * Swaps which dog image is shown in SpellingArrangeActivity once the dog animation ends. The
 * current dog is hidden, and the next one is shown, stored as the activity's currentDogView and
 * given the smiling face. A task delayed by one second then puts the normal dog image back. With
 * correctCount at five or more, it also swaps imageBone for imageBone1 and hides imageObject.
 * Finally it plays the current letter's sound under the user's sound setting.
 */
package app.spelling.anim;

import android.app.Application;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import app.audio.CompletionListener;
import app.prefs.AppPreferences;
import app.core.AppContext;
import net.sellevex.kids.education.ui.spelling.SpellingArrangeActivity;
import net.sellevex.kids.vietnames.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class SpellingDogAnimationListener implements Animation.AnimationListener {
    public final SpellingArrangeActivity activity;
    /**
     * The refs hold the views as plain objects, and onAnimationEnd casts them to
     * AppCompatImageView. Views of any other ImageView type would fail there with a
     * ClassCastException.
     */
    public final ObjectRef currentDogRef;
    public final ObjectRef nextDogRef;

    // The arrange screen hands the two dog views over as they are
    public SpellingDogAnimationListener(SpellingArrangeActivity spellingArrangeActivity, ImageView currentDog, ImageView nextDog) {
        // Fresh refs are created and filled here, so this listener's holders are shared with no
        // caller.
        this(spellingArrangeActivity, new ObjectRef(), new ObjectRef());
        this.currentDogRef.element = currentDog;
        this.nextDogRef.element = nextDog;
    }

    /**
     * A caller that passes its own refs can change element before the animation ends; the listener
     * reads whatever the refs hold at that moment.
     */
    public SpellingDogAnimationListener(SpellingArrangeActivity spellingArrangeActivity, ObjectRef currentDogRef, ObjectRef nextDogRef) {
        this.activity = spellingArrangeActivity;
        this.currentDogRef = currentDogRef;
        this.nextDogRef = nextDogRef;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        ((AppCompatImageView) this.currentDogRef.element).clearAnimation();
        AppCompatImageView appCompatImageView = (AppCompatImageView) this.currentDogRef.element;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imageDogCurrent");
        appCompatImageView.setVisibility(4);
        ((AppCompatImageView) this.nextDogRef.element).clearAnimation();
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) this.nextDogRef.element;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "imageDogNext");
        appCompatImageView2.setVisibility(0);
        // From here on the next dog is the activity's current dog. Later code, including the
        // delayed reset, reads this field.
        this.activity.currentDogView = (AppCompatImageView) this.nextDogRef.element;
        ImageView imageView = this.activity.currentDogView;
        if (imageView != null) {
            imageView.setImageResource(R.drawable.dog_smile_face);
        }
        SpellingArrangeActivity spellingArrangeActivity = this.activity;
        ImageView imageView2 = spellingArrangeActivity.currentDogView;
        // Only a frame-animation drawable is started; a plain image is left static.
        Drawable drawable = imageView2 != null ? imageView2.getDrawable() : null;
        if (!(drawable instanceof AnimationDrawable)) {
            drawable = null;
        }
        AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
        if (animationDrawable != null) {
            animationDrawable.start();
        }
        // The view is read from currentDogView when the task runs, not when it is scheduled. If
        // another swap happens within that second, the newer dog is the one that gets reset.
        class ResetDogImage extends Lambda<Unit> implements Function0<Unit> {
            public ResetDogImage() {
                super(0);
            }

            @Override
            public Unit invoke() {
                ImageView imageView = SpellingDogAnimationListener.this.activity.currentDogView;
                if (imageView != null) {
                    imageView.clearAnimation();
                }
                ImageView imageView2 = SpellingDogAnimationListener.this.activity.currentDogView;
                if (imageView2 != null) {
                    imageView2.setImageResource(R.drawable.seq_dog_normal_b);
                }
                return Unit.INSTANCE;
            }
        }
        // After 1000 ms the smile is replaced by seq_dog_normal_b.
        spellingArrangeActivity.runDelayed(new ResetDogImage(), 1000L);
        spellingArrangeActivity = this.activity;
        // Example: a correctCount of 4 leaves the bones and imageObject alone. At 5, imageBone is
        // removed (GONE), imageBone1 is shown, and imageObject has its animation cleared and is
        // hidden.
        if (spellingArrangeActivity.correctCount >= 5) {
            AppCompatImageView appCompatImageView3 = (AppCompatImageView) spellingArrangeActivity.findCachedView(R.id.imageBone);
            Intrinsics.checkNotNullExpressionValue(appCompatImageView3, "imageBone");
            appCompatImageView3.setVisibility(8);
            AppCompatImageView appCompatImageView4 = (AppCompatImageView) this.activity.findCachedView(R.id.imageBone1);
            Intrinsics.checkNotNullExpressionValue(appCompatImageView4, "imageBone1");
            appCompatImageView4.setVisibility(0);
            ((AppCompatImageView) this.activity.findCachedView(R.id.imageObject)).clearAnimation();
            appCompatImageView = (AppCompatImageView) this.activity.findCachedView(R.id.imageObject);
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imageObject");
            appCompatImageView.setVisibility(4);
        }
        // The letter sound id is read outside the guarded block. The player is created inside it,
        // so a failure only logs an error, and the swap above is already done.
        int soundResId = this.activity.currentLetter.soundResId;
        try {
            if (AppPreferences.instance.isSoundOn()) {
                Application application = AppContext.application;
                if (application != null) {
                    MediaPlayer create = MediaPlayer.create(application, soundResId);
                    create.setOnCompletionListener(new CompletionListener(null));
                    create.start();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
            }
        } catch (Exception e) {
            Log.e("playMediaFile Error", e.toString());
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public void onAnimationStart(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }
}
