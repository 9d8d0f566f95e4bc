/*
 * Runs one second after a correct letter tap, scheduled by FlyHighLetterClickHandler. It always
 * hides the tapped letter view. Once the activity's position has reached 4 or more, it also ends
 * the round: it hides the letter list, plays a clap if sound is on, shows the confetti animation,
 * adds a star and animates the star icon. It then schedules FlyHighRewardAction two seconds later.
 * Below position 4 it does nothing else.
 */
package app.alphabet;

import android.app.Application;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.audio.CompletionListener;
import app.prefs.AppPreferences;
import app.core.AppContext;
import com.airbnb.lottie.LottieAnimationView;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import java.util.Objects;

import net.sellevex.kids.education.ui.alphabets.AlphaFlyHighActivity;
import net.sellevex.kids.vietnames.R;
import com.plattysoft.leonids.ParticleSystem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FlyHighCorrectAction extends Lambda<Unit> implements Function0<Unit> {
    public final FlyHighLetterClickHandler $handler;
    public final View $view;

    public FlyHighCorrectAction(FlyHighLetterClickHandler flyHighLetterClickHandler, View view) {
        super(0);
        this.$handler = flyHighLetterClickHandler;
        this.$view = view;
    }

    @Override
    public Unit invoke() {
        // 4 is View.INVISIBLE, so the letter keeps its space in the layout and the other letters
        // do not shift.
        this.$view.setVisibility(4);
        // position is incremented by the click handler before this runs, so the fourth correct
        // letter of a round is the first to reach this branch.
        if (this.$handler.$activity.position >= 4) {
            RecyclerView recyclerView = (RecyclerView) this.$handler.$activity.findCachedView(R.id.recyclerAlphabets);
            Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerAlphabets");
            // 8 is View.GONE, so the whole letter list leaves the layout.
            recyclerView.setVisibility(8);
            AlphaFlyHighActivity activity = this.$handler.$activity;
            Objects.requireNonNull(activity);
            try {
                // Any failure here, including an unset application context, is logged and
                // swallowed, so the reward visuals below still run.
                if (AppPreferences.Companion.isSoundOn()) {
                    Application application = AppContext.application;
                    if (application != null) {
                        MediaPlayer player = MediaPlayer.create(application, R.raw.clap);
                        player.setOnCompletionListener(new CompletionListener(null));
                        player.start();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("application");
                        throw null;
                    }
                }
            } catch (Exception e) {
                try {
                    Log.e("playMediaFile Error", e.toString());
                } catch (Exception e2) {
                }
            }
            LottieAnimationView lottieAnimationView = (LottieAnimationView) activity.findCachedView(R.id.lottieColorful);
            Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "lottieColorful");
            lottieAnimationView.setVisibility(0);
            ((LottieAnimationView) activity.findCachedView(R.id.lottieColorful)).playAnimation();
            // starCount lives on the activity and is read later by FlyHighRewardAction; e.g. the
            // fifth finished round takes it from 4 to 5 and so leads to a reward screen.
            activity.starCount++;
            AppCompatTextView appCompatTextView = (AppCompatTextView) activity.findCachedView(R.id.textStarCount);
            Intrinsics.checkNotNullExpressionValue(appCompatTextView, "textStarCount");
            appCompatTextView.setText(String.valueOf(activity.starCount));
            ((AppCompatImageView) activity.findCachedView(R.id.imageStar)).setImageResource(R.drawable.nm_star);
            YoYo.with(Techniques.Tada).repeat(1).playOn((AppCompatImageView) activity.findCachedView(R.id.imageStar));
            // Burst of star particles from the star icon
            ParticleSystem mBubble = new ParticleSystem(activity, 30, R.drawable.effect_star3, 900L);
            mBubble.setSpeedRange(0.1f, 0.2f);
            mBubble.oneShot((AppCompatImageView) activity.findCachedView(R.id.imageStar), 30);
            // The reward step runs 2000 ms later, after the confetti, star and particle effects
            // above have been started.
            activity.runDelayed(new FlyHighRewardAction(activity), 2000L);
        }
        return Unit.INSTANCE;
    }
}
