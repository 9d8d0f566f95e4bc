/*
 * Test helper shared by the number screen tests. It captures every MediaPlayer the Robolectric
 * shadows create and reports their raw resource ids in creation order. It also resolves the clip
 * id for a spoken number and advances the main looper. record must run before an activity is built
 * so that no player is missed.
 */
package net.sellevex.kids.education.ui.number;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Records the raw clips the screens play, and lets the main looper run. */
final class Sounds {
    /**
     * Static, so it outlives a single test; record clears it at the start of each one.
     */
    private static final List<ShadowMediaPlayer> players = new ArrayList<>();

    static void record() {
        players.clear();
        // Every data source gets a 300 ms duration and no preparation delay, so shadowed players
        // can prepare and play any clip.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(300, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    /**
     * One entry per created player in creation order, so the last entry is the most recent clip.
     */
    static List<Integer> played() {
        List<Integer> ids = new ArrayList<>();
        for (ShadowMediaPlayer shadow : players) {
            ids.add(shadow.getSourceResId());
        }
        return ids;
    }

    // The clip that speaks the number n.
    static int number(int n) {
        Context context = RuntimeEnvironment.getApplication();
        // Looks up a raw resource named n_ plus the number, so 7 gives n_7; getIdentifier returns
        // 0 when no such resource exists.
        return context.getResources().getIdentifier("n_" + n, "raw", context.getPackageName());
    }

    static void idle(long millis) {
        // Runs every task posted on the main looper within the given span of simulated time, such
        // as delayed speech or the next round.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
