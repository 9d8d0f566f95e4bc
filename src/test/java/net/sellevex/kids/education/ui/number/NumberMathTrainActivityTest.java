/*
 * Tests the train equation game in two ways. The first test makes one wrong pick and then five
 * right ones; the second checks setupQuestion over many questions. card() finds the answer by
 * comparing the drawable resource a card was created from with
 * AlphabetDrawablesKt.getNumberDrawable of the result held in imageNumberMath3's tag. After each
 * right pick the star count rises and, after idling, equals and the answer are spoken. After five
 * stars a reward opens.
 */
package net.sellevex.kids.education.ui.number;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import app.color.AlphabetDrawablesKt;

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
public class NumberMathTrainActivityTest {
    private static final int[] CARDS = {R.id.imageNumber1, R.id.imageNumber2, R.id.imageNumber3};

    @Before
    public void setUp() {
        Sounds.record();
    }

    // The card showing the result of the train's equation, or one that does not.
    private static ImageView card(NumberMathTrainActivity activity, boolean right) {
        // The result is held in the third equation image's tag; unboxing throws if that tag is
        // null.
        int answer = (Integer) activity.findViewById(R.id.imageNumberMath3).getTag();
        for (int id : CARDS) {
            ImageView card = activity.findViewById(id);
            // The Robolectric shadow gives the resource id the card's drawable came from, which is
            // compared with the drawable for the answer.
            boolean shows = shadowOf(card.getDrawable()).getCreatedFromResId() == AlphabetDrawablesKt.getNumberDrawable(answer);
            if (shows == right) {
                return card;
            }
        }
        throw new AssertionError("no such card");
    }

    @Test
    public void theRightResultGivesAStarAndIsReadAloudAWrongOneShakesAndFiveOpenAReward() {
        NumberMathTrainActivity activity = Robolectric.buildActivity(NumberMathTrainActivity.class).setup().get();
        Sounds.idle(3000);

        card(activity, false).performClick();
        List<Integer> played = Sounds.played();
        assertEquals(R.raw.wrong, (int) played.get(played.size() - 1));
        assertEquals(0, activity.starCount);

        for (int star = 1; star <= 5; star++) {
            assertNull(shadowOf(activity).getNextStartedActivity());
            // Read before the click because the next question replaces the tag.
            int answer = (Integer) activity.findViewById(R.id.imageNumberMath3).getTag();
            card(activity, true).performClick();
            assertTrue(Sounds.played().contains(R.raw.clap));
            assertEquals(star, activity.starCount);
            Sounds.idle(6000);
            played = Sounds.played();
            assertTrue(played.contains(R.raw.equals));
            assertTrue(played.contains(Sounds.number(answer)));
            Sounds.idle(6000);
        }
        Intent reward = shadowOf(activity).getNextStartedActivity();
        String screen = reward.getComponent().getClassName();
        assertTrue(screen, Arrays.asList(DiamondRewardActivity.class.getName(),
                StickerRewardActivity.class.getName()).contains(screen));
    }

    @Test
    public void everyQuestionShowsNumbersFromOneToTen() {
        NumberMathTrainActivity activity = Robolectric.buildActivity(NumberMathTrainActivity.class).setup().get();
        // Sets up 300 fresh questions; every operand and result tag must lie in 1..10, e.g. 7 + 5
        // = 12 would fail.
        for (int question = 0; question < 300; question++) {
            activity.setupQuestion();
            for (int id : new int[]{R.id.imageNumberMath1, R.id.imageNumberMath2, R.id.imageNumberMath3}) {
                int number = (Integer) activity.findViewById(id).getTag();
                assertTrue("question " + question + " shows " + number, number >= 1 && number <= 10);
            }
        }
    }
}
