/*
 * Releases a MediaPlayer once its playback completes, then runs the optional callback with
 * Unit.INSTANCE; the no-argument constructor passes null, so only the release happens.
 */
package app.audio;

import android.media.MediaPlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final Function1<? super Unit, Unit> callback;

    public CompletionListener(Function1<? super Unit, Unit> callback) {
        this.callback = callback;
    }

    public CompletionListener() {
        this(null);
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mPlayer) {
        // The release comes before the callback, so the callback must not use this player again.
        mPlayer.release();
        Function1<? super Unit, Unit> callback = this.callback;
        if (callback != null) {
            callback.invoke(Unit.INSTANCE);
        }
    }
}
