/*
 * Marks the equals step of a math question. The equals sound plays when sound is enabled, then the
 * equals image on NumberMathActivity gets a one-second animation chosen at random by
 * AnimationPicker. Playback errors are logged and never block the animation.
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

public final class MathEqualTask extends Lambda<Unit> implements Function0<Unit> {
    public final NumberMathActivity activity;

    public MathEqualTask(NumberMathActivity numberMathActivity) {
        super(0);
        this.activity = numberMathActivity;
    }

    @Override
    public Unit invoke() {
        try {
            if (AppPreferences.instance.isSoundOn()) {
                Application application = AppContext.application;
                if (application != null) {
                    // If create returns null, the next line throws, and the catch below turns that
                    // into a log entry.
                    MediaPlayer create = MediaPlayer.create(application, R.raw.equals);
                    create.setOnCompletionListener(new CompletionListener(null));
                    create.start();
                } else {
                    // Always throws UninitializedPropertyAccessException; the catch below logs it,
                    // and the animation still runs.
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
            }
        } catch (Exception e) {
            Log.e("playMediaFile Error", e.toString());
        }
        // A technique is picked on every call, so the equals sign may animate differently from one
        // question to the next.
        YoYo.with(AnimationPicker.pickRandomTechnique()).duration(1000).playOn((AppCompatImageView) activity.findCachedView(R.id.imageEqual));
        return Unit.INSTANCE;
    }
}
