/*
 * Two handlers for the answer drop in a submarine math game, each given a dragged view and two
 * drag containers that they ignore. Index 0 handles a correct answer: it hides the three number
 * choices, writes the activity's answer into textAns, spawns bubbles, plays a praise clip, queues
 * six SubmarineDelayedAction steps, starts the background animator and awards a star with an
 * animation and a particle burst. Index 1 handles a wrong answer: it plays the wrong clip and
 * shakes the answer slot.
 */
package unnamed;

import android.app.Application;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.core.AppContext;
import app.ui.BaseActivity;
import app.audio.SoundPlayer2;
import app.prefs.AppPreferences;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import net.sellevex.kids.education.ui.math.MathSubmarineActivity;
import net.sellevex.kids.education.widget.dragableviews.AGDragContainer;
import net.sellevex.kids.vietnames.R;
import com.plattysoft.leonids.ParticleSystem;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import app.audio.CompletionListener;

public final class MathSubmarineLambda extends Lambda<Unit> implements Function3<View, AGDragContainer, AGDragContainer, Unit> {
    public final int index;
    /**
     * Cast to MathSubmarineActivity on every call; both handlers read and update its views, and
     * index 0 also uses its starCount and answer fields.
     */
    public final Object activity;

    public MathSubmarineLambda(int i, Object obj) {
        super(3);
        this.index = i;
        this.activity = obj;
    }

    @Override
    public final Unit invoke(View p1, AGDragContainer p2, AGDragContainer p3) {
        switch (this.index) {
            case 0:
                View view = (View) p1;
                AGDragContainer container = (AGDragContainer) p2;
                AGDragContainer container2 = (AGDragContainer) p3;
                // All three arguments are unused but must be non-null, or the check throws before
                // any UI change.
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(container, "<anonymous parameter 1>");
                Intrinsics.checkNotNullParameter(container2, "<anonymous parameter 2>");
                View dragNumber3 = ((MathSubmarineActivity) this.activity).findCachedView(R.id.dragNumber3);
                Intrinsics.checkNotNullExpressionValue(dragNumber3, "dragNumber3");
                // Hides dragNumber3 through dragNumber5 with View.GONE (8), so they also take up
                // no layout space.
                dragNumber3.setVisibility(8);
                View dragNumber4 = ((MathSubmarineActivity) this.activity).findCachedView(R.id.dragNumber4);
                Intrinsics.checkNotNullExpressionValue(dragNumber4, "dragNumber4");
                dragNumber4.setVisibility(8);
                View dragNumber5 = ((MathSubmarineActivity) this.activity).findCachedView(R.id.dragNumber5);
                Intrinsics.checkNotNullExpressionValue(dragNumber5, "dragNumber5");
                dragNumber5.setVisibility(8);
                AppCompatTextView textAns = (AppCompatTextView) ((MathSubmarineActivity) this.activity).findCachedView(R.id.textAns);
                Intrinsics.checkNotNullExpressionValue(textAns, "textAns");
                // The text comes from the activity's answer field, not from the dropped view.
                textAns.setText(String.valueOf(((MathSubmarineActivity) this.activity).answer));
                MathSubmarineActivity mathSubmarineActivity = (MathSubmarineActivity) this.activity;
                AppCompatTextView textAns2 = (AppCompatTextView) mathSubmarineActivity.findCachedView(R.id.textAns);
                Intrinsics.checkNotNullExpressionValue(textAns2, "textAns");
                MathSubmarineActivity.spawnBubbles(mathSubmarineActivity, textAns2);
                // The same activity, typed as BaseActivity, owns runDelayed, which is used for the
                // timed follow-ups.
                BaseActivity baseActivity = (MathSubmarineActivity) this.activity;
                // Pick one of the two "correct answer" clips at random
                Integer obj = RangesKt.random(new IntRange(0, 1), Random.Default) == 0 ? Integer.valueOf(R.raw.correct_correct) : Integer.valueOf(R.raw.correct_wonderful);
                // Both ends of 0..1 are included, so each clip is chosen with equal odds; the id
                // is then played only if sound is on.
                int soundId = obj.intValue();
                try {
                    // When sound is off no player is created; creation or start failures are
                    // logged, and the rest of the reward still runs.
                    if (AppPreferences.instance.isSoundOn()) {
                        Application application = AppContext.application;
                        if (application == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("application");
                            throw null;
                        }
                        MediaPlayer mediaPlayer2 = MediaPlayer.create(application, soundId);
                        mediaPlayer2.setOnCompletionListener(new CompletionListener(null));
                        mediaPlayer2.start();
                    }
                } catch (Exception e5) {
                    Log.e("playMediaFile Error", e5.toString());
                }
                // Six follow-up steps, 900 ms apart
                baseActivity.runDelayed(new SubmarineDelayedAction(0, baseActivity), 900L);
                baseActivity.runDelayed(new SubmarineDelayedAction(1, baseActivity), 1800L);
                baseActivity.runDelayed(new SubmarineDelayedAction(2, baseActivity), 2700L);
                baseActivity.runDelayed(new SubmarineDelayedAction(3, baseActivity), 3600L);
                baseActivity.runDelayed(new SubmarineDelayedAction(4, baseActivity), 4500L);
                baseActivity.runDelayed(new SubmarineDelayedAction(5, baseActivity), 5400L);
                ((MathSubmarineActivity) this.activity).backgroundAnimator.start();
                MathSubmarineActivity mathSubmarineActivity2 = (MathSubmarineActivity) this.activity;
                // The star total grows by one per correct answer and is shown in textStarCount
                // straight away.
                mathSubmarineActivity2.starCount = mathSubmarineActivity2.starCount + 1;
                TextView textStarCount = (AppCompatTextView) mathSubmarineActivity2.findCachedView(R.id.textStarCount);
                Intrinsics.checkNotNullExpressionValue(textStarCount, "textStarCount");
                textStarCount.setText(String.valueOf(mathSubmarineActivity2.starCount));
                ((AppCompatImageView) mathSubmarineActivity2.findCachedView(R.id.imageStar)).setImageResource(R.drawable.nm_star);
                YoYo.with(Techniques.Tada).repeat(1).playOn((AppCompatImageView) mathSubmarineActivity2.findCachedView(R.id.imageStar));
                // Up to 30 star particles, each living 900 ms; oneShot then emits 30 of them from
                // the star image, with speeds between 0.1 and 0.2.
                ParticleSystem particles = new ParticleSystem(mathSubmarineActivity2, 30, R.drawable.effect_star3, 900L);
                particles.setSpeedRange(0.1F, 0.2F);
                particles.oneShot((AppCompatImageView) mathSubmarineActivity2.findCachedView(R.id.imageStar), 30);
                return Unit.INSTANCE;
            case 1:
                View view2 = (View) p1;
                AGDragContainer container3 = (AGDragContainer) p2;
                AGDragContainer container4 = (AGDragContainer) p3;
                Intrinsics.checkNotNullParameter(view2, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(container3, "<anonymous parameter 1>");
                Intrinsics.checkNotNullParameter(container4, "<anonymous parameter 2>");
                try {
                    if (AppPreferences.instance.isSoundOn()) {
                        Application application = AppContext.application;
                        if (application == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("application");
                            throw null;
                        }
                        MediaPlayer mediaPlayer3 = MediaPlayer.create(application, R.raw.wrong);
                        mediaPlayer3.setOnCompletionListener(new CompletionListener(null));
                        mediaPlayer3.start();
                    }
                } catch (Exception e6) {
                    // Unlike the correct branch, even a failure to log is swallowed here.
                    try {
                        Log.e("playMediaFile Error", e6.toString());
                    } catch (Exception e7) {
                    }
                }
                // The shake always runs, whether or not the wrong sound played.
                YoYo.with(Techniques.Shake).playOn((AGDragContainer) ((MathSubmarineActivity) this.activity).findCachedView(R.id.dragNumberAns));
                return Unit.INSTANCE;
            default:
                // Indices other than 0 and 1 throw a NullPointerException.
                throw null;
        }
    }
}
