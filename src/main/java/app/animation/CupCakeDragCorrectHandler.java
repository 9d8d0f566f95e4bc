/*
 * Handles a correct drop of the cupcake onto the eating animal in the color cupcake activity. It
 * hides the hand hint and the dragged cupcake and plays chewing and clap sounds. It swaps the
 * animal image to a smiling face, starting it if it is animated, and bursts particles at the
 * animal and at the star icon. It raises the star count, then passes a CupCakeRewardAction to the
 * activity's runLambda. CupCakeEntranceListener installs this handler on the animal's container
 * when the entrance animation ends.
 */
package app.animation;

import android.app.Application;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.audio.CompletionListener;
import app.core.AppContext;
import app.prefs.AppPreferences;
import com.plattysoft.leonids.ParticleSystem;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.airbnb.lottie.LottieAnimationView;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import java.util.Objects;

import net.sellevex.kids.education.ui.color.ColorCupCakeActivity;
import net.sellevex.kids.education.widget.dragableviews.AGDragContainer;
import net.sellevex.kids.vietnames.R;

public final class CupCakeDragCorrectHandler extends Lambda<Unit> implements Function3<View, AGDragContainer, AGDragContainer, Unit> {
    public final ColorCupCakeActivity activity;

    public CupCakeDragCorrectHandler(ColorCupCakeActivity colorCupCakeActivity) {
        super(3);
        this.activity = colorCupCakeActivity;
    }

    @Override
    public Unit invoke(View view, AGDragContainer aGDragContainer, AGDragContainer aGDragContainer2) {
        // Only the dropped view is null-checked. The two container arguments are never read.
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
        AppCompatImageView appCompatImageView = (AppCompatImageView) this.activity.findViewCached(R.id.imageHandEat);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imageHandEat");
        // Visibility 8 is View.GONE, so the hand hint disappears and stops taking layout space
        // once the drop succeeds.
        appCompatImageView.setVisibility(8);
        // The chewing and clap players are both started within this one call, so the two sounds
        // overlap. Each failure is logged on its own and does not stop the rest.
        try {
            if (AppPreferences.instance.isSoundOn()) {
                Application application = AppContext.application;
                if (application == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
                MediaPlayer create = MediaPlayer.create(application, R.raw.chewing_food);
                create.setOnCompletionListener(new CompletionListener(null));
                create.start();
            }
        } catch (Exception e2) {
            Log.e("playMediaFile Error", e2.toString());
        }
        View findViewInActivity = this.activity.findViewCached(R.id.layoutCupCakeDrag).findViewById(R.id.dragCupCake);
        Intrinsics.checkNotNullExpressionValue(findViewInActivity, "layoutCupCakeDrag.dragCupCake");
        // The cupcake is removed from view so that the animal image stands alone for the eating
        // effect.
        findViewInActivity.setVisibility(8);
        ((AppCompatImageView) this.activity.findViewCached(R.id.imageAnimalEat)).setImageResource(R.drawable.hat_monkey_smile_face);
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) this.activity.findViewCached(R.id.imageAnimalEat);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "imageAnimalEat");
        Drawable drawable = appCompatImageView2.getDrawable();
        // Only an AnimationDrawable can be started, so any other drawable is treated as null and
        // skipped.
        if (!(drawable instanceof AnimationDrawable)) {
            drawable = null;
        }
        AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
        if (animationDrawable != null) {
            animationDrawable.start();
        }
        // Up to 60 particles, each living 600 ms, burst once from the animal image. 20 are emitted
        // in the shot, at a speed range of 0.45 to 0.5.
        ParticleSystem particles = new ParticleSystem(this.activity, 60, R.drawable.effect_star3, 600L);
        particles.setSpeedRange(0.45f, 0.5f);
        particles.oneShot((AppCompatImageView) this.activity.findViewCached(R.id.imageAnimalEat), 20);
        ColorCupCakeActivity colorCupCakeActivity = this.activity;
        // A null activity throws NullPointerException here: after the eating effects, but before
        // the celebration and the star update.
        Objects.requireNonNull(colorCupCakeActivity);
        try {
            if (AppPreferences.instance.isSoundOn()) {
                Application application = AppContext.application;
                if (application == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
                MediaPlayer create = MediaPlayer.create(application, R.raw.clap);
                create.setOnCompletionListener(new CompletionListener(null));
                create.start();
            }
        } catch (Exception e2) {
            try {
                Log.e("playMediaFile Error", e2.toString());
            } catch (Exception e3) {
                // logging failures are ignored
            }
        }
        LottieAnimationView lottieAnimationView = (LottieAnimationView) colorCupCakeActivity.findViewCached(R.id.lottieColorful);
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "lottieColorful");
        lottieAnimationView.setVisibility(0);
        ((LottieAnimationView) colorCupCakeActivity.findViewCached(R.id.lottieColorful)).playAnimation();
        // starCount goes up by one per correct drop, and the label then shows the new value; for
        // example, 2 becomes 3.
        colorCupCakeActivity.starCount++;
        AppCompatTextView appCompatTextView = (AppCompatTextView) colorCupCakeActivity.findViewCached(R.id.textStarCount);
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "textStarCount");
        appCompatTextView.setText(String.valueOf(colorCupCakeActivity.starCount));
        ((AppCompatImageView) colorCupCakeActivity.findViewCached(R.id.imageStar)).setImageResource(R.drawable.nm_star);
        // Tada runs on the star icon with one repeat, while a smaller 30-particle, 900 ms burst
        // fires from the same icon.
        YoYo.with(Techniques.Tada).repeat(1).playOn((AppCompatImageView) colorCupCakeActivity.findViewCached(R.id.imageStar));
        ParticleSystem starParticles = new ParticleSystem(colorCupCakeActivity, 30, R.drawable.effect_star3, 900L);
        starParticles.setSpeedRange(0.1f, 0.2f);
        starParticles.oneShot((AppCompatImageView) colorCupCakeActivity.findViewCached(R.id.imageStar), 30);
        // The reward action and 3000L go to runLambda. What follows the celebration is decided
        // there, not in this handler.
        colorCupCakeActivity.runLambda(new CupCakeRewardAction(colorCupCakeActivity), 3000L);
        return Unit.INSTANCE;
    }
}
