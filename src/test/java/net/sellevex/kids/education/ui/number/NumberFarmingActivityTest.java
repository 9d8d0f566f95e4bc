/*
 * Drags each item on the farming field into the tractor, one at a time. After each drag it checks
 * the spoken count, the progress field, and that the clap only comes with the last item. The round
 * size comes from activity.count, which must equal both the field's child count and the tractor's
 * tag. After idling, progress goes back to 0 for the next round.
 */
package net.sellevex.kids.education.ui.number;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import net.sellevex.kids.vietnames.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NumberFarmingActivityTest {

    @Before
    public void setUp() {
        Sounds.record();
    }

    @Test
    public void eachItemDraggedIntoTheTractorCountsAndExactlyNEndTheRound() {
        NumberFarmingActivity activity = Robolectric.buildActivity(NumberFarmingActivity.class).setup().get();
        Sounds.idle(1000);
        int count = activity.count;
        ViewGroup field = activity.findViewById(R.id.recyclerFarming);
        View tractor = activity.findViewById(R.id.layoutTractorContainer);
        assertEquals(count, field.getChildCount());
        assertEquals(count, tractor.getTag());

        for (int n = 1; n <= count; n++) {
            // Each field child wraps the draggable item as its first child; the n-th count uses
            // child n - 1.
            View item = ((ViewGroup) field.getChildAt(n - 1)).getChildAt(0);
            long now = SystemClock.uptimeMillis();
            // A touch down on the item must speak the running number, e.g. the third item says
            // Sounds.number(3).
            item.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0));
            assertTrue(Sounds.played().contains(Sounds.number(n)));
            Drops.drop(item, tractor);
            assertEquals(n, activity.progress);
            assertEquals(View.INVISIBLE, item.getVisibility());
            // The clap must be missing after every drop before the last and present after it, e.g.
            // with count 4 it appears only at n == 4.
            assertEquals(n == count, Sounds.played().contains(R.raw.clap));
        }
        assertEquals(View.VISIBLE, activity.findViewById(R.id.imageFarmingObj3).getVisibility());

        Sounds.idle(2500);
        assertEquals(0, activity.progress);
        assertFalse(activity.findViewById(R.id.imageFarmingObj1).getVisibility() == View.VISIBLE);
    }
}
