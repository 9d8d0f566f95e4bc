/*
 * Plays the raw sound named after the farm activity's current animal. It is a one-argument
 * function that FarmIntroAction sets as the drag picture's touch callback. The argument is only
 * checked for null and is otherwise ignored.
 */
package app.animal.effects;

import android.app.Application;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.util.Log;

import app.audio.CompletionListener;
import app.core.AppContext;
import app.prefs.AppPreferences;
import net.sellevex.kids.education.ui.animals.AnimalFarmActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlaySoundAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public PlaySoundAction(AnimalFarmActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(Object it) {
        // The caller must pass a non-null argument even though its value is unused.
        Intrinsics.checkNotNullParameter(it, "it");
        // currentAnimal is read at each call rather than at construction, so the sound follows
        // whichever animal is current when the picture is touched.
        String name = this.activity.currentAnimal;
        Intrinsics.checkNotNullParameter(name, "name");
        int soundId = 0;
        try {
            Application application = AppContext.application;
            if (application == null) {
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            }
            Resources resources = application.getResources();
            Application packageSource = AppContext.application;
            if (packageSource == null) {
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            }
            // A missing raw resource returns 0, the same value as the catch fallback.
            soundId = resources.getIdentifier(name, "raw", packageSource.getPackageName());
        } catch (Exception ex) {
            // soundId stays 0 when the lookup fails
        }
        try {
            if (AppPreferences.instance.isSoundOn()) {
                Application application = AppContext.application;
                if (application == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
                // A zero or invalid id fails here, and the failure is only logged below.
                MediaPlayer player = MediaPlayer.create(application, soundId);
                player.setOnCompletionListener(new CompletionListener(null));
                player.start();
            }
        } catch (Exception ex) {
            Log.e("playMediaFile Error", ex.toString());
        }
        return Unit.INSTANCE;
    }

    public final AnimalFarmActivity activity;
}
