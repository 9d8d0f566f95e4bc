/*
 * Exercises the number sequence screen, where four balls are tagged with numbers and the one
 * tagged with currentNumber is the missing one. A wrong ball plays the wrong clip and leaves
 * correctInRound at zero. Each right pick plays the missing number's clip followed by one more
 * clip. Fifteen right picks give five stars, one per three, and then another activity starts.
 */
package net.sellevex.kids.education.ui.number;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import net.sellevex.kids.vietnames.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NumberSequenceActivityTest {
    /**
     * Four ball layouts, each tagged with the number it shows.
     */
    private static final int[] BALLS = {R.id.layoutBall1, R.id.layoutBall2, R.id.layoutBall3, R.id.layoutBall4};

    @Before
    public void setUp() {
        Sounds.record();
    }

    /**
     * With missing true this picks the ball tagged with currentNumber; with missing false it picks
     * the first other ball. If neither exists the test fails.
     */
    private static View ball(NumberSequenceActivity activity, boolean missing) {
        for (int id : BALLS) {
            View view = activity.findViewById(id);
            if (view.getTag().equals(activity.currentNumber) == missing) {
                return view;
            }
        }
        throw new AssertionError("no such ball");
    }

    @Test
    public void theBallWithTheMissingNumberCountsTowardsStarsAndFiveStarsOpenAReward() {
        NumberSequenceActivity activity = Robolectric.buildActivity(NumberSequenceActivity.class).setup().get();
        Sounds.idle(3000);

        ball(activity, false).performClick();
        List<Integer> played = Sounds.played();
        assertEquals(R.raw.wrong, (int) played.get(played.size() - 1));
        assertEquals(0, activity.correctInRound);

        for (int right = 1; right <= 15; right++) {
            assertNull(shadowOf(activity).getNextStartedActivity());
            // Read before the click, because the 3.5 second idle that follows moves to the next
            // round and replaces currentNumber.
            int missing = activity.currentNumber;
            ball(activity, true).performClick();
            assertEquals(right / 3, activity.starCount);
            // The spoken number is second to last, because one more clip is created right after it
            // by the same click.
            assertEquals(Sounds.number(missing), (int) Sounds.played().get(Sounds.played().size() - 2));
            Sounds.idle(3500);
        }
        assertNotNull(shadowOf(activity).getNextStartedActivity());
    }
}
