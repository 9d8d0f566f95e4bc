/*
 * Checks the balloon game. Starting from activity.countNumber, ten balloons must be burst in
 * ascending order, each one speaking its number and raising countNumber by one, and the last
 * starts a reward activity. A tap on the balloon after the expected one comes first and must sound
 * wrong while leaving countNumber unchanged.
 */
package net.sellevex.kids.education.ui.number;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.sellevex.kids.vietnames.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NumberPracticeActivityTest {

    @Before
    public void setUp() {
        Sounds.record();
    }

    private static View balloon(NumberPracticeActivity activity, int number) {
        ViewGroup balloons = activity.findViewById(R.id.recyclerNumber);
        for (int i = 0; i < balloons.getChildCount(); i++) {
            View balloon = balloons.getChildAt(i);
            TextView text = balloon.findViewById(R.id.textNumber);
            // Balloons are matched by their shown text; if two show the same number, the first in
            // child order wins.
            if (text.getText().toString().equals(String.valueOf(number))) {
                return balloon;
            }
        }
        throw new AssertionError("no balloon " + number);
    }

    @Test
    public void theTenBalloonsBurstInAscendingOrderAWrongOneShakesAndTheLastOpensAReward() {
        NumberPracticeActivity activity = Robolectric.buildActivity(NumberPracticeActivity.class).setup().get();
        Sounds.idle(1500);
        int first = activity.countNumber;

        balloon(activity, first + 1).performClick();
        List<Integer> played = Sounds.played();
        assertEquals(R.raw.wrong, (int) played.get(played.size() - 1));
        assertEquals(first, activity.countNumber);

        // Ten taps in order, e.g. first 3 taps 3 through 12.
        for (int number = first; number < first + 10; number++) {
            assertNull(shadowOf(activity).getNextStartedActivity());
            balloon(activity, number).performClick();
            assertTrue(Sounds.played().contains(Sounds.number(number)));
            assertEquals(number + 1, activity.countNumber);
            Sounds.idle(300);
        }
        // The extra idle lets the reward start after the last burst.
        Sounds.idle(2000);
        assertNotNull(shadowOf(activity).getNextStartedActivity());
    }
}
