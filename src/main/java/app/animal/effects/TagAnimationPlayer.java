/*
 * Acts as one shared, stateless callback for any view whose tag names a sound. It looks up a raw
 * resource named after the tag plus "_anim" and plays it when sound is on. Then it plays a
 * randomly chosen YoYo animation on the view. Failures in the lookup and in playback are
 * swallowed, so the view animation still runs.
 */
package app.animal.effects;

import android.app.Application;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;

import app.audio.CompletionListener;
import app.color.AnimationPicker;
import app.core.AppContext;
import app.prefs.AppPreferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.daimajia.androidanimations.library.YoYo;

public final class TagAnimationPlayer extends Lambda<Unit> implements Function1<View, Unit> {
    public static final TagAnimationPlayer INSTANCE = new TagAnimationPlayer();

    public TagAnimationPlayer() {
        super(1);
    }

    @Override
    public Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        Object tag = view.getTag();
        // A view without a tag yields an empty name, so the lookup then asks for "_anim".
        String name = tag != null ? tag.toString() : null;
        if (name == null) {
            name = "";
        }
        // 0 is what getIdentifier returns when no resource matches. It is also the value kept when
        // the lookup throws, for example when AppContext.application is unset.
        int rawId = 0;
        try {
            String resourceName = name + "_anim";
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
            rawId = resources.getIdentifier(resourceName, "raw", application2.getPackageName());
        } catch (Exception e2) {
            // lookup failed: rawId stays 0
        }
        try {
            // Errors from creating or starting the player are logged, not rethrown. The method
            // goes on to the view animation either way.
            if (AppPreferences.instance.isSoundOn()) {
                Application application = AppContext.application;
                if (application != null) {
                    MediaPlayer create = MediaPlayer.create(application, rawId);
                    create.setOnCompletionListener(new CompletionListener(null));
                    create.start();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
            }
        } catch (Exception e2) {
            Log.e("playMediaFile Error", e2.toString());
        }
        // The animation does not depend on the sound: it plays whether or not a matching resource
        // was found or sound is enabled.
        YoYo.with(AnimationPicker.pickRandomTechnique()).playOn(view);
        return Unit.INSTANCE;
    }
}
