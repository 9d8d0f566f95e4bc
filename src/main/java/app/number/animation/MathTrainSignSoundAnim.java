/*
 * Speaks the current arithmetic sign in NumberMathTrainActivity, plus or minus, when sound is on.
 * It then animates the sign image with a random YoYo technique for 800 ms.
 */
package app.number.animation;

import android.app.Application;
import android.media.MediaPlayer;
import android.util.Log;

import androidx.appcompat.widget.AppCompatImageView;

import app.audio.SoundPlayer2;
import app.color.AnimationPicker;
import app.prefs.AppPreferences;
import app.core.AppContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.daimajia.androidanimations.library.YoYo;

import net.sellevex.kids.education.ui.number.NumberMathTrainActivity;
import net.sellevex.kids.vietnames.R;
import app.audio.CompletionListener;

public final class MathTrainSignSoundAnim extends Lambda<Unit> implements Function0<Unit> {
    public final NumberMathTrainActivity activity;

    @Override
    public Unit invoke() {
        // Only operation 1 means plus. Every other value, such as 2, plays the minus clip.
        final int soundRef = this.activity.operation == 1 ? R.raw.plus : R.raw.minus;
        try {
            if (AppPreferences.instance.isSoundOn()) {
                final Application application = AppContext.application;
                if (application != null) {
                    final MediaPlayer create = MediaPlayer.create(application, soundRef);
                    create.setOnCompletionListener(new CompletionListener(null));
                    create.start();
                } else {
                    // With no application context this throws, the catch logs it, and the sign
                    // still animates.
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
            }
        } catch (Exception ex) {
            Log.e("playMediaFile Error", ex.toString());
        }
        // This sits outside the try, so the image animates whether the sound played, was off or
        // failed. Each call picks a new technique.
        YoYo.with(AnimationPicker.pickRandomTechnique()).duration(800L)
                .playOn((AppCompatImageView) this.activity.findViewCached(R.id.imageMathCal));
        return Unit.INSTANCE;
    }

    public MathTrainSignSoundAnim(final NumberMathTrainActivity activity) {
        super(0);
        this.activity = activity;
    }
}
