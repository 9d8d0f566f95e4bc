/*
 * Plays the brick wall game through two phases. Ten number pieces are dropped back on the walls
 * for their numbers, after one drop on a wrong wall, and then the brick asked for each round is
 * tapped, after one wrong tap. Sounds.record() starts a log before each test, and Sounds.played()
 * lists the raw ids played so far, which is how the wrong, find, break and complete sounds are
 * checked. `play` advances the looper and draws so animations end, and the test ends by checking
 * the reward screen.
 */
package net.sellevex.kids.education.ui.number;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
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

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NumberBrickWallActivityTest {
    /**
     * The walls for 10, 20 and so on up to 100, in order, so that `wall` can index them by number.
     */
    private static final int[] WALLS = {R.id.layoutBrickWall10, R.id.layoutBrickWall20, R.id.layoutBrickWall30,
            R.id.layoutBrickWall40, R.id.layoutBrickWall50, R.id.layoutBrickWall60, R.id.layoutBrickWall70,
            R.id.layoutBrickWall80, R.id.layoutBrickWall90, R.id.layoutBrickWall100};
    private static final int[] PIECES = {R.id.dragBrick1, R.id.dragBrick2, R.id.dragBrick3, R.id.dragBrick4,
            R.id.dragBrick5, R.id.dragBrick6, R.id.dragBrick7, R.id.dragBrick8, R.id.dragBrick9, R.id.dragBrick10};

    @Before
    public void setUp() {
        Sounds.record();
    }

    // Lets time pass, drawing the screen each frame so that view animations run and end.
    static void play(Activity activity, long millis) {
        View root = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            root.draw(canvas);
        }
    }

    private static View wall(Activity activity, int number) {
        // Maps a multiple of ten to its wall: 30 gives 30 / 10 - 1 = 2, the wall for 30. Any other
        // number picks a wrong wall or goes out of range.
        return activity.findViewById(WALLS[number / 10 - 1]);
    }

    private static View brick(Activity activity, int number) {
        View brick = wall(activity, number).findViewById(R.id.layoutBrick);
        // A brick that is not enabled could not take the tap, so the test stops there.
        assertTrue(brick.isEnabled());
        return brick;
    }

    private static int lastSound() {
        List<Integer> played = Sounds.played();
        // The last sound played. It fails if nothing has been played.
        return played.get(played.size() - 1);
    }

    @Test
    public void thePiecesGoBackOnTheWallThenTheAskedBricksAreTappedAndTheEndOpensAReward() {
        NumberBrickWallActivity activity = Robolectric.buildActivity(NumberBrickWallActivity.class).setup().get();
        // The 14 s let the intro finish and the pieces show for dragging.
        play(activity, 14000);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutDragNumber).getVisibility());

        ViewGroup first = activity.findViewById(PIECES[0]);
        int number = (Integer) first.getTag();
        // Any wall but the piece's own: 20 for the piece numbered 10, otherwise 10.
        Drops.drop(first.getChildAt(0), wall(activity, number == 10 ? 20 : 10));
        assertEquals(R.raw.wrong, lastSound());
        for (int id : PIECES) {
            ViewGroup piece = activity.findViewById(id);
            Drops.drop(piece.getChildAt(0), wall(activity, (Integer) piece.getTag()));
            // A piece dropped on its own wall hides its tile.
            assertEquals(View.INVISIBLE, piece.getChildAt(0).getVisibility());
        }
        play(activity, 4000);

        for (int found = 0; found < 10; found++) {
            int asked = activity.targetNumber;
            assertTrue(Sounds.played().contains(R.raw.can_you_find));
            if (found == 0) {
                // Wrong sounds from the drag phase are already in the log, so the count before the
                // tap is the base.
                int wrong = Collections.frequency(Sounds.played(), R.raw.wrong);
                brick(activity, asked == 10 ? 20 : 10).performClick();
                assertEquals(wrong + 1, Collections.frequency(Sounds.played(), R.raw.wrong));
            }
            // No reward opens before the tenth brick.
            assertNull(shadowOf(activity).getNextStartedActivity());
            brick(activity, asked).performClick();
            assertTrue(Sounds.played().contains(R.raw.wall_break));
            play(activity, 1500);
            assertEquals(found + 1, activity.countBrickCorrect);
        }
        // The 4500 ms after the last brick let the completion sound play and the reward screen
        // start.
        play(activity, 4500);
        assertTrue(Sounds.played().contains(R.raw.quest_complete));
        Intent reward = shadowOf(activity).getNextStartedActivity();
        String screen = reward.getComponent().getClassName();
        assertTrue(screen, Arrays.asList(DiamondRewardActivity.class.getName(),
                StickerRewardActivity.class.getName()).contains(screen));
    }
}
