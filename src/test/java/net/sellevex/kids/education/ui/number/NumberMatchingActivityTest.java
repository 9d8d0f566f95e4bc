/*
 * Plays the matching game. Each round, three number cards are dragged onto the boxes tagged with
 * the same number to earn one star, and after five stars a reward activity starts with a clap.
 * box() pairs a card with a target by comparing tags with equals, so card and box tags must be of
 * equal types. A deliberate mismatch comes first and must sound wrong.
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
public class NumberMatchingActivityTest {

    @Before
    public void setUp() {
        Sounds.record();
    }

    // The box whose number is (or is not) the dragged one.
    private static View box(NumberMatchingActivity activity, Object number, boolean same) {
        ViewGroup boxes = activity.findViewById(R.id.layoutBoxContainer);
        for (int i = 0; i < boxes.getChildCount(); i++) {
            // The drop target is the view inside each child that reuses the layoutBoxContainer id.
            View target = boxes.getChildAt(i).findViewById(R.id.layoutBoxContainer);
            // Untagged boxes are skipped; with same false the first box holding a different number
            // is returned.
            if (target.getTag() != null && target.getTag().equals(number) == same) {
                return target;
            }
        }
        throw new AssertionError("no such box");
    }

    @Test
    public void threeNumbersDroppedOnTheirBoxesGiveAStarAndFiveStarsOpenAReward() {
        NumberMatchingActivity activity = Robolectric.buildActivity(NumberMatchingActivity.class).setup().get();
        Sounds.idle(3000);
        assertEquals(R.raw.matchingpair, (int) Sounds.played().get(0));
        TextView stars = activity.findViewById(R.id.textStarCount);

        ViewGroup numbers = activity.findViewById(R.id.layoutNumberDrag);
        View first = numbers.getChildAt(0);
        // The card's first child is dragged, while the card itself carries the tag.
        Drops.drop(((ViewGroup) first).getChildAt(0), box(activity, first.getTag(), false));
        List<Integer> played = Sounds.played();
        assertEquals(R.raw.wrong, (int) played.get(played.size() - 1));

        for (int round = 1; round <= 5; round++) {
            assertNull(shadowOf(activity).getNextStartedActivity());
            // The number row is read again each round, and its first three children are the cards
            // to place.
            numbers = activity.findViewById(R.id.layoutNumberDrag);
            for (int i = 0; i < 3; i++) {
                View number = numbers.getChildAt(i);
                Drops.drop(((ViewGroup) number).getChildAt(0), box(activity, number.getTag(), true));
            }
            assertEquals(String.valueOf(round), stars.getText().toString());
            // Idling lets the next round set up its cards and boxes.
            Sounds.idle(2500);
        }
        assertNotNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(Sounds.played().contains(R.raw.clap));
    }
}
