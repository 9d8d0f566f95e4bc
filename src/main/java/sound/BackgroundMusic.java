package sound;

import android.media.MediaPlayer;

import app.core.AppContext;

import kotlin.random.Random;

import net.sellevex.kids.vietnames.R;

/**
 * The background music of the menu screens: one looping track in a player that the screen playing
 * it stops and releases when it goes to the background.
 */
public final class BackgroundMusic {
    public static MediaPlayer mediaPlayer;

    private static final int[] TRACKS = {R.raw.bg_music_1, R.raw.bg_music_2, R.raw.bg_music_3};

    private BackgroundMusic() {
    }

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
