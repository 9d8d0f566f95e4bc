/*
 * Checks, under Robolectric, when the game-lock dialog appears over a game screen and what each of
 * its buttons does. setUp stores a lock configuration with frequency 1 for one game, takes the
 * network away and starts a reward activity. openLockedGame asks that activity to show its lock
 * ad, runs the main looper and returns the dialog fragment if one was added. The tests set the
 * open counter and diamond balance through AppPreferences before opening, then read back the
 * counter, the balance and whether the dialog or the activity ended.
 */
package app.reward.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import app.ads.base.BaseAdActivity;
import app.prefs.AppPreferences;

import net.sellevex.kids.education.ui.alphabets.AlphaMonkeyActivity;
import net.sellevex.kids.education.ui.reward.DiamondRewardActivity;
import net.sellevex.kids.vietnames.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class UnlockGameDialogTest {
    private BaseAdActivity game;

    @Before
    public void setUp() {
        // Gives every media source a 300 ms clip with no preparation delay, so players that the
        // screens create have media to play.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(300, 0));
        // commit writes synchronously, so the activity built below already reads this lock
        // configuration.
        AppPreferences.sharedPreferences.edit()
                .putString("APP_LOCK_GAMES", "{\"isLockGame\":true,\"frequencyLockGame\":1,\"games\":[\"AL_SAME\"]}")
                .commit();
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no default network and no active network info, the device looks offline to every
        // test that does not set its own network.
        shadowOf(manager).setDefaultNetworkActive(false);
        shadowOf(manager).setActiveNetworkInfo(null);
        game = Robolectric.buildActivity(DiamondRewardActivity.class).setup().get();
    }

    /**
     * Returns null when no UnlockGameDialog fragment was added; the tests read that as a free
     * open. The looper must be idled first so the fragment is attached before the lookup.
     */
    private UnlockGameDialog openLockedGame() {
        game.showLockGameAd();
        shadowOf(Looper.getMainLooper()).idle();
        return (UnlockGameDialog) game.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof UnlockGameDialog).findFirst().orElse(null);
    }

    /**
     * Frequency 1: the first open shows no dialog and leaves the counter at 1, and the second open
     * shows the dialog.
     */
    @Test
    public void theFirstOpensAreFreeThenTheDialogAsks() {
        assertNull(openLockedGame());
        assertEquals(1, AppPreferences.instance.getCountUnLockGameShow());
        assertNotNull(openLockedGame());
    }

    /**
     * Each loop builds a fresh monkey activity. With frequency 3, opens 1 to 3 are free and open 4
     * is the first to show the dialog. The connected Wi-Fi lets the video load, so the watch
     * button is enabled.
     */
    @Test
    public void onlineTheMonkeyGamePastItsThreeFreeOpensAsksAndItsWatchedVideoUnlocksIt() {
        AppPreferences.sharedPreferences.edit()
                .putString("APP_LOCK_GAMES", "{\"isLockGame\":true,\"frequencyLockGame\":3,\"games\":[\"AL_MONKEY\"]}")
                .commit();
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setDefaultNetworkActive(true);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        for (int open = 1; open <= 4; open++) {
            AlphaMonkeyActivity monkey = Robolectric.buildActivity(AlphaMonkeyActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            UnlockGameDialog dialog = (UnlockGameDialog) monkey.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof UnlockGameDialog).findFirst().orElse(null);
            // The "open n" message names the failing pass; a dialog is expected only when open
            // equals 4.
            assertEquals("open " + open, open == 4, dialog != null);
            if (dialog != null) {
                assertTrue("the video loaded", dialog.requireView().findViewById(R.id.buttonWatch).isEnabled());
                assertTrue(dialog.requireView().findViewById(R.id.buttonWatch).performClick());
                shadowOf(Looper.getMainLooper()).idle();
                assertFalse("watching closes the dialog", dialog.isAdded());
                assertFalse(monkey.isFinishing());
            }
        }
    }

    /**
     * With the counter at 3 and 12 diamonds, using diamonds leaves 12 - 10 = 2 diamonds. The
     * stored counter is then expected to read 2, and the game stays open.
     */
    @Test
    public void spendingTenDiamondsUnlocksTheGame() {
        AppPreferences.instance.setCountUnLockGameShow(3);
        AppPreferences.instance.setDiamond(12);
        UnlockGameDialog dialog = openLockedGame();
        assertTrue(dialog.requireView().findViewById(R.id.buttonUseDiamond).performClick());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, AppPreferences.instance.getDiamond());
        assertEquals(2, AppPreferences.instance.getCountUnLockGameShow());
        assertFalse(dialog.isAdded());
        assertFalse(game.isFinishing());
    }

    /**
     * Nine diamonds is one short of ten, so the diamond button is disabled. The setUp network is
     * offline, so the watch button is disabled too. Close finishes the game and spends nothing.
     */
    @Test
    public void withTooFewDiamondsOnlyCloseRemainsAndItEndsTheGame() {
        AppPreferences.instance.setCountUnLockGameShow(1);
        AppPreferences.instance.setDiamond(9);
        UnlockGameDialog dialog = openLockedGame();
        assertFalse(dialog.requireView().findViewById(R.id.buttonUseDiamond).isEnabled());
        assertFalse("offline: no video", dialog.requireView().findViewById(R.id.buttonWatch).isEnabled());
        assertTrue(dialog.requireView().findViewById(R.id.imageClose).performClick());
        assertTrue(game.isFinishing());
        assertEquals(9, AppPreferences.instance.getDiamond());
    }
}
