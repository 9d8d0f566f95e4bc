/*
 * Voices and animates the operator sign of a math question. The activity's operation field selects
 * the plus or minus sound, which plays when sound is enabled. The operator image then runs an 800
 * ms animation chosen at random. Playback failures are logged, not thrown.
 */
package app.number.animation;

import android.app.Application;
import android.media.MediaPlayer;
import android.util.Log;

import androidx.appcompat.widget.AppCompatImageView;

import app.audio.CompletionListener;
import app.color.AnimationPicker;
import app.prefs.AppPreferences;
import app.core.AppContext;

import com.daimajia.androidanimations.library.YoYo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import net.sellevex.kids.education.ui.number.NumberMathActivity;
import net.sellevex.kids.vietnames.R;
import kotlin.jvm.internal.Intrinsics;

public final class MathSignSoundTask extends Lambda<Unit> implements Function0<Unit> {
    public final NumberMathActivity activity;

    public MathSignSoundTask(NumberMathActivity numberMathActivity) {
        super(0);
        this.activity = numberMathActivity;
    }

    @Override
    public Unit invoke() {
        int i;
        // Only 0 selects plus; every other operation value falls through to minus. Example:
        // operation 1, or any other nonzero value, plays R.raw.minus.
        if (activity.operation == 0) {
            i = R.raw.plus;
        } else {
            i = R.raw.minus;
        }
        try {
            if (AppPreferences.instance.isSoundOn()) {
                Application application = AppContext.application;
                if (application != null) {
                    MediaPlayer create = MediaPlayer.create(application, i);
                    create.setOnCompletionListener(new CompletionListener(null));
                    create.start();
                } else {
                    // Always throws UninitializedPropertyAccessException, which the catch below
                    // logs before the animation runs.
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
            }
        } catch (Exception e) {
            Log.e("playMediaFile Error", e.toString());
        }
        // The sign animates for 800 ms, shorter than the 1000 ms the equals sign gets in
        // MathEqualTask.
        YoYo.with(AnimationPicker.pickRandomTechnique()).duration(800).playOn((AppCompatImageView) activity.findCachedView(R.id.imageMath));
        return Unit.INSTANCE;
    }
}
