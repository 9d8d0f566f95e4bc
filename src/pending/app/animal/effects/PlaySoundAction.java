package app.animal.effects;

import android.app.Application;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.util.Log;

import app.audio.SoundPlayer2.AdHelper.CompletionListener;
import app.core.AppContext;
import app.settings.AppSettings;

import net.sellevex.kids.education.ui.animals.AnimalFarmActivity;

/**
 * Touch handler for the drag picture. It plays the current animal's sound.
 */
public final class PlaySoundAction extends e1.l.b.f implements e1.l.a.b_2<Object, e1.h> {
    public PlaySoundAction(AnimalFarmActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object e(Object it) {
        e1.l.b.e.e(it, "it");
        // Reads currentAnimal at call time, so it follows the animal current then, not the one
        // current at creation.
        String name = this.activity.currentAnimal;
        e1.l.b.e.e(name, "name");
        // The name is the raw resource name. A missing resource or a null application leaves
        // soundId at 0.
        int soundId = 0;
        try {
            Application application = AppContext.application;
            if (application == null) {
                e1.l.b.e.i("application");
                throw null;
            }
            Resources resources = application.getResources();
            Application packageSource = AppContext.application;
            if (packageSource == null) {
                e1.l.b.e.i("application");
                throw null;
            }
            soundId = resources.getIdentifier(name, "raw", packageSource.getPackageName());
        } catch (Exception ex) {
            // soundId stays 0 when the lookup fails
        }
        // A 0 id makes player creation fail, so no sound plays and the failure is only logged.
        // With sound off, nothing is attempted.
        try {
            if (AppSettings.instance.isSoundOn()) {
                Application application = AppContext.application;
                if (application == null) {
                    e1.l.b.e.i("application");
                    throw null;
                }
                MediaPlayer player = MediaPlayer.create(application, soundId);
                player.setOnCompletionListener(new CompletionListener(null));
                player.start();
            }
        } catch (Exception ex) {
            Log.e("playMediaFile Error", ex.toString());
        }
        return e1.h.a;
    }

    public final AnimalFarmActivity activity;
}
