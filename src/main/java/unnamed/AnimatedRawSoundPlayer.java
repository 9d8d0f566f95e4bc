/*
 * Two shared handlers that animate a tapped view for 1000 ms with a random YoYo technique and then
 * play a raw audio resource looked up by name at run time. ANIM_SOUND (index 0) looks up the item
 * name with "_anim" appended, and RAW_SOUND (index 1) looks up the item name itself. The resource
 * id is resolved through the Application held in AppContext. Playback happens only when
 * AppPreferences reports sound on, through a fresh MediaPlayer that gets a CompletionListener.
 */
package unnamed;

import android.app.Application;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;

import app.core.AppContext;
import app.color.AnimationPicker;
import app.audio.SoundPlayer2;
import app.prefs.AppPreferences;

import com.daimajia.androidanimations.library.YoYo;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.audio.CompletionListener;

public final class AnimatedRawSoundPlayer extends Lambda<Unit> implements Function2<View, String, Unit> {
    public static final AnimatedRawSoundPlayer ANIM_SOUND;
    public static final AnimatedRawSoundPlayer RAW_SOUND;
    /**
     * Chooses the lookup rule in invoke; values other than 0 and 1 throw a NullPointerException
     * there.
     */
    public final int index;

    static {
        AnimatedRawSoundPlayer animatedRawSoundPlayer;
        animatedRawSoundPlayer = new AnimatedRawSoundPlayer(0);
        ANIM_SOUND = animatedRawSoundPlayer;
        AnimatedRawSoundPlayer animatedRawSoundPlayer2 = new AnimatedRawSoundPlayer(1);
        RAW_SOUND = animatedRawSoundPlayer2;
    }

    public AnimatedRawSoundPlayer(int i) {
        super(2);
        this.index = i;
    }

    // Index 0 plays the "<item>_anim" raw clip, index 1 the raw clip named after the item
    @Override
    public final Unit invoke(View p1, String p2) {
        switch (this.index) {
            case 0:
                break;
            case 1:
                View view = (View) p1;
                String item = (String) p2;
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(item, "item");
                YoYo.with(AnimationPicker.pickRandomTechnique()).duration(1000L).playOn(view);
                // Stays 0 if the lookup fails, because every exception in the next block,
                // including the unset-application one, is swallowed.
                int i = 0;
                Intrinsics.checkNotNullParameter(item, "name");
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
                    // getIdentifier also returns 0 when no raw resource has this name; an item
                    // "cat" resolves only if a raw file named cat exists.
                    i = resources.getIdentifier(item, "raw", application2.getPackageName());
                } catch (Exception e) {
                }
                try {
                    if (AppPreferences.instance.isSoundOn()) {
                        Application application3 = AppContext.application;
                        if (application3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("application");
                            throw null;
                        }
                        // A new player is made per tap; any exception while creating, wiring or
                        // starting it is caught below and only logged, so audio failures never
                        // propagate to the caller.
                        MediaPlayer mediaPlayer = MediaPlayer.create(application3, i);
                        mediaPlayer.setOnCompletionListener(new CompletionListener(null));
                        mediaPlayer.start();
                    }
                } catch (Exception e2) {
                    Log.e("playMediaFile Error", e2.toString());
                }
                return Unit.INSTANCE;
            default:
                throw null;
        }
        View view = (View) p1;
        String item = (String) p2;
        Intrinsics.checkNotNullParameter(view, "view");
        // Index 0 path; the same null checks as index 1 reject a missing view or item.
        Intrinsics.checkNotNullParameter(item, "item");
        YoYo.with(AnimationPicker.pickRandomTechnique()).duration(1000L).playOn(view);
        int i2 = 0;
        Intrinsics.checkNotNullParameter(item, "name");
        try {
            // For item "cat" this yields "cat_anim", the name passed to getIdentifier.
            String animName = item + "_anim";
            Application application = AppContext.application;
            if (application == null) {
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            }
            Resources resources2 = application.getResources();
            Application application2 = AppContext.application;
            if (application2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            }
            i2 = resources2.getIdentifier(animName, "raw", application2.getPackageName());
        } catch (Exception e3) {
        }
        try {
            // When sound is off no player is created, though the view animation above has already
            // run.
            if (AppPreferences.instance.isSoundOn()) {
                Application application3 = AppContext.application;
                if (application3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
                MediaPlayer mediaPlayer2 = MediaPlayer.create(application3, i2);
                mediaPlayer2.setOnCompletionListener(new CompletionListener(null));
                mediaPlayer2.start();
            }
        } catch (Exception e4) {
            Log.e("playMediaFile Error", e4.toString());
        }
        return Unit.INSTANCE;
    }
}
