/*
 * Plays a random YoYo animation for one second on a view, then plays the raw sound resource whose
 * name is the given string when sound is enabled. Both variants run the same steps, so the two
 * shared instances behave alike. Resource lookup and playback failures are swallowed or logged, so
 * the animation always runs and no exception from them reaches the caller.
 */
package unnamed;

import android.content.res.Resources;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;

import app.audio.CompletionListener;
import app.color.AnimationPicker;
import app.prefs.AppPreferences;
import app.core.AppContext;

import com.daimajia.androidanimations.library.YoYo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ResourceSoundAnimator extends Lambda<Unit> implements Function2<View, String, Unit> {

    /**
     * Shared singletons, one per variant, so callers need not build new instances for each use.
     */
    public static final ResourceSoundAnimator rawIdInstance = new ResourceSoundAnimator(0);
    public static final ResourceSoundAnimator rawNameInstance = new ResourceSoundAnimator(1);
    public final int variant;

    public ResourceSoundAnimator(int variant) {
        super(2);
        this.variant = variant;
    }

    @Override
    public final Unit invoke(View view, String item) {
        // Starts at 0 so a failed lookup leaves 0; getIdentifier also returns 0 when no raw
        // resource has that name.
        int resourceId = 0;
        if (variant != 0) {
            if (variant != 1) {
                throw null;
            }
            // The animation starts before the sound lookup, so the view animates even when no
            // sound is found.
            YoYo.with(AnimationPicker.pickRandomTechnique()).duration(1000L).playOn(view);
            try {
                Resources resources = AppContext.application.getResources();
                resourceId = resources.getIdentifier(item, "raw", AppContext.application.getPackageName());
            } catch (Exception e) {
                // a missing sound leaves the id at 0
            }
            try {
                if (AppPreferences.isSoundOn()) {
                    // With an id of 0 playback cannot start, and the resulting exception is logged
                    // below.
                    MediaPlayer media = MediaPlayer.create(AppContext.application, resourceId);
                    media.setOnCompletionListener(new CompletionListener(null));
                    media.start();
                }
            } catch (Exception e) {
                Log.e("playMediaFile Error", e.toString());
            }
            return Unit.INSTANCE;
        }
        YoYo.with(AnimationPicker.pickRandomTechnique()).duration(1000L).playOn(view);
        try {
            Resources resourceName = AppContext.application.getResources();
            resourceId = resourceName.getIdentifier(item, "raw", AppContext.application.getPackageName());
        } catch (Exception e) {
            // a missing sound leaves the id at 0
        }
        try {
            if (AppPreferences.isSoundOn()) {
                MediaPlayer mediaPlayer = MediaPlayer.create(AppContext.application, resourceId);
                mediaPlayer.setOnCompletionListener(new CompletionListener(null));
                mediaPlayer.start();
            }
        } catch (Exception e) {
            Log.e("playMediaFile Error", e.toString());
        }
        return Unit.INSTANCE;
    }
}
