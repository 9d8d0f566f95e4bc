/*
 * Plays five rounds of the fish equation game. The operands in numberList positions 0 and 1 are
 * spoken at start, fish can be tapped to count them, and the bubble whose tag equals
 * numberList.get(2) is the answer. A wrong bubble sounds wrong. Each right bubble claps and adds a
 * star, and the fifth opens a diamond or sticker reward.
 */
package net.sellevex.kids.education.ui.number;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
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
public class NumberMathFishActivityTest {
    private static final int[] BUBBLES = {R.id.imageNumber1, R.id.imageNumber2, R.id.imageNumber3};

    @Before
    public void setUp() {
        Sounds.record();
    }

    private static View bubble(NumberMathFishActivity activity, boolean right) {
        for (int id : BUBBLES) {
            View view = activity.findViewById(id);
            // The tag is compared with numberList.get(2), the expected result; with right false
            // the first differing bubble is returned.
            if (view.getTag().equals(activity.numberList.get(2)) == right) {
                return view;
            }
        }
        throw new AssertionError("no such bubble");
    }

    @Test
    public void theEquationIsSpokenFishAreCountedTheAnswerBubbleGivesAStarAndFiveOpenAReward() {
        NumberMathFishActivity activity = Robolectric.buildActivity(NumberMathFishActivity.class).setup().get();
        Sounds.idle(3000);
        List<Integer> played = Sounds.played();
        assertTrue(played.contains(Sounds.number(activity.numberList.get(0))));
        assertTrue(played.contains(Sounds.number(activity.numberList.get(1))));

        ViewGroup fish = activity.findViewById(R.id.recyclerFish);
        // The first fish tapped must say one.
        fish.getChildAt(0).performClick();
        played = Sounds.played();
        assertEquals(Sounds.number(1), (int) played.get(played.size() - 1));

        bubble(activity, false).performClick();
        played = Sounds.played();
        assertEquals(R.raw.wrong, (int) played.get(played.size() - 1));

        TextView stars = activity.findViewById(R.id.textStarCount);
        for (int star = 1; star <= 5; star++) {
            assertNull(shadowOf(activity).getNextStartedActivity());
            // The right bubble is looked up again each round against the current numberList.
            bubble(activity, true).performClick();
            assertTrue(Sounds.played().contains(R.raw.clap));
            assertEquals(String.valueOf(star), stars.getText().toString());
            // Idling lets the next question replace numberList and the bubble tags.
            Sounds.idle(3000);
        }
        Intent reward = shadowOf(activity).getNextStartedActivity();
        String screen = reward.getComponent().getClassName();
        assertTrue(screen, Arrays.asList(DiamondRewardActivity.class.getName(),
                StickerRewardActivity.class.getName()).contains(screen));
    }
}
