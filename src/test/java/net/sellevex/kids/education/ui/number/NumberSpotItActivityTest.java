/*
 * Tests the spot-it screen, where four number images are shown and the one tagged with the private
 * correctNumber field is the target; the field is read by reflection. A wrong image plays the
 * wrong clip. Each right image turns the next of five star images into nm_star. After the fifth
 * star and extra looper time another activity starts, and a clap clip has been played.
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
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NumberSpotItActivityTest {
    /**
     * Four choice images, each tagged with its number.
     */
    private static final int[] CHOICES = {R.id.imageNumber1, R.id.imageNumber2, R.id.imageNumber3, R.id.imageNumber4};

    @Before
    public void setUp() {
        Sounds.record();
    }

    private static View choice(NumberSpotItActivity activity, boolean target) {
        // The field is read again on each call because every round sets a new target.
        Object number = ReflectionHelpers.getField(activity, "correctNumber");
        for (int id : CHOICES) {
            View view = activity.findViewById(id);
            if (view.getTag().equals(number) == target) {
                return view;
            }
        }
        throw new AssertionError("no such number");
    }

    @Test
    public void theTargetNumberAmongFourGivesAStarAndTheFifthEndsInAReward() {
        NumberSpotItActivity activity = Robolectric.buildActivity(NumberSpotItActivity.class).setup().get();
        Sounds.idle(2500);

        choice(activity, false).performClick();
        List<Integer> played = Sounds.played();
        assertEquals(R.raw.wrong, (int) played.get(played.size() - 1));

        for (int star = 1; star <= 5; star++) {
            assertNull(shadowOf(activity).getNextStartedActivity());
            choice(activity, true).performClick();
            // The star filled by this pick is STARS[star - 1], so the third right pick fills
            // imageStar3; it is identified by the resource id its drawable was created from.
            assertEquals(R.drawable.nm_star,
                    shadowOf(((android.widget.ImageView) activity.findViewById(STARS[star - 1])).getDrawable())
                            .getCreatedFromResId());
            Sounds.idle(2000);
        }
        // Two more seconds after the fifth star's own idle let the delayed reward start run.
        Sounds.idle(2000);
        assertNotNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(true, Sounds.played().contains(R.raw.clap));
    }

    /**
     * A static field, so it is initialised before any test method runs, even though it is declared
     * below its first use.
     */
    private static final int[] STARS = {R.id.imageStar1, R.id.imageStar2, R.id.imageStar3, R.id.imageStar4, R.id.imageStar5};
}
