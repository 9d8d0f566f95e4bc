/*
 * Handles the end of a drag on the missing-letter spelling screen, acting on a
 * SpellingMissingActivity held in target and taking the dragged view and two drag containers as
 * arguments. Kind 0 plays the wrong sound and shakes the drag object. Kind 1 hides the dragged
 * view, fills in the activity's letter, plays its sound, shows a random Lottie touch animation
 * together with the colourful one and a clap, adds a star to starCount with a Tada bounce and a
 * burst of star particles, and after 2 seconds runs ContinueOrRewardAction.
 */
package unnamed;

import android.app.Application;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.audio.CompletionListener;
import app.color.ViewVisibilityListener;
import app.prefs.AppPreferences;
import app.spelling.anim.ContinueOrRewardAction;

import app.core.AppContext;

import com.airbnb.lottie.LottieAnimationView;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;
import kotlin.ranges.IntRange;

import net.sellevex.kids.education.ui.spelling.SpellingMissingActivity;
import net.sellevex.kids.education.widget.dragableviews.AGDragContainer;
import net.sellevex.kids.vietnames.R;
import com.plattysoft.leonids.ParticleSystem;
import kotlin.ranges.RangesKt;

public final class SpellingDropHandler extends Lambda<Unit> implements Function3<View, AGDragContainer, AGDragContainer, Unit> {
    /**
     * Only 0 and 1 are handled; other values reach the final throw.
     */
    public final int kind;
    public final Object target;

    public SpellingDropHandler(int kind, Object target) {
        // Arity 3, one for each argument of Function3.
        super(3);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Unit invoke(View view, AGDragContainer firstContainer, AGDragContainer secondContainer) {
        // kind 0: wrong drop, kind 1: correct drop
        int i = this.kind;
        if (i == 0) {
            // This branch does not read its arguments, yet each must be non-null or the call
            // throws before any feedback.
            Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
            Intrinsics.checkNotNullParameter(firstContainer, "<anonymous parameter 1>");
            Intrinsics.checkNotNullParameter(secondContainer, "<anonymous parameter 2>");
            try {
                if (AppPreferences.isSoundOn()) {
                    Application application = AppContext.application;
                    if (application == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("application");
                    }
                    MediaPlayer create = MediaPlayer.create(application, R.raw.wrong);
                    create.setOnCompletionListener(new CompletionListener(null));
                    create.start();
                }
            } catch (Exception e) {
                Log.e("playMediaFile Error", e.toString());
            }
            // Shakes the dragObject view looked up by id, not the view passed in.
            YoYo.with(Techniques.Shake).playOn((AGDragContainer) ((SpellingMissingActivity) this.target).findCachedView(R.id.dragObject));
            return Unit.INSTANCE;
        } else if (i == 1) {
            Intrinsics.checkNotNullParameter(view, "draggingView");
            Intrinsics.checkNotNullParameter(firstContainer, "<anonymous parameter 1>");
            Intrinsics.checkNotNullParameter(secondContainer, "<anonymous parameter 2>");
            // 4 is View.INVISIBLE: the dragged view keeps its space in the layout but is no longer
            // drawn.
            view.setVisibility(4);
            TextView textView = (AppCompatTextView) ((SpellingMissingActivity) this.target).findCachedView(R.id.textObject);
            Intrinsics.checkNotNullExpressionValue(textView, "textObject");
            // Fills the blank with the letter held in the activity's letterInfo.
            textView.setText(((SpellingMissingActivity) this.target).letterInfo.letter);
            // The letter's sound id comes straight from letterInfo, with no name lookup as in
            // other screens.
            int i2 = ((SpellingMissingActivity) this.target).letterInfo.soundResId;
            try {
                if (AppPreferences.isSoundOn()) {
                    Application application = AppContext.application;
                    if (application == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("application");
                    }
                    MediaPlayer create2 = MediaPlayer.create(application, i2);
                    create2.setOnCompletionListener(new CompletionListener(null));
                    create2.start();
                }
            } catch (Exception e2) {
                Log.e("playMediaFile Error", e2.toString());
            }
            SpellingMissingActivity spellingMissingActivity = (SpellingMissingActivity) this.target;
            LottieAnimationView lottieAnimationView = (LottieAnimationView) spellingMissingActivity.findCachedView(R.id.lottieCorrect);
            Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "lottieCorrect");
            // A second null check under the name lottieBox; after the check above, the view is
            // already known to be non-null.
            Intrinsics.checkNotNullParameter(lottieAnimationView, "lottieBox");
            try {
                // Default file, which stays in place when the random value is 3.
                String str = "lottie/anim_touch_3.json";
                // Uniform draw from 1 to 4 inclusive: 1, 2 and 4 choose touch_1, touch_2 and the
                // star, and 3 keeps touch_3, so each file has a one-in-four chance.
                int randomInt = RangesKt.random(new IntRange(1, 4), Random.Default);
                if (randomInt != 1) {
                    if (randomInt != 2) {
                        if (randomInt != 3) {
                            if (randomInt == 4) {
                                str = "lottie/anim_star.json";
                            }
                        }
                    } else {
                        str = "lottie/anim_touch_2.json";
                    }
                } else {
                    str = "lottie/anim_touch_1.json";
                }
                lottieAnimationView.setVisibility(0);
                lottieAnimationView.setAnimation(str);
                // Listeners from earlier plays are removed before this one is added, so they do
                // not pile up across repeated correct drops.
                ViewVisibilityListener visibilityListener = new ViewVisibilityListener(lottieAnimationView);
                lottieAnimationView.removeAllAnimatorListeners();
                lottieAnimationView.addAnimatorListener(visibilityListener);
                lottieAnimationView.playAnimation();
            } catch (Exception unused) {
            }
            // Any failure in the block above is ignored, so the colourful animation, clap and star
            // update still run.
            LottieAnimationView lottieAnimationView2 = (LottieAnimationView) spellingMissingActivity.findCachedView(R.id.lottieColorful);
            Intrinsics.checkNotNullExpressionValue(lottieAnimationView2, "lottieColorful");
            // 0 is View.VISIBLE; the view is made visible before it plays.
            lottieAnimationView2.setVisibility(0);
            ((LottieAnimationView) spellingMissingActivity.findCachedView(R.id.lottieColorful)).playAnimation();
            try {
                if (AppPreferences.isSoundOn()) {
                    Application application = AppContext.application;
                    if (application == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("application");
                    }
                    // The clap uses its own player, separate from the letter sound started above.
                    MediaPlayer create3 = MediaPlayer.create(application, R.raw.clap);
                    create3.setOnCompletionListener(new CompletionListener(null));
                    create3.start();
                }
            } catch (Exception e3) {
                Log.e("playMediaFile Error", e3.toString());
            }
            // starCount lives on the activity and grows by one per correct drop; the label then
            // shows the new value, for example 4 becomes 5.
            spellingMissingActivity.starCount++;
            TextView textView2 = (AppCompatTextView) spellingMissingActivity.findCachedView(R.id.textStarCount);
            Intrinsics.checkNotNullExpressionValue(textView2, "textStarCount");
            textView2.setText(String.valueOf(spellingMissingActivity.starCount));
            ((AppCompatImageView) spellingMissingActivity.findCachedView(R.id.imageStar)).setImageResource(R.drawable.nm_star);
            // Tada is set with repeat(1), one repeat on top of the first play.
            YoYo.with(Techniques.Tada).repeat(1).playOn((AppCompatImageView) spellingMissingActivity.findCachedView(R.id.imageStar));
            // Particle system of up to 30 effect_star3 particles, each living 900 ms, with speeds
            // between 0.1 and 0.2.
            ParticleSystem bubbleEmitter = new ParticleSystem(spellingMissingActivity, 30, R.drawable.effect_star3, 900L);
            bubbleEmitter.setSpeedRange(0.1f, 0.2f);
            // Emits 30 particles at once from the star image's position.
            bubbleEmitter.oneShot((AppCompatImageView) spellingMissingActivity.findCachedView(R.id.imageStar), 30);
            // The 2-second delay lets the sounds and animations play before ContinueOrRewardAction
            // runs with the activity.
            spellingMissingActivity.runDelayed(new ContinueOrRewardAction(spellingMissingActivity), 2000L);
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}
