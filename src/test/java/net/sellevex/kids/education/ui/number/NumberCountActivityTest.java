/*
 * Checks that both the number strip and the arrow buttons move the ViewPager2 and that each page
 * speaks its number. Page k speaks n_(k+1): the test starts on page 0 saying n_1, taps strip child
 * 2 to reach page 2 saying n_3, then taps the right arrow to reach page 3 saying n_4.
 */
package net.sellevex.kids.education.ui.number;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import net.sellevex.kids.vietnames.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NumberCountActivityTest {

    @Before
    public void setUp() {
        Sounds.record();
    }

    @Test
    public void aStripTapTurnsThePagerAndEachPageSpeaks() {
        NumberCountActivity activity = Robolectric.buildActivity(NumberCountActivity.class).setup().get();
        Sounds.idle(500);
        ViewPager2 pager = activity.findViewById(R.id.viewPagerNumber);
        RecyclerView strip = activity.findViewById(R.id.recyclerNumber);
        assertEquals("the first page speaks", R.raw.n_1, (int) Sounds.played().get(0));

        strip.getChildAt(2).performClick();
        Sounds.idle(500);
        assertEquals(2, pager.getCurrentItem());
        assertEquals(R.raw.n_3, (int) Sounds.played().get(Sounds.played().size() - 1));

        activity.findViewById(R.id.buttonArrowRight).performClick();
        Sounds.idle(500);
        assertEquals(3, pager.getCurrentItem());
        assertEquals(R.raw.n_4, (int) Sounds.played().get(Sounds.played().size() - 1));
        // Once the pager has left the first page, the left arrow is shown.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.buttonArrowLeft).getVisibility());
    }
}
