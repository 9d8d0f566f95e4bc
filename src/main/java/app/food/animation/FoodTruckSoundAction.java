/*
 * Plays the sound of the first name in a food truck activity's foodNames list when invoked as a
 * one-argument Kotlin function. The argument is checked for null but otherwise ignored, so every
 * call plays the same name until the list changes. The name becomes a raw resource id in the app's
 * package, and playback runs only when AppPreferences has sound enabled.
 */
package app.food.animation;

import android.app.Application;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.util.Log;

import app.audio.CompletionListener;
import app.prefs.AppPreferences;

import app.core.AppContext;

import net.sellevex.kids.education.ui.foods.FoodTruckActivity;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FoodTruckSoundAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final FoodTruckActivity activity;

    public FoodTruckSoundAction(FoodTruckActivity activity) {
        // Arity 1 matches the Function1 interface this class implements.
        super(1);
        this.activity = activity;
    }

    // Plays the sound of a food name picked from the activity's list
    @Override // Function1
    public Unit invoke(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // first() throws NoSuchElementException on an empty list, and this call is outside both
        // try blocks, so foodNames must hold at least one name.
        String name = CollectionsKt.first(this.activity.foodNames);
        Intrinsics.checkNotNullParameter(name, "name");
        int resId = 0;
        // Any failure here, including an unset AppContext.application, is swallowed, and
        // getIdentifier returns 0 for an unknown name.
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
            resId = resources.getIdentifier(name, "raw", application2.getPackageName());
        } catch (Exception e) {
            // the resource id stays 0 when it cannot be looked up
        }
        try {
            if (AppPreferences.instance.isSoundEnabled()) {
                Application application = AppContext.application;
                if (application == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
                // With resId 0 no player can be made, and the exception that follows is caught and
                // logged below instead of escaping to the caller.
                MediaPlayer mediaPlayer = MediaPlayer.create(application, resId);
                mediaPlayer.setOnCompletionListener(new CompletionListener(null));
                mediaPlayer.start();
            }
        } catch (Exception e) {
            Log.e("playMediaFile Error", e.toString());
        }
        return Unit.INSTANCE;
    }
}
