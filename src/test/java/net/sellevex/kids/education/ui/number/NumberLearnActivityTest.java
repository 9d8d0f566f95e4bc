/*
 * Checks four things on the learn screen: the list holds 21 numbers, tapping a number speaks just
 * that number, the play button counts on with the following sounds, and the song button plays
 * count_song.
 */
package net.sellevex.kids.education.ui.number;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import net.sellevex.kids.vietnames.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class NumberLearnActivityTest {

    @Before
    public void setUp() {
        Sounds.record();
    }

    @Test
    public void aTapSpeaksTheNumberAndAutoPlayCountsOnAndTheSongPlays() {
        NumberLearnActivity activity = Robolectric.buildActivity(NumberLearnActivity.class).setup().get();
        Sounds.idle(500);
        RecyclerView recycler = activity.findViewById(R.id.recyclerNumber);
        assertEquals(21, recycler.getAdapter().getItemCount());

        // The recorded list must be exactly n_5, so launch and the first idle played nothing.
        assertTrue(recycler.getChildAt(5).performClick());
        assertEquals(Arrays.asList(R.raw.n_5), Sounds.played());

        activity.findViewById(R.id.imagePlayNumber).performClick();
        Sounds.idle(2500);
        // Within 2500 ms auto-play speaks n_0, n_1 and n_2 after the tapped n_5, so it counts from
        // 0 rather than from the tapped number.
        assertEquals(Arrays.asList(R.raw.n_5, R.raw.n_0, R.raw.n_1, R.raw.n_2), Sounds.played());

        activity.findViewById(R.id.imageSongNumber).performClick();
        Sounds.idle(3000);
        assertEquals(R.raw.count_song, (int) Sounds.played().get(4));
        // The song is the fifth and last sound, so auto-play has stopped by then.
        assertEquals(5, Sounds.played().size());
    }
}
