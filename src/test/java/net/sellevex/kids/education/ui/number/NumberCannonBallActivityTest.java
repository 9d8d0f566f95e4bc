/*
 * Plays the cannonball game. One hamster that was not asked for is tapped first and must bring the
 * wrong sound without removing any number. Then the asked hamster is tapped ten times, and each
 * tap must remove the asked number from numberValues until the clap and the reward screen.
 * Sounds.record() in setUp starts the log that Sounds.played() reads.
 */
package net.sellevex.kids.education.ui.number;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import net.sellevex.kids.education.ui.reward.DiamondRewardActivity;
import net.sellevex.kids.education.ui.reward.StickerRewardActivity;
import net.sellevex.kids.vietnames.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NumberCannonBallActivityTest {

    @Before
    public void setUp() {
        Sounds.record();
    }

    // Lets time pass, drawing the screen each frame so that view animations run and end.
    static void play(Activity activity, long millis) {
        View root = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            root.draw(canvas);
        }
    }

    /**
     * Returns the first hamster whose tag equals the asked number when `asked` is true, or the
     * first that does not when it is false, and requires it to be enabled. targetNumber is boxed
     * to an Integer, so only Integer tags can match.
     */
    private static View hamster(NumberCannonBallActivity activity, boolean asked) {
        for (View view : activity.hamsterViews) {
            if (view.getTag().equals(activity.targetNumber) == asked) {
                assertTrue(view.isEnabled());
                return view;
            }
        }
        throw new AssertionError("no such hamster");
    }

    @Test
    public void theAskedHamsterIsHitAWrongOneIsAngryAndAllTenFoundOpenAReward() {
        NumberCannonBallActivity activity = Robolectric.buildActivity(NumberCannonBallActivity.class).setup().get();
        // The 6500 ms let the first question be chosen and its touch_number prompt play.
        play(activity, 6500);
        assertNotEquals(0, activity.targetNumber);
        assertTrue(Sounds.played().contains(R.raw.touch_number));

        hamster(activity, false).performClick();
        play(activity, 1500);
        List<Integer> played = Sounds.played();
        assertTrue(played.contains(R.raw.wrong));
        // A wrong tap leaves all ten numbers in play.
        assertEquals(10, activity.numberValues.size());

        for (int found = 1; found <= 10; found++) {
            assertNull(shadowOf(activity).getNextStartedActivity());
            int asked = activity.targetNumber;
            hamster(activity, true).performClick();
            play(activity, 2000);
            // Each right hit removes the asked number, so after `found` hits, 10 - found numbers
            // remain.
            assertEquals(10 - found, activity.numberValues.size());
            assertTrue(!activity.numberValues.contains(asked));
        }
        assertTrue(Sounds.played().contains(R.raw.clap));
        // The 2500 ms after the last hit let the reward screen start.
        play(activity, 2500);
        Intent reward = shadowOf(activity).getNextStartedActivity();
        String screen = reward.getComponent().getClassName();
        assertTrue(screen, Arrays.asList(DiamondRewardActivity.class.getName(),
                StickerRewardActivity.class.getName()).contains(screen));
    }
}
