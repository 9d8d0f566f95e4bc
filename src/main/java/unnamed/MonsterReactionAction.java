/*
 * Plays the food-munching monster's reaction on the activity held in the captured field. Mode 0
 * clears the face's view animation and shows the happy face. Mode 1 re-enables the monster layout,
 * shows the idle face, plays a clap, shows the colorful Lottie animation, and adds a star with a
 * Tada and a particle burst. It then branches on the activity's monsterState. At 5 or more the
 * monster burps, closeDoor runs and a repeated shrink is queued after 1500 ms; below 5 it looks
 * surprised, blinks the current food into view and grows briefly, with listeners taking each
 * animation's events.
 */
package unnamed;

import android.app.Application;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.AppContext;
import app.audio.CompletionListener;
import app.prefs.AppPreferences;
import app.food.animation.MonsterColorfulHideAction;
import app.food.animation.MonsterEatAnimationListener;
import app.food.animation.MonsterScaleAnimationListener;
import app.food.animation.MonsterSleepAnimationListener;
import app.food.animation.MonsterStartScaleAction;

import com.airbnb.lottie.LottieAnimationView;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import java.util.Objects;

import net.sellevex.kids.education.ui.foods.FoodMunchingMonsterActivity;
import net.sellevex.kids.vietnames.R;
import com.plattysoft.leonids.ParticleSystem;

public final class MonsterReactionAction extends Lambda<Unit> implements Function0<Unit> {
    /**
     * Typed as Object but cast to FoodMunchingMonsterActivity in both modes, so an object of any
     * other type throws ClassCastException on invoke.
     */
    public final Object $this_afterMakingDecision;
    /**
     * 0 or 1; any other value reaches throw null.
     */
    public final int mode;

    public MonsterReactionAction(int i, Object obj) {
        super(0);
        this.mode = i;
        this.$this_afterMakingDecision = obj;
    }

    @Override
    public final Unit invoke() {
        int i = this.mode;
        // Mode 0, after this branch, only clears the face's view animation and sets the happy
        // image. Mode 1 below runs the full reward sequence.
        if (i != 0) {
            if (i == 1) {
                ConstraintLayout constraintLayout = (ConstraintLayout) ((FoodMunchingMonsterActivity) this.$this_afterMakingDecision).findCachedView(R.id.layoutMonster);
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "layoutMonster");
                constraintLayout.setEnabled(true);
                ((AppCompatImageView) ((FoodMunchingMonsterActivity) this.$this_afterMakingDecision).findCachedView(R.id.imageMonsterFace)).setImageResource(R.drawable.monster_idle);
                FoodMunchingMonsterActivity foodMunchingMonsterActivity = (FoodMunchingMonsterActivity) this.$this_afterMakingDecision;
                Objects.requireNonNull(foodMunchingMonsterActivity);
                // The clap has its own try, so a sound failure is logged and the visual steps
                // below still run.
                try {
                    if (AppPreferences.Companion.isSoundOn()) {
                        Application clapApplication = AppContext.application;
                        // An unset application throws UninitializedPropertyAccessException, which
                        // the catch below logs.
                        if (clapApplication == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("application");
                            throw null;
                        }
                        MediaPlayer clapPlayer = MediaPlayer.create(clapApplication, R.raw.clap);
                        clapPlayer.setOnCompletionListener(new CompletionListener(null));
                        clapPlayer.start();
                    }
                } catch (Exception e) {
                    try {
                        Log.e("playMediaFile Error", e.toString());
                    } catch (Exception e2) {
                        // logging failures are ignored
                    }
                }
                // The Lottie view is made visible before playAnimation so the animation can be
                // seen; the delayed action queued at the end of mode 1 handles hiding it.
                LottieAnimationView lottieAnimationView = (LottieAnimationView) foodMunchingMonsterActivity.findCachedView(R.id.lottieColorful);
                Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "lottieColorful");
                lottieAnimationView.setVisibility(View.VISIBLE);
                ((LottieAnimationView) foodMunchingMonsterActivity.findCachedView(R.id.lottieColorful)).playAnimation();
                // starCount goes up by exactly one per mode-1 call, and the text shows the new
                // total. For example, 3 becomes 4 and "4" is displayed.
                foodMunchingMonsterActivity.starCount++;
                AppCompatTextView appCompatTextView = (AppCompatTextView) foodMunchingMonsterActivity.findCachedView(R.id.textStarCount);
                Intrinsics.checkNotNullExpressionValue(appCompatTextView, "textStarCount");
                appCompatTextView.setText(String.valueOf(foodMunchingMonsterActivity.starCount));
                ((AppCompatImageView) foodMunchingMonsterActivity.findCachedView(R.id.imageStar)).setImageResource(R.drawable.nm_star);
                // repeat(1) adds one repetition, so the Tada plays twice on the star image.
                YoYo.with(Techniques.Tada).repeat(1).playOn((AppCompatImageView) foodMunchingMonsterActivity.findCachedView(R.id.imageStar));
                // Leonids particle system with room for 30 particles of the star effect drawable,
                // each living 900 ms.
                ParticleSystem bubbleEmitter = new ParticleSystem(foodMunchingMonsterActivity, 30, R.drawable.effect_star3, 900L);
                // Each particle gets a speed between 0.1 and 0.2.
                bubbleEmitter.setSpeedRange(0.1f, 0.2f);
                // Emits 30 particles once from the star image, the system's whole capacity.
                bubbleEmitter.oneShot((AppCompatImageView) foodMunchingMonsterActivity.findCachedView(R.id.imageStar), 30);
                // monsterState splits the reaction. 5 or more takes the burp-and-shrink path and
                // anything lower takes the surprised-and-grow path; the two conditions cover every
                // int, so exactly one runs.
                int i2 = foodMunchingMonsterActivity.monsterState;
                if (i2 >= 5) {
                    // The burp sound is guarded on its own; a failure is logged and the face
                    // change below still happens.
                    try {
                        if (AppPreferences.Companion.isSoundOn()) {
                            Application burpApplication = AppContext.application;
                            if (burpApplication == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("application");
                                throw null;
                            }
                            MediaPlayer burpPlayer = MediaPlayer.create(burpApplication, R.raw.burp);
                            burpPlayer.setOnCompletionListener(new CompletionListener(null));
                            burpPlayer.start();
                        }
                    } catch (Exception e) {
                        Log.e("playMediaFile Error", e.toString());
                    }
                    ((AppCompatImageView) foodMunchingMonsterActivity.findCachedView(R.id.imageMonsterFace)).setImageResource(R.drawable.monster_burp_anim);
                    ImageView imageView = (AppCompatImageView) foodMunchingMonsterActivity.findCachedView(R.id.imageMonsterFace);
                    Intrinsics.checkNotNullExpressionValue(imageView, "imageMonsterFace");
                    Drawable drawable = imageView.getDrawable();
                    // Only an AnimationDrawable can be started. Any other drawable is set to null
                    // and the start is skipped.
                    if (!(drawable instanceof AnimationDrawable)) {
                        drawable = null;
                    }
                    AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
                    if (animationDrawable != null) {
                        animationDrawable.start();
                    }
                    // closeDoor runs at once, before the shrink is scheduled.
                    foodMunchingMonsterActivity.closeDoor();
                    // A mutable float starting at 0 is handed to the sleep listener below together
                    // with the activity.
                    Ref.FloatRef floatRef = new Ref.FloatRef();
                    floatRef.element = 0.0f;
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) foodMunchingMonsterActivity.findCachedView(R.id.layoutMonster);
                    Intrinsics.checkNotNullExpressionValue(constraintLayout2, "layoutMonster");
                    // The pivot is the layout's centre in its own coordinates. For example, a 400
                    // x 300 layout scales around (200, 150); an unmeasured layout gives 0 and
                    // scales from its top-left corner.
                    float width = ((float) constraintLayout2.getWidth()) / 2.0f;
                    ConstraintLayout constraintLayout3 = (ConstraintLayout) foodMunchingMonsterActivity.findCachedView(R.id.layoutMonster);
                    Intrinsics.checkNotNullExpressionValue(constraintLayout3, "layoutMonster");
                    // Shrinks both axes from 100% to 85%.
                    ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 0.85f, 1.0f, 0.85f, width, ((float) constraintLayout3.getHeight()) / 2.0f);
                    scaleAnimation.setDuration(1000);
                    // A repeat count of 3 gives four 1000 ms runs, about 4000 ms in all.
                    scaleAnimation.setRepeatCount(3);
                    scaleAnimation.setAnimationListener(new MonsterSleepAnimationListener(foodMunchingMonsterActivity, floatRef));
                    // MonsterStartScaleAction receives the shrink only after 1500 ms, so it begins
                    // after the burp face is shown. With the four runs it ends about 5500 ms after
                    // this call.
                    foodMunchingMonsterActivity.runDelayed(new MonsterStartScaleAction(foodMunchingMonsterActivity, scaleAnimation), 1500);
                } else if (i2 < 5) {
                    ((AppCompatImageView) foodMunchingMonsterActivity.findCachedView(R.id.imageMonsterFace)).setImageResource(R.drawable.monster_surprised_anim);
                    ImageView imageView2 = (AppCompatImageView) foodMunchingMonsterActivity.findCachedView(R.id.imageMonsterFace);
                    Intrinsics.checkNotNullExpressionValue(imageView2, "imageMonsterFace");
                    // Same AnimationDrawable check as the burp path, here for the surprised face.
                    Drawable drawable2 = imageView2.getDrawable();
                    if (!(drawable2 instanceof AnimationDrawable)) {
                        drawable2 = null;
                    }
                    AnimationDrawable animationDrawable2 = (AnimationDrawable) drawable2;
                    if (animationDrawable2 != null) {
                        animationDrawable2.start();
                    }
                    // The woah sound is tried after the face animation starts, and a failure in it
                    // is only logged.
                    try {
                        if (AppPreferences.Companion.isSoundOn()) {
                            Application woahApplication = AppContext.application;
                            if (woahApplication == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("application");
                                throw null;
                            }
                            MediaPlayer woahPlayer = MediaPlayer.create(woahApplication, R.raw.kid_woah);
                            woahPlayer.setOnCompletionListener(new CompletionListener(null));
                            woahPlayer.start();
                        }
                    } catch (Exception e) {
                        Log.e("playMediaFile Error", e.toString());
                    }
                    ((AppCompatImageView) foodMunchingMonsterActivity.findCachedView(R.id.imageMonsterBody2)).setImageResource(foodMunchingMonsterActivity.currentFood.imageResId);
                    // setDuration below overrides whatever duration the blink resource declares,
                    // giving 1000 ms.
                    Animation loadAnimation = AnimationUtils.loadAnimation(foodMunchingMonsterActivity, R.anim.blink);
                    Intrinsics.checkNotNullExpressionValue(loadAnimation, "loadAnimation");
                    loadAnimation.setDuration(1000);
                    ((AppCompatImageView) foodMunchingMonsterActivity.findCachedView(R.id.imageMonsterBody2)).startAnimation(loadAnimation);
                    // MonsterEatAnimationListener receives the blink's events for the food image.
                    loadAnimation.setAnimationListener(new MonsterEatAnimationListener(foodMunchingMonsterActivity));
                    ConstraintLayout constraintLayout4 = (ConstraintLayout) foodMunchingMonsterActivity.findCachedView(R.id.layoutMonster);
                    Intrinsics.checkNotNullExpressionValue(constraintLayout4, "layoutMonster");
                    float width2 = ((float) constraintLayout4.getWidth()) / 2.0f;
                    ConstraintLayout constraintLayout5 = (ConstraintLayout) foodMunchingMonsterActivity.findCachedView(R.id.layoutMonster);
                    Intrinsics.checkNotNullExpressionValue(constraintLayout5, "layoutMonster");
                    // Grows from 100% to 110% around the layout centre, with the pivot worked out
                    // as in the shrink path.
                    ScaleAnimation scaleAnimation2 = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, width2, ((float) constraintLayout5.getHeight()) / 2.0f);
                    // This single ScaleAnimation instance is started on both the layout and the
                    // shadow, so they grow in step. The listener added after it belongs to that
                    // shared instance.
                    scaleAnimation2.setDuration(1000);
                    ((ConstraintLayout) foodMunchingMonsterActivity.findCachedView(R.id.layoutMonster)).startAnimation(scaleAnimation2);
                    ((AppCompatImageView) foodMunchingMonsterActivity.findCachedView(R.id.imageShadow)).startAnimation(scaleAnimation2);
                    scaleAnimation2.setAnimationListener(new MonsterScaleAnimationListener(foodMunchingMonsterActivity));
                }
                // Runs on both paths and queues the colorful hide 2500 ms after this call. On the
                // burp path that is before the shrink ends, at about 5500 ms.
                foodMunchingMonsterActivity.runDelayed(new MonsterColorfulHideAction(foodMunchingMonsterActivity), 2500);
                return Unit.INSTANCE;
            }
            throw null;
        }
        ((AppCompatImageView) ((FoodMunchingMonsterActivity) this.$this_afterMakingDecision).findCachedView(R.id.imageMonsterFace)).clearAnimation();
        ((AppCompatImageView) ((FoodMunchingMonsterActivity) this.$this_afterMakingDecision).findCachedView(R.id.imageMonsterFace)).setImageResource(R.drawable.monster_happy);
        return Unit.INSTANCE;
    }
}
