/*
 * Tests the two reward screens that the games open. The diamond screen starts with its collect
 * button hidden; opening the box shows it, collecting adds five diamonds once and disables the
 * button, and closing finishes with RESULT_OK. The sticker screen stores the picked card's sticker
 * ahead of those already saved and disables the other cards, and collect finishes with RESULT_OK.
 * Stored values are set through AppPreferences before each activity is built.
 */
package net.sellevex.kids.education.ui.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import app.prefs.AppPreferences;

import net.sellevex.kids.vietnames.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class RewardScreensTest {

    @Before
    public void setUp() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(300, 0));
    }

    /**
     * performClick returns true only when a click listener exists, so this also asserts the view
     * takes taps. Two seconds of looper time then let animations and delayed steps finish.
     */
    private static void tap(Activity activity, int id) {
        assertTrue(activity.findViewById(id).performClick());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void openingTheBoxAndCollectingAddsFiveDiamondsAndCloseReturnsOk() {
        // Starting from 12 makes the expected total 12 + 5 = 17.
        AppPreferences.instance.setDiamond(12);
        DiamondRewardActivity activity = Robolectric.buildActivity(DiamondRewardActivity.class).setup().get();
        View collect = activity.findViewById(R.id.buttonCollect);
        assertEquals(View.INVISIBLE, collect.getVisibility());

        tap(activity, R.id.lottieBox);
        assertEquals(View.VISIBLE, collect.getVisibility());
        tap(activity, R.id.buttonCollect);
        assertEquals(17, AppPreferences.instance.getDiamond());
        // The button is disabled after one collect, so a second tap cannot add another five.
        assertFalse("collect counts once", collect.isEnabled());
        tap(activity, R.id.buttonClose);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void aPickedStickerIsStoredFirstAndCollectReturnsOk() {
        // One sticker is already stored, so the new pick must be placed in front of it.
        AppPreferences.sharedPreferences.edit().putString("sticker", "[\"sticker_ani1\"]").commit();
        StickerRewardActivity activity = Robolectric.buildActivity(StickerRewardActivity.class).setup().get();
        // The middle card corresponds to index 1 of the activity's stickers list; it is read
        // before the tap.
        String picked = activity.stickers.get(1);

        tap(activity, R.id.cardMiddle);
        assertFalse("one pick only", activity.findViewById(R.id.cardLeft).isEnabled());
        // The picked sticker comes first, followed by the one stored before.
        assertEquals(Arrays.asList(picked, "sticker_ani1"), AppPreferences.instance.getStickers());
        tap(activity, R.id.buttonCollect);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
