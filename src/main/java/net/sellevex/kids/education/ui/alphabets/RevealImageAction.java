/*
 * Reveals one option image when run: it makes the view visible and enabled, then plays the pop
 * sound if sound is turned on. setupOption passes one instance per option to runDelayed, so each
 * option's reveal comes with its own pop.
 */
package net.sellevex.kids.education.ui.alphabets;

import android.app.Application;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import app.audio.SoundPlayer2;
import app.core.AppContext;
import app.prefs.AppPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.sellevex.kids.vietnames.R;
import app.audio.CompletionListener;

public final class RevealImageAction extends Lambda<Unit> implements Function0<Unit> {
    public final ImageView view;

    public RevealImageAction(ImageView view) {
        super(0);
        this.view = view;
    }

    @Override
    public Unit invoke() {
        // The view is shown and enabled before the sound, so an audio failure caught below cannot
        // keep the option hidden.
        this.view.setVisibility(View.VISIBLE);
        this.view.setEnabled(true);

        try {
            if(AppPreferences.instance.isSoundOn()) {
                Application application = AppContext.application;
                if(application != null) {
                    MediaPlayer player = MediaPlayer.create(application, R.raw.wordpop);
                    player.setOnCompletionListener(new CompletionListener(null));
                    player.start();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
            }
        } catch (Exception ex) {
            Log.e("playMediaFile Error", ex.toString());
        }

        return Unit.INSTANCE;
    }
}
