/*
 * Drives one full round of the compare game on a wide 900x480 screen. The test counts the first
 * fish group and picks its number, then does the same for the second group, then chooses the sign
 * between the two counts. The activity's firstCount, secondCount and direction fields tell the
 * test which answers are expected. countGroup and slot find views by id and by shown text. Sounds
 * is reset before each test, so lastSound and played only see this test's audio, and idle calls
 * between steps let delayed transitions finish.
 */
package net.sellevex.kids.education.ui.number;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import net.sellevex.kids.vietnames.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w900dp-h480dp")
public class NumberCompareActivityTest {
    /**
     * Three answer slots; slot() scans them in this order and returns the first match, so when two
     * slots are wrong the earlier one is picked.
     */
    private static final int[] SLOTS = {R.id.layoutAns1, R.id.layoutAns2, R.id.layoutAns3};

    @Before
    public void setUp() {
        Sounds.record();
    }

    /**
     * Most recent recorded sound id; with nothing played the index is size - 1 = -1 and get throws
     * IndexOutOfBoundsException.
     */
    private static int lastSound() {
        List<Integer> played = Sounds.played();
        return played.get(played.size() - 1);
    }

    // Taps every fish of the group on screen, each tap says the next number.
    private static void countGroup(NumberCompareActivity activity, int count) {
        RecyclerView list = activity.findViewById(R.id.recyclerFish);
        // Measure and lay out at the list's current size so view holders exist for positions
        // 0..count-1; otherwise findViewHolderForAdapterPosition returns null and the click throws
        // NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        for (int i = 0; i < count; i++) {
            list.findViewHolderForAdapterPosition(i).itemView.performClick();
            // The i-th tap must say number i + 1, e.g. the third fish (i = 2) says
            // Sounds.number(3).
            assertEquals(Sounds.number(i + 1), lastSound());
            Sounds.idle(300);
        }
        Sounds.idle(2000);
    }

    // The answer slot that shows count, or one that shows another number.
    private static View slot(NumberCompareActivity activity, int count, boolean right) {
        for (int id : SLOTS) {
            View slot = activity.findViewById(id);
            TextView number = slot.findViewById(R.id.textFishNumber);
            // Comparing the equals result with right returns the matching slot when right is true
            // and the first non-matching slot when it is false.
            if (number.getText().toString().equals(String.valueOf(count)) == right) {
                return slot;
            }
        }
        throw new AssertionError("no such answer");
    }

    @Test
    public void bothGroupsAreCountedAndTheRightSignGivesAStarAndTheNextRound() {
        NumberCompareActivity activity = Robolectric.buildActivity(NumberCompareActivity.class).setup().get();
        Sounds.idle(2500);
        int first = activity.firstCount;
        int second = activity.secondCount;

        countGroup(activity, first);
        slot(activity, first, false).performClick();
        assertEquals(R.raw.wrong, lastSound());
        // A wrong pick keeps the game on the first group (direction 1); only the right pick moves
        // it to 2.
        assertEquals(1, activity.direction);
        slot(activity, first, true).performClick();
        assertEquals(2, activity.direction);
        Sounds.idle(2500);

        countGroup(activity, second);
        slot(activity, second, true).performClick();
        Sounds.idle(3000);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutResult).getVisibility());
        assertEquals(String.valueOf(first), ((TextView) activity.findViewById(R.id.textResultFirst)).getText().toString());
        assertEquals(String.valueOf(second), ((TextView) activity.findViewById(R.id.textResultSecond)).getText().toString());

        // Expected sign from the two counts, e.g. 3 vs 5 gives imageSmaller and 5 vs 3 gives
        // imageBigger; wrong is imageEqual unless equal is the right answer, so it never coincides
        // with right.
        int right = first < second ? R.id.imageSmaller : first > second ? R.id.imageBigger : R.id.imageEqual;
        int wrong = right == R.id.imageEqual ? R.id.imageSmaller : R.id.imageEqual;
        activity.findViewById(wrong).performClick();
        assertEquals(R.raw.wrong, lastSound());
        // The wrong sign must not change the star count.
        assertEquals("0", ((TextView) activity.findViewById(R.id.textStarCount)).getText().toString());
        activity.findViewById(right).performClick();
        assertTrue(Sounds.played().contains(R.raw.star));
        assertEquals("1", ((TextView) activity.findViewById(R.id.textStarCount)).getText().toString());

        // After the star, idling starts the next round back on the first group with the result
        // panel hidden.
        Sounds.idle(2500);
        assertEquals(1, activity.direction);
        assertEquals(View.GONE, activity.findViewById(R.id.layoutResult).getVisibility());
    }
}
