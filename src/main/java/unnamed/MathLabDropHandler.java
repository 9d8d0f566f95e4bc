/*
 * Reacts to a number dropped in the math lab, with variant 0 handling a wrong drop and variant 1 a
 * correct one. A wrong drop plays the wrong sound and shakes the answer slot. A correct drop bumps
 * the activity's lastValue and starCount, reveals the answer bubble with currentAnswer, emits
 * bubble and star particles, plays a praise sound and queues six delayed MathLabStepAction steps.
 */
package unnamed;

import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.audio.CompletionListener;
import app.prefs.AppPreferences;
import app.core.AppContext;
import app.ui.BaseActivity;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.plattysoft.leonids.ParticleSystem;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;
import kotlin.ranges.IntRange;

import net.sellevex.kids.education.entity.LabFlask;
import net.sellevex.kids.education.ui.math.MathLabActivity;
import net.sellevex.kids.education.widget.dragableviews.AGDragContainer;
import net.sellevex.kids.vietnames.R;
import kotlin.ranges.RangesKt;

/**
 * Serves as a three-argument drop callback, but the body never reads the dropped view or either
 * container; all state comes from the captured activity.
 */
public final class MathLabDropHandler extends Lambda<Unit> implements Function3<View, AGDragContainer, AGDragContainer, Unit> {
    // 0 handles a wrong drop, 1 a correct one.
    public final int variant;
    /**
     * Held as Object and cast to MathLabActivity at each use, so a wrong type only fails when a
     * drop fires.
     */
    public final Object mathLabActivity;

    public MathLabDropHandler(int variant, Object mathLabActivity) {
        super(3);
        this.variant = variant;
        this.mathLabActivity = mathLabActivity;
    }

    @Override
    public final Unit invoke(View view, AGDragContainer from, AGDragContainer to) {
        if (variant != 0) {
            if (variant != 1) {
                // Variants other than 0 or 1 throw a NullPointerException, as throwing null does.
                throw null;
            }
            MathLabActivity labActivity = (MathLabActivity) this.mathLabActivity;
            // lastValue is incremented before any view work, so it rises even if a later step
            // throws.
            labActivity.lastValue++;

            View view2 = labActivity.findCachedView(R.id.dragNumber3);
            view2.setVisibility(View.GONE);
            View view3 = ((MathLabActivity) this.mathLabActivity).findCachedView(R.id.dragNumber4);
            view3.setVisibility(View.GONE);
            View view4 = ((MathLabActivity) this.mathLabActivity).findCachedView(R.id.dragNumber5);
            view4.setVisibility(View.GONE);
            View view5 = ((MathLabActivity) this.mathLabActivity).findCachedView(R.id.dragNumberAns);
            // Shows the bubble layout and flask colour image inside dragNumberAns, then replays
            // zoomin_zoomout on that bubble.
            ViewGroup layoutBubble = (ConstraintLayout) view5.findViewById(R.id.layoutBubble);
            layoutBubble.setVisibility(View.VISIBLE);
            View view6 = ((MathLabActivity) this.mathLabActivity).findCachedView(R.id.dragNumberAns);
            ImageView imageView = (AppCompatImageView) view6.findViewById(R.id.imageFlaskColor);
            imageView.setVisibility(View.VISIBLE);

            MathLabActivity labActivity1 = (MathLabActivity) this.mathLabActivity;
            View view7 = labActivity1.findCachedView(R.id.dragNumberAns);
            View bubble = (ConstraintLayout) view7.findViewById(R.id.layoutBubble);
            bubble.startAnimation(AnimationUtils.loadAnimation(labActivity1, R.anim.zoomin_zoomout));

            View ansView = ((MathLabActivity) this.mathLabActivity).findCachedView(R.id.dragNumberAns);
            TextView textView = (AppCompatTextView) ansView.findViewById(R.id.textNumber);
            // Writes currentAnswer into the answer slot, e.g. an answer of 7 shows "7".
            textView.setText(String.valueOf(((MathLabActivity) this.mathLabActivity).currentAnswer));

            MathLabActivity labActivity2 = (MathLabActivity) this.mathLabActivity;
            View emitterView = labActivity2.findCachedView(R.id.dragNumberAns);
            LabFlask flask = ((MathLabActivity) this.mathLabActivity).selectedFlask;
            // With no selected flask the drawable id falls back to 0.
            int bubbleDrawable = flask != null ? flask.getBubble() : 0;
            // Up to 30 particles, each living 900 ms, move at speeds from 0.1 to 0.2; oneShot
            // emits 30 at once from the answer slot.
            ParticleSystem emitter = new ParticleSystem(labActivity2, 30, bubbleDrawable, 900L);
            emitter.setSpeedRange(0.1f, 0.2f);
            emitter.oneShot(emitterView, 30);

            BaseActivity baseActivity = (MathLabActivity) this.mathLabActivity;
            // pick one of the two praise sounds at random
            int soundId = RangesKt.random(new IntRange(0, 1), Random.Default) != 0
                    ? R.raw.correct_wonderful
                    : R.raw.correct_correct;
            // Sound is skipped when off in preferences; any exception from making or starting the
            // player is logged so the handler keeps going.
            try {
                if (AppPreferences.isSoundOn()) {
                    MediaPlayer mediaPlayer = MediaPlayer.create(AppContext.application, soundId);
                    mediaPlayer.setOnCompletionListener(new CompletionListener(null));
                    mediaPlayer.start();
                }
            } catch (Exception e) {
                Log.e("playMediaFile Error", e.toString());
            }

            // Six steps, indexed 0 to 5, fire at 900, 1800, 2700, 3600, 4500 and 5400 ms, one
            // particle lifetime apart.
            baseActivity.runDelayed(new MathLabStepAction(0, baseActivity), 900L);
            baseActivity.runDelayed(new MathLabStepAction(1, baseActivity), 2 * 900L);
            baseActivity.runDelayed(new MathLabStepAction(2, baseActivity), 3 * 900L);
            baseActivity.runDelayed(new MathLabStepAction(3, baseActivity), 4 * 900L);
            baseActivity.runDelayed(new MathLabStepAction(4, baseActivity), 5 * 900L);
            baseActivity.runDelayed(new MathLabStepAction(5, baseActivity), 6 * 900L);

            MathLabActivity mathLabActivity1 = (MathLabActivity) this.mathLabActivity;
            // starCount is incremented before display, so a first correct drop from 0 shows "1".
            mathLabActivity1.starCount++;

            TextView starCount1 = (AppCompatTextView) mathLabActivity1.findCachedView(R.id.textStarCount);
            starCount1.setText(String.valueOf(mathLabActivity1.starCount));

            AppCompatImageView starCount = (AppCompatImageView) mathLabActivity1.findCachedView(R.id.imageStar);

            starCount.setImageResource(R.drawable.nm_star);

            // Plays Tada with one repeat on the star, then bursts effect_star3 particles with the
            // same count, lifetime and speed as the bubble burst.
            YoYo.with(Techniques.Tada)
                    .repeat(1).playOn((AppCompatImageView) mathLabActivity1.findCachedView(R.id.imageStar));
            ParticleSystem starEmitter = new ParticleSystem(mathLabActivity1, 30, R.drawable.effect_star3, 900L);
            starEmitter.setSpeedRange(0.1f, 0.2f);
            starEmitter.oneShot((AppCompatImageView) mathLabActivity1.findCachedView(R.id.imageStar), 30);
            return Unit.INSTANCE;
        }

        // Wrong drop: only sound and a shake, with no counter changes.
        try {
            if (AppPreferences.isSoundOn()) {
                MediaPlayer mediaPlayer2 = MediaPlayer.create(AppContext.application, R.raw.wrong);
                mediaPlayer2.setOnCompletionListener(new CompletionListener(null));
                mediaPlayer2.start();
            }
        } catch (Exception e) {
            // A nested try guards the log call itself, so not even a logging failure escapes the
            // handler.
            try {
                Log.e("playMediaFile Error", e.toString());
            } catch (Exception logError) {
                // logging failures are ignored
            }
        }

        YoYo.with(Techniques.Shake)
                .playOn(((MathLabActivity) this.mathLabActivity).findCachedView(R.id.dragNumberAns));
        return Unit.INSTANCE;
    }
}
