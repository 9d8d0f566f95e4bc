/*
 * Plays the equals sound when sound is on, then animates the equals-sign image in
 * NumberMathTrainActivity. The animation uses a YoYo technique picked at random and lasts 800 ms.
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

public final class EqualSoundAnim extends Lambda<Unit> implements Function0<Unit> {
    public final NumberMathTrainActivity activity;

    @Override
    public Unit invoke() {
        try {
            if (AppPreferences.instance.isSoundOn()) {
                final Application application = AppContext.application;
                if (application != null) {
                    final MediaPlayer create = MediaPlayer.create(application, R.raw.equals);
                    create.setOnCompletionListener(new CompletionListener(null));
                    create.start();
                } else {
                    // A missing application context throws here, and the catch logs it instead of
                    // passing it on.
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
            }
        } catch (Exception ex) {
            Log.e("playMediaFile Error", ex.toString());
        }
        // This sits outside the try, so the image still animates when sound is off or playback
        // fails. A new technique is picked on each call, so repeated calls may look different.
        YoYo.with(AnimationPicker.pickRandomTechnique()).duration(800L)
                .playOn((AppCompatImageView) this.activity.findViewCached(R.id.imageEqual));
        return Unit.INSTANCE;
    }

    public EqualSoundAnim(final NumberMathTrainActivity activity) {
        // super(0) declares no parameters, matching Function0.
        super(0);
        this.activity = activity;
    }
}
