/*
 * Reacts to the farm's entry animation. At the start it disables the farm-house layout and plays a
 * move sound if sound is on. At the end it reveals three option images one after another and then
 * schedules the hint through two chained delays. HintAnimationAction is the step that enables the
 * layout again, so taps on the farm house stay blocked from the start of the animation until both
 * delays have passed.
 */
package app.animal.effects;

import android.app.Application;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.animation.Animation;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.audio.CompletionListener;
import app.core.AppContext;
import app.prefs.AppPreferences;
import net.sellevex.kids.education.ui.animals.AnimalFarmActivity;
import net.sellevex.kids.vietnames.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FarmAnimationListener implements Animation.AnimationListener {
    public FarmAnimationListener(AnimalFarmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        ConstraintLayout layoutFarmHouse = (ConstraintLayout) this.activity.findCachedView(R.id.layoutFarmHouse);
        Intrinsics.checkNotNullExpressionValue(layoutFarmHouse, "layoutFarmHouse");
        // The layout stays disabled until HintAnimationAction sets it enabled again.
        layoutFarmHouse.setEnabled(false);
        try {
            if (AppPreferences.instance.isSoundOn()) {
                Application application = AppContext.application;
                // An unset AppContext.application throws here, and the catch below logs it, so the
                // animation still runs without sound.
                if (application == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
                MediaPlayer player = MediaPlayer.create(application, R.raw.effect_move);
                player.setOnCompletionListener(new CompletionListener(null));
                player.start();
            }
        } catch (Exception e) {
            // Any failure is only logged, including a null player from MediaPlayer.create, which
            // fails on the next call. The animation itself is not affected.
            Log.e("playMediaFile Error", e.toString());
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        AppCompatImageView imageOption1 = (AppCompatImageView) this.activity.findCachedView(R.id.imageOption1);
        Intrinsics.checkNotNullExpressionValue(imageOption1, "imageOption1");
        // The options use animalNames[0] to [2] with delays of 500, 1000 and 1500 ms, so they
        // appear left to right in turn. animalNames needs at least three entries.
        this.activity.showOption(imageOption1, this.activity.animalNames[0], 500);
        AppCompatImageView imageOption2 = (AppCompatImageView) this.activity.findCachedView(R.id.imageOption2);
        Intrinsics.checkNotNullExpressionValue(imageOption2, "imageOption2");
        this.activity.showOption(imageOption2, this.activity.animalNames[1], 1000);
        AppCompatImageView imageOption3 = (AppCompatImageView) this.activity.findCachedView(R.id.imageOption3);
        Intrinsics.checkNotNullExpressionValue(imageOption3, "imageOption3");
        this.activity.showOption(imageOption3, this.activity.animalNames[2], 1500);
        // This local action reads the enclosing listener's activity field when it runs, not when
        // it is created.
        final class HintDelayedAction extends Lambda<Unit> implements Function0<Unit> {
            HintDelayedAction() {
                super(0);
            }

            @Override
            public Unit invoke() {
                // The hint is queued 300 ms after this action runs.
                activity.runDelayed(new HintAnimationAction(activity), 300L);
                return Unit.INSTANCE;
            }
        }
        // Together with the inner 300 ms, the hint starts about 2300 ms after the animation ends.
        activity.runDelayed(new HintDelayedAction(), 2000);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        // Repeats need no handling.
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    public final AnimalFarmActivity activity;
}
