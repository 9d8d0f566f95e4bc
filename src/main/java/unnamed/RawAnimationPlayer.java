/*
 * Animates a tapped view for 1000 ms with a random YoYo technique and plays a raw sound resource
 * looked up by name from the item string. Mode 0 looks for the item with "_anim" appended, mode 1
 * for the item string as given, and other modes reach throw null. The lookup and the playback sit
 * in separate try blocks, so a failed lookup leaves resId at 0 and playback still runs with it.
 */
package unnamed;

import android.app.Application;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;

import app.core.AppContext;
import app.audio.CompletionListener;
import app.color.AnimationPicker;
import app.prefs.AppPreferences;

import com.daimajia.androidanimations.library.YoYo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Each shared instance holds only its mode, so one object can serve every caller.
 */
public final class RawAnimationPlayer extends Lambda<Unit> implements Function2<View, String, Unit> {
    public static final RawAnimationPlayer nameInstance = new RawAnimationPlayer(0);
    public static final RawAnimationPlayer nameAndSoundInstance = new RawAnimationPlayer(1);
    public final int mode;

    public RawAnimationPlayer(int i) {
        super(2);
        this.mode = i;
    }

    @Override
    public final Unit invoke(View obj, String obj2) {
        int i = this.mode;
        // 0 is the fallback id. getIdentifier also returns 0 when no resource matches, so both
        // kinds of failure look the same to the playback step.
        int resId = 0;
        if (i != 0) {
            if (i == 1) {
                View view = (View) obj;
                String str = (String) obj2;
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(str, "item");
                // The animation starts before the lookup, so it plays even when no sound is found.
                YoYo.with(AnimationPicker.pickRandomTechnique()).duration(1000).playOn(view);
                // Checks the same string a second time under the name the lookup uses.
                Intrinsics.checkNotNullParameter(str, "name");
                try {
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
                    // Looks only in the raw type of the app's own package. For example, item "cat"
                    // resolves a resource named cat and nothing else.
                    resId = resources.getIdentifier(str, "raw", application2.getPackageName());
                } catch (Exception e) {
                    // resId stays 0 when the lookup fails
                }
                // With resId 0 no raw resource exists, so create either throws or returns null,
                // and the catch logs it in place of playing.
                try {
                    if (AppPreferences.Companion.isSoundOn()) {
                        Application access$getApplication$p = AppContext.application;
                        if (access$getApplication$p == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("application");
                            throw null;
                        }
                        MediaPlayer mediaPlayer = MediaPlayer.create(access$getApplication$p, resId);
                        mediaPlayer.setOnCompletionListener(new CompletionListener(null));
                        mediaPlayer.start();
                    }
                } catch (Exception e) {
                    Log.e("playMediaFile Error", e.toString());
                }
                return Unit.INSTANCE;
            }
            throw null;
        }
        View view2 = (View) obj;
        String str2 = (String) obj2;
        Intrinsics.checkNotNullParameter(view2, "view");
        Intrinsics.checkNotNullParameter(str2, "item");
        YoYo.with(AnimationPicker.pickRandomTechnique()).duration(1000).playOn(view2);
        Intrinsics.checkNotNullParameter(str2, "name");
        try {
            // Mode 0 appends the suffix, so "cat" becomes "cat_anim". If cat_anim is missing, the
            // plain name is not tried.
            String animName = str2 + "_anim";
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
            resId = resources2.getIdentifier(animName, "raw", application4.getPackageName());
        } catch (Exception e) {
            // resId stays 0 when the lookup fails
        }
        // Same guarded playback as mode 1, using the suffixed id.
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
    }
}
