/*
 * Opens the number menu and taps its tiles in order. Each tap must start the activity at the same
 * index in screens, and the tracing tile must open the colouring book with the NUMBER_TRACING game
 * type. The test also checks the intro sound on launch and the tile tap sound. The order of
 * screens must match the adapter order, and its length must match the item count.
 */
package net.sellevex.kids.education.ui.number;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.learn.model.GameType;

import net.sellevex.kids.education.ui.coloring.ColoringGameActivity;
import net.sellevex.kids.vietnames.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NumberGameActivityTest {

    @Before
    public void setUp() {
        Sounds.record();
    }

    @Test
    public void eachNumberMenuTileOpensItsScreenAndTracingOpensTheColouringBook() {
        NumberGameActivity activity = Robolectric.buildActivity(NumberGameActivity.class).setup().get();
        assertTrue(Sounds.played().contains(R.raw.lets_count));
        RecyclerView tiles = activity.findViewById(R.id.recyclerNumber);
        Class<?>[] screens = {NumberLearnActivity.class, NumberCountActivity.class, NumberQuizActivity.class,
                NumberMatchingActivity.class, NumberSequenceActivity.class, ColoringGameActivity.class,
                NumberPracticeActivity.class, NumberSpotItActivity.class, NumberSortingActivity.class,
                NumberPracticeCountActivity.class, NumberFarmingActivity.class, NumberMathActivity.class,
                NumberMathTrainActivity.class, NumberMathFishActivity.class, NumberCannonBallActivity.class,
                NumberBrickWallActivity.class};
        assertEquals(screens.length, tiles.getAdapter().getItemCount());
        for (int i = 0; i < screens.length; i++) {
            // Scrolling first lets the tile at i get a view holder; the fixed 2000x400 layout then
            // binds it, otherwise findViewHolderForAdapterPosition returns null.
            tiles.scrollToPosition(i);
            tiles.measure(0, 0);
            tiles.layout(0, 0, 2000, 400);
            assertTrue(tiles.findViewHolderForAdapterPosition(i).itemView.performClick());
            Sounds.idle(500);
            // getNextStartedActivity consumes the recorded intent, so each iteration sees only the
            // start caused by its own click.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            if (screens[i] == ColoringGameActivity.class) {
                // Only the colouring tile is checked for the game type under key_game_type.
                assertEquals(GameType.NUMBER_TRACING, intent.getSerializableExtra("key_game_type"));
            }
        }
        assertTrue(Sounds.played().contains(R.raw.colortouch_4));
    }
}
