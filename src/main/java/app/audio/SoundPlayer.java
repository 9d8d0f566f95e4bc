package app.audio;

import android.media.MediaPlayer;

public final class SoundPlayer {
    /**
     * One player shared across the whole process; it stays null until something assigns it.
     */
    public static MediaPlayer mediaPlayer;
}
