/*
 * Checks the number sorting screen, where three numbers are dragged onto three characters,
 * smallest first. Dropping the largest number on the first character plays the wrong clip and
 * counts nothing. Each round of three correct drops adds one star, and after the fifth round
 * another activity starts. The activity's getSortedNumbers decides which number belongs on which
 * character, and Drops.drop carries out each drag.
 */
package net.sellevex.kids.education.ui.number;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import net.sellevex.kids.vietnames.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NumberSortingActivityTest {
    /**
     * Character slots from left to right; slot k takes the k-th smallest number.
     */
    private static final int[] CHARACTERS = {R.id.layoutChar1, R.id.layoutChar2, R.id.layoutChar3};

    @Before
    public void setUp() {
        Sounds.record();
    }

    // The dragged number's image, for the k-th smallest number on the board.
    private static View number(NumberSortingActivity activity, int k) {
        // Each child here is a box tagged with its number, and the draggable image is the box's
        // first child. For k = 0 the box tagged with the smallest number is chosen.
        ViewGroup numbers = activity.findViewById(R.id.layoutNumberDrag);
        for (int i = 0; i < numbers.getChildCount(); i++) {
            ViewGroup box = (ViewGroup) numbers.getChildAt(i);
            if (box.getTag().equals(activity.getSortedNumbers().get(k))) {
                return box.getChildAt(0);
            }
        }
        throw new AssertionError("no such number");
    }

    /**
     * Returns the drop target inside character slot k, not the slot layout itself.
     */
    private static View character(NumberSortingActivity activity, int k) {
        return activity.findViewById(CHARACTERS[k]).findViewById(R.id.layoutCharContainer);
    }

    @Test
    public void numbersDroppedSmallestFirstGiveAStarAndFiveStarsOpenAReward() {
        NumberSortingActivity activity = Robolectric.buildActivity(NumberSortingActivity.class).setup().get();
        Sounds.idle(3000);

        // Index 2 is the largest of the three numbers, so putting it on the first character is
        // wrong.
        Drops.drop(number(activity, 2), character(activity, 0));
        List<Integer> played = Sounds.played();
        assertEquals(R.raw.wrong, (int) played.get(played.size() - 1));
        assertEquals(0, activity.getCorrectCount());

        for (int round = 1; round <= 5; round++) {
            assertNull(shadowOf(activity).getNextStartedActivity());
            // Dropping index 0 on character 0, then 1 on 1 and 2 on 2, completes a round.
            for (int k = 0; k < 3; k++) {
                Drops.drop(number(activity, k), character(activity, k));
            }
            assertEquals(round, activity.starCount);
            // 3.5 seconds let the next round's numbers replace the old ones before number() looks
            // them up again.
            Sounds.idle(3500);
        }
        assertNotNull(shadowOf(activity).getNextStartedActivity());
    }
}
