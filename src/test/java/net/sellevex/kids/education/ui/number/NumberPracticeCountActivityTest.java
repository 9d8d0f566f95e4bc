/*
 * Tests the count-the-objects screen, where four buttons are tagged with numbers and the one equal
 * to activity.currentNumber is right. The first test makes one wrong pick and then five right
 * ones, checking stars, claps, the spoken count in the first four rounds, the fifth star image and
 * the reward. The second test taps the right button twice to check that one round gives only one
 * star.
 */
package net.sellevex.kids.education.ui.number;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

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
public class NumberPracticeCountActivityTest {
    private static final int[] BUTTONS = {R.id.buttonNumber1, R.id.buttonNumber2, R.id.buttonNumber3, R.id.buttonNumber4};

    @Before
    public void setUp() {
        Sounds.record();
    }

    private static View button(NumberPracticeCountActivity activity, boolean right) {
        for (int id : BUTTONS) {
            View view = activity.findViewById(id);
            // equals against the boxed currentNumber; with right false the first button with
            // another number is returned.
            if (view.getTag().equals(activity.currentNumber) == right) {
                return view;
            }
        }
        throw new AssertionError("no such button");
    }

    @Test
    public void theRightCountGivesAStarAWrongOneSoundsWrongAndFiveOpenAReward() {
        NumberPracticeCountActivity activity = Robolectric.buildActivity(NumberPracticeCountActivity.class).setup().get();
        assertTrue(Sounds.played().contains(R.raw.count_obj_number));

        button(activity, false).performClick();
        List<Integer> played = Sounds.played();
        assertEquals(R.raw.wrong, (int) played.get(played.size() - 1));
        assertEquals(0, activity.starCount);

        for (int star = 1; star <= 5; star++) {
            assertNull(shadowOf(activity).getNextStartedActivity());
            // Saved before the click because the next round replaces currentNumber.
            int number = activity.currentNumber;
            button(activity, true).performClick();
            assertTrue(Sounds.played().contains(R.raw.clap));
            assertEquals(star, activity.starCount);
            Sounds.idle(3000);
            // The spoken count is only checked for the first four rounds.
            if (star < 5) {
                assertTrue(Sounds.played().contains(Sounds.number(number)));
            }
        }
        ImageView fifth = activity.findViewById(R.id.imageStar5);
        // The fifth star must show the nm_star drawable after the last right answer.
        assertEquals(R.drawable.nm_star, shadowOf(fifth.getDrawable()).getCreatedFromResId());
        Intent reward = shadowOf(activity).getNextStartedActivity();
        String screen = reward.getComponent().getClassName();
        assertTrue(screen, Arrays.asList(DiamondRewardActivity.class.getName(),
                StickerRewardActivity.class.getName()).contains(screen));
    }

    @Test
    public void tappingTheRightCountTwiceGivesOneStarAndTheNextRoundCountsAgain() {
        NumberPracticeCountActivity activity = Robolectric.buildActivity(NumberPracticeCountActivity.class).setup().get();
        View right = button(activity, true);
        right.performClick();
        // A second tap on the same button in the same round must not add a star.
        right.performClick();
        assertEquals(1, activity.starCount);

        Sounds.idle(3000);
        // button() is called again because the new round may tag the buttons differently.
        button(activity, true).performClick();
        assertEquals(2, activity.starCount);
    }
}
