/*
 * Callbacks for the color treat screen that read both a root view and the ColorTreatActivity from
 * the captured ColorTreatHolder. Index 0 stops the monster face animation and shows the happy
 * face. Index 1 restores the idle face, counts the finished round, and either sets up the next
 * item or, once the count reaches five, plays the star reward: clap sound, Lottie animation, star
 * count increment, star bounce and a particle burst, followed by four TreatRewardStep callbacks
 * queued with rising delays.
 */
package unnamed;

import android.app.Application;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.core.AppContext;
import app.prefs.AppPreferences;
import app.audio.CompletionListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.airbnb.lottie.LottieAnimationView;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import net.sellevex.kids.education.ui.color.ColorTreatActivity;
import net.sellevex.kids.vietnames.R;
import com.plattysoft.leonids.ParticleSystem;

public final class StarRewardLambda extends Lambda<Unit> implements Function0<Unit> {
    /**
     * 0 and 1 are the handled indexes; any other value throws NullPointerException.
     */
    public final int caseIndex;
    public final Object captured;

    @Override
    public final Unit invoke() {
        switch (this.caseIndex) {
            case 0:
                View view = ((ColorTreatHolder) this.captured).rootView;
                AppCompatImageView imageMonsterFace = view.findViewById(R.id.imageMonsterFace);
                // The running animation is cleared before the image is swapped, so the happy face
                // is shown without it.
                imageMonsterFace.clearAnimation();
                View view2 = ((ColorTreatHolder) this.captured).rootView;
                AppCompatImageView imageMonsterFace2 = view2.findViewById(R.id.imageMonsterFace);
                imageMonsterFace2.setImageResource(R.drawable.monster_happy);
                return Unit.INSTANCE;
            case 1:
                View view3 = ((ColorTreatHolder) this.captured).rootView;
                ((AppCompatImageView) view3.findViewById(R.id.imageMonsterFace)).setImageResource(R.drawable.monster_idle);
                ColorTreatActivity colorTreatActivity = ((ColorTreatHolder) this.captured).activity;
                // The counter is raised before the check, so starting from 0 the first four calls
                // reach setupItem and the fifth, with the counter at 5, takes the reward branch.
                // This case never resets the counter, so later calls at 5 or more also take that
                // branch.
                colorTreatActivity.roundCounter++;
                // After five rounds the star reward is shown instead of the next item
                if (colorTreatActivity.roundCounter < 5) {
                    colorTreatActivity.setupItem();
                } else {
                    try {
                        // Sound failures, including an unset application, are logged and skipped,
                        // so the visual reward still plays.
                        if (AppPreferences.Companion.isSoundOn()) {
                            Application appContext = AppContext.application;
                            if (appContext != null) {
                                MediaPlayer mp = MediaPlayer.create(appContext, R.raw.clap);
                                mp.setOnCompletionListener(new CompletionListener(null));
                                mp.start();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("application");
                                throw null;
                            }
                        }
                    } catch (Exception ex) {
                        try {
                            Log.e("playMediaFile Error", ex.toString());
                        } catch (Exception logError) {
                            // Logging failures are ignored
                        }
                    }
                    LottieAnimationView lottieColorful = (LottieAnimationView) colorTreatActivity.getCachedView(R.id.lottieColorful);
                    Intrinsics.checkNotNullExpressionValue(lottieColorful, "lottieColorful");
                    // The Lottie view is made visible before playAnimation starts it.
                    lottieColorful.setVisibility(View.VISIBLE);
                    LottieAnimationView lottieColorful2 = (LottieAnimationView) colorTreatActivity.getCachedView(R.id.lottieColorful);
                    lottieColorful2.playAnimation();
                    // starCount is raised before the text is set, so the label shows the new
                    // total; for example, 2 becomes 3 and "3" is displayed.
                    colorTreatActivity.starCount++;
                    AppCompatTextView textStarCount = (AppCompatTextView) colorTreatActivity.getCachedView(R.id.textStarCount);
                    Intrinsics.checkNotNullExpressionValue(textStarCount, "textStarCount");
                    textStarCount.setText(String.valueOf(colorTreatActivity.starCount));
                    AppCompatImageView imageStar = (AppCompatImageView) colorTreatActivity.getCachedView(R.id.imageStar);
                    imageStar.setImageResource(R.drawable.nm_star);
                    YoYo.with(Techniques.Tada).repeat(1).playOn((AppCompatImageView) colorTreatActivity.getCachedView(R.id.imageStar));
                    // Leonids arguments: at most 30 live particles drawn with effect_star3, each
                    // living 900 ms.
                    ParticleSystem bubbleEmitter = new ParticleSystem(colorTreatActivity, 30, R.drawable.effect_star3, 900L);
                    bubbleEmitter.setSpeedRange(0.1f, 0.2f);
                    AppCompatImageView imageStar2 = (AppCompatImageView) colorTreatActivity.getCachedView(R.id.imageStar);
                    // Emits 30 particles at once from the position of the star view.
                    bubbleEmitter.oneShot(imageStar2, 30);
                    // Steps 0 to 3 are queued on the activity with delays of 500, 1000, 1500 and
                    // 3000, so they fire in index order after the burst begins.
                    colorTreatActivity.runDelayed(new TreatRewardStep(0, colorTreatActivity), 500L);
                    colorTreatActivity.runDelayed(new TreatRewardStep(1, colorTreatActivity), 1000L);
                    colorTreatActivity.runDelayed(new TreatRewardStep(2, colorTreatActivity), 1500L);
                    colorTreatActivity.runDelayed(new TreatRewardStep(3, colorTreatActivity), 3000L);
                }
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }

    public StarRewardLambda(int caseIndex, Object captured) {
        super(0);
        this.caseIndex = caseIndex;
        this.captured = captured;
    }
}
