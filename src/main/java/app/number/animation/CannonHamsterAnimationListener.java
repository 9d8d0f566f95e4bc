/*
 * Reacts to the end of a hamster's animation in the cannon-ball game. It plays a boing, shows a
 * random splash image on that hamster and fires a spark burst from it, then after 500 ms hides the
 * splash and judges the tap. The correct flag given at construction decides the outcome. A right
 * hamster plays applause and the monster animation, is disabled, shows a bouncing card and star,
 * and is dropped from hamsterViews; its number is dropped from numberValues, and CannonClapAction
 * runs a second later. A wrong one plays two sounds, shows an animated angry hamster for 1.5 s and
 * re-enables taps.
 */
package app.number.animation;

import android.app.Application;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.audio.SoundPlayer2;
import app.audio.CompletionListener;
import app.prefs.AppPreferences;

import java.util.Collections;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import net.sellevex.kids.education.ui.number.NumberCannonBallActivity;
import app.core.AppContext;
import com.plattysoft.leonids.ParticleSystem;
import kotlin.ranges.RangesKt;
import app.util.AppUtils;

public final class CannonHamsterAnimationListener implements Animation.AnimationListener {
    public final NumberCannonBallActivity activity;
    /**
     * Chosen by the caller; true selects the correct-answer branch once the splash delay ends.
     */
    public final boolean correct;
    /**
     * The hamster's item view; the splash, hamster, number, card and star images are all looked up
     * inside it.
     */
    public final View view;

    public CannonHamsterAnimationListener(NumberCannonBallActivity numberCannonBallActivity, View view, boolean z) {
        this.activity = numberCannonBallActivity;
        this.view = view;
        this.correct = z;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(Animation animation) {
        // The boing plays on every animation end, right or wrong; failures are logged and skipped.
        try {
            if (AppPreferences.INSTANCE.isSoundOn()) {
                Application application = AppContext.application;
                if (application != null) {
                    MediaPlayer create = MediaPlayer.create(application, net.sellevex.kids.vietnames.R.raw.random_anim_boing);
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
        // splashDrawables is shuffled in place on the activity, so its first element is a random
        // splash and the new order stays in the list for later calls.
        Collections.shuffle(this.activity.splashDrawables);
        ((AppCompatImageView) this.view.findViewById(net.sellevex.kids.vietnames.R.id.imageSplash)).setImageResource(CollectionsKt.first(this.activity.splashDrawables).intValue());
        AppCompatImageView appCompatImageView = (AppCompatImageView) this.view.findViewById(net.sellevex.kids.vietnames.R.id.imageSplash);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "viewHamster.imageSplash");
        // 0 is View.VISIBLE; the splash stays shown until SplashEndAction sets it to 4
        // (INVISIBLE).
        appCompatImageView.setVisibility(0);
        NumberCannonBallActivity numberCannonBallActivity = this.activity;
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) this.view.findViewById(net.sellevex.kids.vietnames.R.id.imageHamster);
        // Throws if the activity reference is null, before the particle system takes it as its
        // context.
        Objects.requireNonNull(numberCannonBallActivity);
        // Random spark drawable for the particle burst over the hamster
        int i = RangesKt.random(new IntRange(0, 3), Random.Default);
        // This default covers i == 0. The branches below cover 1, 2 and any other value, which
        // from the inclusive range 0 to 3 can only be 3.
        int i2 = net.sellevex.kids.vietnames.R.drawable.spark;
        if (i != 0) {
            if (i == 1) {
                i2 = net.sellevex.kids.vietnames.R.drawable.spark_red;
            } else if (i == 2) {
                i2 = net.sellevex.kids.vietnames.R.drawable.spark_yellowdot;
            } else {
                i2 = net.sellevex.kids.vietnames.R.drawable.spark_bluedot;
            }
        }
        // Up to 20 particles, each living 600 ms. oneShot then emits 20 of them from the hamster
        // image at speeds between 0.45 and 0.5.
        ParticleSystem sparkEmitter = new ParticleSystem(numberCannonBallActivity, 20, i2, 600L);
        sparkEmitter.setSpeedRange(0.45f, 0.5f);
        sparkEmitter.oneShot(appCompatImageView2, 20);
        // A local class, so it can read this listener's view and correct flag when it runs 500 ms
        // later.
        final class SplashEndAction extends Lambda<Unit> implements Function0<Unit> {
            public SplashEndAction() {
                super(0);
            }

            @Override // kotlin.jvm.functions.Function0
            public Unit invoke() {
                AppCompatImageView appCompatImageView3 = (AppCompatImageView) view.findViewById(net.sellevex.kids.vietnames.R.id.imageSplash);
                Intrinsics.checkNotNullExpressionValue(appCompatImageView3, "viewHamster.imageSplash");
                // 4 is View.INVISIBLE, so the splash disappears but keeps its layout space.
                appCompatImageView3.setVisibility(4);
                CannonHamsterAnimationListener cannonHamsterAnimationListener = CannonHamsterAnimationListener.this;
                final NumberCannonBallActivity numberCannonBallActivity2 = cannonHamsterAnimationListener.activity;
                final View view2 = view;
                boolean z = cannonHamsterAnimationListener.correct;
                int i3 = NumberCannonBallActivity.ZERO_VALUE;
                Objects.requireNonNull(numberCannonBallActivity2);
                if (z) {
                    // Right hamster: reveal its card and star, then move on
                    SoundPlayer2.companion.playApplause();
                    numberCannonBallActivity2.playMonsterAnimation();
                    // A disabled view stops receiving clicks, so a solved hamster cannot be tapped
                    // again.
                    view2.setEnabled(false);
                    AppCompatTextView appCompatTextView = (AppCompatTextView) view2.findViewById(net.sellevex.kids.vietnames.R.id.textNumber);
                    Intrinsics.checkNotNullExpressionValue(appCompatTextView, "viewHamster.textNumber");
                    appCompatTextView.setVisibility(4);
                    // Nested helper calls pass imageCard and imageStar with visibility 0. The
                    // result, looked up by the imageCard id, is the view that receives the bounce
                    // below.
                    AppCompatImageView appCompatImageView5 = (AppCompatImageView) AppUtils.setVisibilityAndFindView((AppCompatImageView) AppUtils.setVisibilityAndFindView((AppCompatImageView) view2.findViewById(net.sellevex.kids.vietnames.R.id.imageCard), "viewHamster.imageCard", 0, view2, net.sellevex.kids.vietnames.R.id.imageStar), "viewHamster.imageStar", 0, view2, net.sellevex.kids.vietnames.R.id.imageCard);
                    appCompatImageView5.startAnimation(AnimationUtils.loadAnimation(numberCannonBallActivity2, net.sellevex.kids.vietnames.R.anim.bounce));
                    ((AppCompatImageView) view2.findViewById(net.sellevex.kids.vietnames.R.id.imageStar)).startAnimation(AnimationUtils.loadAnimation(numberCannonBallActivity2, net.sellevex.kids.vietnames.R.anim.bounce));
                    // Removing the view and the target number lets CannonClapAction test
                    // numberValues for emptiness to detect the end of the round.
                    numberCannonBallActivity2.hamsterViews.remove(view2);
                    // Boxing with Integer.valueOf selects remove(Object), so the value is removed
                    // rather than the element at index targetNumber. For example, target 30
                    // removes the 30, not the 31st entry.
                    numberCannonBallActivity2.numberValues.remove(Integer.valueOf(numberCannonBallActivity2.targetNumber));
                    // The one-second delay lets the applause and bounce play before the next
                    // target or the finale.
                    numberCannonBallActivity2.runDelayed(new CannonClapAction(numberCannonBallActivity2), 1000L);
                } else {
                    // Wrong hamster: play the angry animation for a moment
                    try {
                        if (AppPreferences.INSTANCE.isSoundOn()) {
                            Application application2 = AppContext.application;
                            if (application2 != null) {
                                MediaPlayer create2 = MediaPlayer.create(application2, net.sellevex.kids.vietnames.R.raw.wrong);
                                create2.setOnCompletionListener(new CompletionListener(null));
                                create2.start();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("application");
                                throw null;
                            }
                        }
                    } catch (Exception e2) {
                        Log.e("playMediaFile Error", e2.toString());
                    }
                    AppCompatImageView appCompatImageView4 = (AppCompatImageView) view2.findViewById(net.sellevex.kids.vietnames.R.id.imageHamster);
                    Intrinsics.checkNotNullExpressionValue(appCompatImageView4, "viewHamster.imageHamster");
                    try {
                        if (AppPreferences.INSTANCE.isSoundOn()) {
                            Application application3 = AppContext.application;
                            if (application3 != null) {
                                MediaPlayer create3 = MediaPlayer.create(application3, net.sellevex.kids.vietnames.R.raw.monster3);
                                create3.setOnCompletionListener(new CompletionListener(null));
                                create3.start();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("application");
                                throw null;
                            }
                        }
                    } catch (Exception e3) {
                        Log.e("playMediaFile Error", e3.toString());
                    }
                    // Setting the resource and reading getDrawable back gives the
                    // AnimationDrawable to start. A drawable of any other type yields null, and no
                    // animation starts.
                    appCompatImageView4.setImageResource(net.sellevex.kids.vietnames.R.drawable.hamster_angry);
                    Drawable drawable = appCompatImageView4.getDrawable();
                    AnimationDrawable animationDrawable = (AnimationDrawable) (drawable instanceof AnimationDrawable ? drawable : null);
                    if (animationDrawable != null) {
                        animationDrawable.start();
                    }
                    // After 1500 ms, HamsterStopAction stops the animation (if any) and restores
                    // the normal hamster image.
                    numberCannonBallActivity2.runDelayed(new HamsterStopAction(animationDrawable, appCompatImageView4), 1500L);
                    // On a wrong answer, taps return at once while the angry animation is still
                    // playing. On a right answer, they return through CannonClapAction.
                    numberCannonBallActivity2.setHamstersEnabled(true);
                }
                return Unit.INSTANCE;
            }
        }
        // The 500 ms delay keeps the splash and sparks on screen before the result is shown.
        this.activity.runDelayed(new SplashEndAction(), 500L);
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationStart(Animation animation) {
    }
}
