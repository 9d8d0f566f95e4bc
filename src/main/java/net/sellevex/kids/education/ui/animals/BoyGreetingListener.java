/*
 * Plays the boy_hi raw sound when sound is enabled, acting as the click handler for the sorting
 * screen's engine image. INSTANCE is the single shared object, and super(1) gives the lambda its
 * arity of one argument.
 */
package net.sellevex.kids.education.ui.animals;

import android.app.Application;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;

import app.audio.SoundPlayer2;
import app.prefs.AppPreferences;
import app.core.AppContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.audio.CompletionListener;

public final class BoyGreetingListener extends Lambda<Unit> implements Function1<View, Unit> {
    public static final BoyGreetingListener INSTANCE = new BoyGreetingListener();

    public BoyGreetingListener() {
        super(1);
    }

    @Override
    public Unit invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");

        // A null player from MediaPlayer.create, or any other failure, ends in the catch and is
        // only logged.
        try {
            if (AppPreferences.Companion.isSoundOn()) {
                Application application = AppContext.application;
                MediaPlayer mp = MediaPlayer.create(application, net.sellevex.kids.vietnames.R.raw.boy_hi);
                mp.setOnCompletionListener(new CompletionListener(null));
                mp.start();
            }
        } catch (Exception e) {
            Log.e("playMediaFile Error", e.toString());
        }

        return Unit.INSTANCE;
    }
}
