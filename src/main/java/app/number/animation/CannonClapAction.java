/*
 * Runs after a correct hamster is found in the cannon-ball game. If numbers remain, it picks the
 * next target. Otherwise it plays a clap, shows the lottieColorful animation, sends the cannon and
 * monster layouts away, and schedules LottieRewardLaunch two seconds later. In both branches,
 * hamster taps are re-enabled at the end.
 */
package app.number.animation;

import android.app.Application;
import android.media.MediaPlayer;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Objects;

import app.audio.CompletionListener;
import app.prefs.AppPreferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import net.sellevex.kids.education.ui.number.NumberCannonBallActivity;
import app.core.AppContext;

public final class CannonClapAction extends Lambda<Unit> implements Function0<Unit> {
    public final NumberCannonBallActivity activity;

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        // numberValues holds the numbers still to find. CannonHamsterAnimationListener removes the
        // target from it before scheduling this action, so an empty list means the round is
        // complete.
        if (!this.activity.numberValues.isEmpty()) {
            NumberCannonBallActivity.chooseTarget(this.activity);
        } else {
            // All numbers found: celebrate and clear the scene
            NumberCannonBallActivity numberCannonBallActivity = this.activity;
            // Throws NullPointerException if the activity reference is null, before any sound or
            // view work.
            Objects.requireNonNull(numberCannonBallActivity);
            try {
                if (AppPreferences.INSTANCE.isSoundOn()) {
                    Application application = AppContext.application;
                    if (application != null) {
                        // The clap uses the same guard as the other clips: it is skipped when
                        // sound is off, and errors are only logged.
                        MediaPlayer create = MediaPlayer.create(application, net.sellevex.kids.vietnames.R.raw.clap);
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
            // The view is made visible first (0 is View.VISIBLE), so the animation started on the
            // next line can be seen.
            LottieAnimationView lottieAnimationView = (LottieAnimationView) numberCannonBallActivity.findCachedView(net.sellevex.kids.vietnames.R.id.lottieColorful);
            Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "lottieColorful");
            lottieAnimationView.setVisibility(0);
            ((LottieAnimationView) numberCannonBallActivity.findCachedView(net.sellevex.kids.vietnames.R.id.lottieColorful)).playAnimation();
            FrameLayout frameLayout = (FrameLayout) numberCannonBallActivity.findCachedView(net.sellevex.kids.vietnames.R.id.layoutCannon);
            Intrinsics.checkNotNullExpressionValue(frameLayout, "layoutCannon");
            // Both the cannon layout and the monster layout go through sendHamsterAway, clearing
            // them off the scene.
            numberCannonBallActivity.sendHamsterAway(frameLayout);
            ConstraintLayout constraintLayout = (ConstraintLayout) numberCannonBallActivity.findCachedView(net.sellevex.kids.vietnames.R.id.layoutMonster);
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "layoutMonster");
            numberCannonBallActivity.sendHamsterAway(constraintLayout);
            // The reward launch waits 2000 ms, giving the clap and the Lottie animation time to
            // play.
            numberCannonBallActivity.runDelayed(new LottieRewardLaunch(numberCannonBallActivity), 2000L);
        }
        // This runs in both branches, so hamster taps come back even after the final number.
        this.activity.setHamstersEnabled(true);
        return Unit.INSTANCE;
    }

    public CannonClapAction(NumberCannonBallActivity numberCannonBallActivity) {
        super(0);
        this.activity = numberCannonBallActivity;
    }
}
