package app.audio;

import android.media.MediaPlayer;

import app.core.AppContext;

import kotlin.random.Random;

import net.sellevex.kids.vietnames.R;

public final class SoundPlayer {
    /**
     * One player shared across the whole process; it stays null until something assigns it.
     */
    public static MediaPlayer mediaPlayer;

    private static final int[] TRACKS = {R.raw.bg_music_1, R.raw.bg_music_2, R.raw.bg_music_3};

    /** The background music: one looping track, stopped and released by the screen that plays it. */
    public static final class Controller {
        private Controller() {
        }

        // Starts one of the tracks from the beginning; a player left from before is let go first.
        public static void play() {
            MediaPlayer previous = mediaPlayer;
            if (previous != null) {
                previous.release();
            }
            mediaPlayer = MediaPlayer.create(AppContext.getApplication(), TRACKS[Random.Default.nextInt(TRACKS.length)]);
            if (mediaPlayer != null) {
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
            }
        }
    }
}
