/*
 * Plays five rounds of the equation game. Each window (two operands and the result) carries a tag
 * with the value it wants, and the card with that tag is dropped into it. With null, card()
 * returns a card whose tag fits no window; that card is dropped first and must sound wrong. After
 * each round the star count rises, and the spoken equation must include equals and the operator
 * sound chosen by activity.operation. After five rounds a diamond or sticker reward starts.
 */
package net.sellevex.kids.education.ui.number;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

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
public class NumberMathActivityTest {
    /**
     * Windows for the first operand, the second operand and the result, indexed 0 to 2 by
     * window().
     */
    private static final int[] WINDOWS = {R.id.layoutWindow1, R.id.layoutWindow2, R.id.layoutWindowResult};
    private static final int[] CARDS = {R.id.layoutNumberDrag1, R.id.layoutNumberDrag2, R.id.layoutNumberDrag3, R.id.layoutNumberDrag4};

    @Before
    public void setUp() {
        Sounds.record();
    }

    private static View window(NumberMathActivity activity, int k) {
        return activity.findViewById(WINDOWS[k]).findViewById(R.id.layoutDragContainer);
    }

    // The number in the card that carries this value (any value when value is null: a card fitting no window).
    private static View card(NumberMathActivity activity, Object value) {
        for (int id : CARDS) {
            ViewGroup card = activity.findViewById(id);
            boolean fits = false;
            for (int k = 0; k < 3; k++) {
                // fits becomes true if the card's tag equals any window's tag; a card with a null
                // tag would throw here.
                fits |= card.getTag().equals(window(activity, k).getTag());
            }
            // With value null the first card fitting no window is returned; otherwise the first
            // card whose tag equals value.
            if (value == null ? !fits : card.getTag().equals(value)) {
                return card.getChildAt(0);
            }
        }
        throw new AssertionError("no such card");
    }

    @Test
    public void cardsDroppedInTheWindowsAreReadAloudGiveAStarAndFiveOpenAReward() {
        NumberMathActivity activity = Robolectric.buildActivity(NumberMathActivity.class).setup().get();
        Sounds.idle(3000);

        Drops.drop(card(activity, null), window(activity, 0));
        List<Integer> played = Sounds.played();
        assertEquals(R.raw.wrong, (int) played.get(played.size() - 1));

        for (int star = 1; star <= 5; star++) {
            assertNull(shadowOf(activity).getNextStartedActivity());
            // Read before the drops because the next round may change operation; 0 maps to plus
            // and any other value to minus.
            int sign = activity.operation == 0 ? R.raw.plus : R.raw.minus;
            for (int k = 0; k < 3; k++) {
                Drops.drop(card(activity, window(activity, k).getTag()), window(activity, k));
                // A filled window has its tag cleared.
                assertNull(window(activity, k).getTag());
            }
            assertEquals(star, activity.starCount);
            // The 6000 ms idle gives the equation time to be read aloud before the sounds are
            // checked.
            Sounds.idle(6000);
            played = Sounds.played();
            assertTrue(played.contains(R.raw.equals));
            assertTrue(played + " " + sign, played.contains(sign));
            Sounds.idle(3000);
        }
        Intent reward = shadowOf(activity).getNextStartedActivity();
        String screen = reward.getComponent().getClassName();
        assertTrue(screen, Arrays.asList(DiamondRewardActivity.class.getName(),
                StickerRewardActivity.class.getName()).contains(screen));
    }
}
