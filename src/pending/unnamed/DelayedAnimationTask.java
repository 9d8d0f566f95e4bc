/*
 * Runs a step chosen by mode when invoked with Unit. Modes 0 and 2 play the raw resource named
 * after the stored string plus "_anim" when sound is on. Modes 1 and 3 call
 * VehicleQuizActivity.advanceQuiz on the stored object. The one field holds a String in the sound
 * modes and the quiz activity in the advance modes, so the constructor's mode fixes what it must
 * hold. Any mode other than 0 to 3 reaches throw null.
 */
package unnamed;

import android.app.Application;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.util.Log;

import app.core.AppContext;
import app.audio.CompletionListener;
import app.prefs.AppPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.sellevex.kids.education.ui.vehicles.VehicleQuizActivity;

public final class DelayedAnimationTask extends Lambda<Unit> implements Function1<Unit, Unit> {
    /**
     * Cast to String in modes 0 and 2 and to VehicleQuizActivity in modes 1 and 3. An object of
     * the wrong type throws ClassCastException when invoked.
     */
    public final Object $name;
    public final int mode;

    public DelayedAnimationTask(int i, Object obj) {
        super(1);
        this.mode = i;
        this.$name = obj;
    }

    @Override
    public final Unit invoke(Unit obj) {
        int i = this.mode;
        // Stays 0 if the lookup throws or finds nothing.
        int resId = 0;
        if (i == 0) {
            Intrinsics.checkNotNullParameter((Unit) obj, "it");
            Intrinsics.checkNotNullParameter((String) this.$name, "name");
            try {
                // For example, a stored "bus" is looked up as the raw resource bus_anim.
                String animName = ((String) this.$name) + "_anim";
                Application application = AppContext.application;
                if (application == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
                Resources resources = application.getResources();
                Application application2 = AppContext.application;
                if (application2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
                // getIdentifier returns 0 for an unknown name, the same as the fallback above.
                resId = resources.getIdentifier(animName, "raw", application2.getPackageName());
            } catch (Exception e) {
                // resId stays 0 when the lookup fails
            }
            // With resId 0 no player can be created for the resource; that failure is caught and
            // logged, and invoke still returns Unit.
            try {
                if (AppPreferences.Companion.isSoundOn()) {
                    Application access$getApplication$p = AppContext.application;
                    if (access$getApplication$p == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("application");
                        throw null;
                    }
                    MediaPlayer create = MediaPlayer.create(access$getApplication$p, resId);
                    create.setOnCompletionListener(new CompletionListener(null));
                    create.start();
                }
            } catch (Exception e) {
                Log.e("playMediaFile Error", e.toString());
            }
            return Unit.INSTANCE;
        } else if (i == 2) {
            Intrinsics.checkNotNullParameter((Unit) obj, "it");
            Intrinsics.checkNotNullParameter((String) this.$name, "name");
            try {
                String animName2 = ((String) this.$name) + "_anim";
                Application application3 = AppContext.application;
                if (application3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
                Resources resources2 = application3.getResources();
                Application application4 = AppContext.application;
                if (application4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
                resId = resources2.getIdentifier(animName2, "raw", application4.getPackageName());
            } catch (Exception e) {
                // resId stays 0 when the lookup fails
            }
            try {
                if (AppPreferences.Companion.isSoundOn()) {
                    Application access$getApplication$p2 = AppContext.application;
                    if (access$getApplication$p2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("application");
                        throw null;
                    }
                    MediaPlayer create2 = MediaPlayer.create(access$getApplication$p2, resId);
                    create2.setOnCompletionListener(new CompletionListener(null));
                    create2.start();
                }
            } catch (Exception e2) {
                Log.e("playMediaFile Error", e2.toString());
            }
            return Unit.INSTANCE;
        } else if (i == 1) {
            Intrinsics.checkNotNullParameter((Unit) obj, "it");
            VehicleQuizActivity.advanceQuiz((VehicleQuizActivity) this.$name);
            return Unit.INSTANCE;
        } else if (i == 3) {
            Intrinsics.checkNotNullParameter((Unit) obj, "it");
            VehicleQuizActivity.advanceQuiz((VehicleQuizActivity) this.$name);
            return Unit.INSTANCE;
        } else {
            // An unknown mode gets throw null, which raises a NullPointerException.
            throw null;
        }
    }
}
