/*
 * Drives the number quiz screen under Robolectric. It checks that the screen speaks the target
 * number and that a wrong bubble plays the wrong clip without counting. It also checks that every
 * third right answer adds a star and that the fifteenth right answer starts one of two reward
 * screens. Sounds.record in setUp resets the clip log before each test, and Sounds.idle advances
 * the main looper so delayed speech and the next question run.
 */
package net.sellevex.kids.education.ui.number;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import net.sellevex.kids.education.ui.reward.DiamondRewardActivity;
import net.sellevex.kids.education.ui.reward.StickerRewardActivity;
import net.sellevex.kids.vietnames.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NumberQuizActivityTest {
    /**
     * The three bubble views; each carries its number as its tag, which is compared with the
     * activity's targetNumber.
     */
    private static final int[] BUBBLES = {R.id.imageNumber1, R.id.imageNumber2, R.id.imageNumber3};

    @Before
    public void setUp() {
        Sounds.record();
    }

    /**
     * With right true this returns the first bubble whose tag equals targetNumber; with right
     * false it returns the first whose tag differs. If neither exists the test fails.
     */
    private static View bubble(NumberQuizActivity activity, boolean right) {
        for (int id : BUBBLES) {
            View view = activity.findViewById(id);
            if (view.getTag().equals(activity.targetNumber) == right) {
                return view;
            }
        }
        throw new AssertionError("no such bubble");
    }

    @Test
    public void theSpokenNumbersBubbleCountsEveryThirdGivesAStarAndFiveOpenAReward() {
        NumberQuizActivity activity = Robolectric.buildActivity(NumberQuizActivity.class).setup().get();
        // Two seconds of looper time let the delayed spoken prompt start before the clip log is
        // checked.
        Sounds.idle(2000);
        assertTrue(Sounds.played().contains(Sounds.number(activity.targetNumber)));

        bubble(activity, false).performClick();
        Sounds.idle(500);
        List<Integer> played = Sounds.played();
        // The last created player is the reaction to the click, so it must be the wrong clip.
        assertEquals(R.raw.wrong, (int) played.get(played.size() - 1));
        assertEquals(0, activity.correctCount);

        TextView stars = activity.findViewById(R.id.textStarCount);
        // Stars follow integer division: right answers 1 and 2 show 0, answer 3 shows 1, and
        // answer 15 shows 5. The 2.5 second idle loads the next question, so the tags and
        // targetNumber are fresh for the next pick.
        for (int right = 1; right <= 15; right++) {
            bubble(activity, true).performClick();
            Sounds.idle(2500);
            assertEquals(String.valueOf(right / 3), stars.getText().toString());
            if (right < 15) {
                // getNextStartedActivity removes the intent it returns, so an empty queue here
                // leaves the reward intent for the check after the loop.
                assertNull(shadowOf(activity).getNextStartedActivity());
            }
        }
        Intent reward = shadowOf(activity).getNextStartedActivity();
        String screen = reward.getComponent().getClassName();
        assertTrue(screen, Arrays.asList(DiamondRewardActivity.class.getName(),
                StickerRewardActivity.class.getName()).contains(screen));
    }
}
