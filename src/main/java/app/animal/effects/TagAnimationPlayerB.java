/*
 * Shared, stateless single-argument callback that plays a tag-named sound on a view and then
 * animates it. The view's tag plus "_anim" is resolved to a raw resource id, the sound plays when
 * preferences allow, and a random YoYo technique from AnimationPicker runs on the view. Lookup and
 * playback errors never reach the caller.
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

public final class TagAnimationPlayerB extends Lambda<Unit> implements Function1<View, Unit> {
    public static final TagAnimationPlayerB INSTANCE = new TagAnimationPlayerB();

    public TagAnimationPlayerB() {
        super(1);
    }

    @Override
    public Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        Object tag = view.getTag();
        // A null tag becomes an empty name rather than the text "null", so the resource asked for
        // is just "_anim".
        String name = tag != null ? tag.toString() : null;
        if (name == null) {
            name = "";
        }
        // Starts at 0 so that a thrown lookup leaves the same value getIdentifier returns for a
        // missing resource.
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
            // With sound off, no player is created at all. Any exception from creating or starting
            // one, including an unset application, is logged.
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
        // Runs after the sound attempt no matter how it went, so a bad tag still gives visual
        // feedback.
        YoYo.with(AnimationPicker.pickRandomTechnique()).playOn(view);
        return Unit.INSTANCE;
    }
}
