/*
 * Delayed task that reveals one right half in its slot and plays a pop sound. bindRightAnimal
 * creates it with the slot's image view and the animal name and runs it through runDelayed after
 * the slot's delay.
 */
package net.sellevex.kids.education.ui.animals;

import android.app.Application;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.util.Log;
import android.widget.ImageView;

import app.core.AppContext;
import app.audio.CompletionListener;
import app.prefs.AppPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import net.sellevex.kids.vietnames.R;
import kotlin.jvm.internal.Intrinsics;

public final class RightHalfImageTask extends Lambda<Unit> implements Function0<Unit> {
    public final ImageView imageView;
    public final String animalName;

    public RightHalfImageTask(ImageView imageView2, String str) {
        super(0);
        this.imageView = imageView2;
        this.animalName = str;
    }

    @Override
    public Unit invoke() {
        ImageView imageView2 = this.imageView;
        String str = this.animalName;
        Intrinsics.checkNotNullParameter(str, "name");
        // Builds the right-half drawable name, for example "half_fox2" for fox; this is the same
        // string the slot is tagged with.
        String resourceName = "half_" + str + "2";
        Intrinsics.checkNotNullParameter(resourceName, "resourceName");
        // Stays 0 when no drawable has that name, or when AppContext.application is unset and the
        // thrown exception is swallowed.
        int i = 0;
        try {
            Application application = AppContext.application;
            if (application != null) {
                Resources resources = application.getResources();
                Application application2 = AppContext.application;
                if (application2 != null) {
                    i = resources.getIdentifier(resourceName, "drawable", application2.getPackageName());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            }
        } catch (Exception unused) {
        }
        imageView2.setImageResource(i);
        // 0 is View.VISIBLE; the slot becomes visible only after its image has been set.
        this.imageView.setVisibility(0);
        try {
            // The wordpop sound plays only when sound is on; a playback failure is logged and the
            // half stays shown.
            if (AppPreferences.isSoundOn()) {
                Application application3 = AppContext.application;
                if (application3 != null) {
                    MediaPlayer create = MediaPlayer.create(application3, R.raw.wordpop);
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
        return Unit.INSTANCE;
    }
}
