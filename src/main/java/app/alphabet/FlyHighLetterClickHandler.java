/*
 * Handles a tap on a letter in the fly-high game, taking the tapped letter and its view. A match
 * with the activity's correctAlphabet advances position, disables the view and raises the balloon
 * one step. It then triggers the activity's bird and face effects, speaks the letter, and
 * schedules FlyHighCorrectAction one second later. A mismatch plays a wrong-answer sound if sound
 * is on and shakes the view. position is shared state on the activity, and FlyHighCorrectAction
 * reads it to decide when the round ends.
 */
package app.alphabet;

import android.animation.ObjectAnimator;
import android.app.Application;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.audio.SoundPlayer2;
import app.audio.CompletionListener;
import app.prefs.AppPreferences;
import app.core.AppContext;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import java.util.Objects;

import net.sellevex.kids.education.ui.alphabets.AlphaFlyHighActivity;
import net.sellevex.kids.vietnames.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class FlyHighLetterClickHandler extends Lambda<Unit> implements Function2<String, View, Unit> {
    public final AlphaFlyHighActivity $activity;

    public FlyHighLetterClickHandler(AlphaFlyHighActivity alphaFlyHighActivity) {
        super(2);
        this.$activity = alphaFlyHighActivity;
    }

    @Override
    public Unit invoke(String obj, View obj2) {
        String alpha = (String) obj;
        View view = (View) obj2;
        Intrinsics.checkNotNullParameter(alpha, "alpha");
        Intrinsics.checkNotNullParameter(view, "view");
        // areEqual compares string content, not identity; a wrong letter leaves position
        // unchanged.
        if (Intrinsics.areEqual(alpha, this.$activity.correctAlphabet)) {
            this.$activity.position++;
            // Disabling the view keeps the same correct letter from being counted a second time.
            view.setEnabled(false);
            AlphaFlyHighActivity activity = this.$activity;
            Objects.requireNonNull(activity);
            // animation.element holds the animator and is handed on with the holder at step 4. It stays
            // null for positions outside 1 to 4, and then nothing is started.
            ObjectRef animation = new ObjectRef();
            animation.element = null;
            int position = activity.position;
            // Each correct letter lifts the balloon a fifth of the screen higher
            if (position == 1) {
                // Target y is two fifths of screenHeight, computed in float; e.g. with a 1000 px
                // height the balloon moves to y 400.
                animation.element = ObjectAnimator.ofFloat((ConstraintLayout) activity.findCachedView(R.id.layoutBalloon), "y", new float[]{(float) activity.screenHeight / 5 * 2});
            } else if (position == 2) {
                // One fifth of the height, e.g. y 200 for 1000 px.
                animation.element = ObjectAnimator.ofFloat((ConstraintLayout) activity.findCachedView(R.id.layoutBalloon), "y", new float[]{(float) activity.screenHeight / 5 * 1});
            } else if (position == 3) {
                // At position 3 the balloon's top reaches the top of the screen.
                animation.element = ObjectAnimator.ofFloat((ConstraintLayout) activity.findCachedView(R.id.layoutBalloon), "y", new float[]{0.0f});
            } else if (position == 4) {
                // A negative y sends the balloon above the screen, e.g. y -200 for 1000 px; the
                // holder is then passed to FlyHighBalloonStartAction, which runs 1000 ms later.
                animation.element = ObjectAnimator.ofFloat((ConstraintLayout) activity.findCachedView(R.id.layoutBalloon), "y", new float[]{-((float) activity.screenHeight / 5) * 1});
                activity.runDelayed(new FlyHighBalloonStartAction(activity, animation), 1000L);
            }
            ObjectAnimator animator = (ObjectAnimator) animation.element;
            if (animator != null) {
                // Each rise lasts 500 ms.
                animator.setDuration(500L);
            }
            ObjectAnimator animator2 = (ObjectAnimator) animation.element;
            if (animator2 != null) {
                animator2.start();
            }
            AlphaFlyHighActivity.startBirdsFlying(this.$activity);
            AlphaFlyHighActivity.showAnimalFace(this.$activity);
            // ClearAlphabetAction is passed as the completion callback for the spoken letter.
            SoundPlayer2.Companion.playAlphabet(this.$activity.correctAlphabet, ClearAlphabetAction.INSTANCE);
            // The one-second delay lets the rise and the sound start before the view is hidden and
            // the round-end check runs.
            this.$activity.runDelayed(new FlyHighCorrectAction(this, view), 1000L);
        } else {
            try {
                // Playback failures, including an unset application context, are logged and
                // ignored, so the shake below still runs.
                if (AppPreferences.Companion.isSoundOn()) {
                    Application application = AppContext.application;
                    if (application != null) {
                        MediaPlayer player = MediaPlayer.create(application, R.raw.wrong);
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
            YoYo.with(Techniques.Shake).playOn(view);
        }
        return Unit.INSTANCE;
    }
}
