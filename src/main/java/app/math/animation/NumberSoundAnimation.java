/*
 * Speaks the piggy-bank activity's current answer as a number sound and plays a visual effect on
 * the given view. The clip is found by name at run time rather than through R, so each answer
 * value needs a matching raw resource. The two try blocks keep a missing clip or an unset
 * application context from stopping the YoYo animation at the end.
 */
package app.math.animation;

import android.app.Application;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;

import app.audio.CompletionListener;
import app.color.AnimationPicker;
import app.core.AppContext;
import app.prefs.AppPreferences;

import com.daimajia.androidanimations.library.YoYo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.sellevex.kids.education.ui.math.MathPiggyBankActivity;

public final class NumberSoundAnimation extends Lambda<Unit> implements Function0<Unit> {
    public final MathPiggyBankActivity activity;
    public final View view;

    public NumberSoundAnimation(MathPiggyBankActivity mathPiggyBankActivity, View view) {
        super(0);
        this.activity = mathPiggyBankActivity;
        this.view = view;
    }

    @Override // kotlin.Function0
    public Unit invoke() {
        int drawable;
        try {
            // The resource name is built from the answer, so an answer of 7 looks up the raw
            // resource n_7 in the application's package.
            String str = "n_" + this.activity.answer;
            Application application = AppContext.application;
            if (application != null) {
                Resources resources = application.getResources();
                Application application2 = AppContext.application;
                if (application2 != null) {
                    drawable = resources.getIdentifier(str, "raw", application2.getPackageName());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            }
        } catch (Exception unused) {
            // Any failure in the lookup falls back to id 0, and getIdentifier itself also returns
            // 0 when no resource has that name.
            drawable = 0;
        }
        try {
            if (AppPreferences.instance.isSoundOn()) {
                Application application3 = AppContext.application;
                if (application3 != null) {
                    // With id 0 no clip can be created, so the calls below fail and the catch logs
                    // the error; the user simply hears nothing.
                    MediaPlayer create = MediaPlayer.create(application3, drawable);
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
        // This runs outside both try blocks, so the view is animated whether or not the sound
        // played.
        YoYo.with(AnimationPicker.pickRandomTechnique()).playOn(this.view);
        return Unit.INSTANCE;
    }
}
