/*
 * Drives the shape games under Robolectric. The menu opens the match game, and the card screen
 * pages with its arrows. The match, rocket, crocodile and ship games each run until a reward
 * screen starts. Drags are simulated by dispatching started, drop and ended events that carry the
 * dragged view as local state. The main looper is advanced by whole seconds between steps so
 * animations and delayed round changes finish.
 */
package net.sellevex.kids.education.ui.shape;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.DragEvent;
import android.view.View;

import net.sellevex.kids.education.ui.reward.DiamondRewardActivity;
import net.sellevex.kids.education.ui.reward.StickerRewardActivity;
import net.sellevex.kids.vietnames.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.DragEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ShapeGamesTest {

    @Before
    public void setUp() {
        // Shadowed players report a 300 ms duration, so the games' sounds can play.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(300, 0));
    }

    /**
     * Advances the main looper by the given whole seconds, running every task that falls due.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * The dragged view travels as local state, so a drop listener can read it back with
     * getLocalState; the result is true.
     */
    private static DragEvent dragEvent(int action, View dragged) {
        return DragEventBuilder.newBuilder().setAction(action).setLocalState(dragged).setResult(true).build();
    }

    /** A drag of the dragged view from start to a drop on the target, as the platform dispatches it. */
    private static void drop(View dragged, View target) {
        // Started goes to the whole tree from the root, because a view sees the later events of a
        // drag only if it accepted the started event. The drop goes only to the target, and ended
        // goes to the tree again.
        View root = dragged.getRootView();
        root.dispatchDragEvent(dragEvent(DragEvent.ACTION_DRAG_STARTED, dragged));
        target.dispatchDragEvent(dragEvent(DragEvent.ACTION_DROP, dragged));
        root.dispatchDragEvent(dragEvent(DragEvent.ACTION_DRAG_ENDED, dragged));
    }

    private static void assertRewardStarted(android.app.Activity activity) {
        // Takes the next started intent, which must exist and open either the diamond or the
        // sticker reward screen.
        Intent reward = shadowOf(activity).getNextStartedActivity();
        assertNotNull(reward);
        assertTrue(Arrays.asList(DiamondRewardActivity.class.getName(), StickerRewardActivity.class.getName())
                .contains(reward.getComponent().getClassName()));
    }

    @Test
    public void aMenuTileOpensItsShapeGame() {
        ShapeGameActivity menu = Robolectric.buildActivity(ShapeGameActivity.class).setup().get();
        idle(1);
        androidx.recyclerview.widget.RecyclerView tiles = menu.findViewById(R.id.recyclerShape);
        // The first tile is expected to open ShapeMatchActivity.
        assertTrue(tiles.getChildAt(0).performClick());
        idle(1);
        Intent game = shadowOf(menu).getNextStartedActivity();
        assertEquals(ShapeMatchActivity.class.getName(), game.getComponent().getClassName());
    }

    @Test
    public void fiveMatchedShapesTakeTheDuckAcrossAndOpenAReward() {
        ShapeMatchActivity activity = Robolectric.buildActivity(ShapeMatchActivity.class).setup().get();
        idle(3);
        for (int match = 1; match <= 5; match++) {
            View target = null;
            // Picks the one of three slots whose container tag equals currentShape as the drop
            // target.
            for (int slot : new int[]{R.id.layoutShape1, R.id.layoutShape2, R.id.layoutShape3}) {
                View container = activity.findViewById(slot).findViewById(R.id.dragShapeContainer);
                if (activity.currentShape.equals(container.getTag())) {
                    target = container;
                }
            }
            drop(activity.findViewById(R.id.imageDragShape), target);
            assertEquals(match, activity.correctCount);
            // A correct drop hides the dragged shape.
            assertEquals(View.GONE, activity.findViewById(R.id.imageDragShape).getVisibility());
            // Three seconds bring the next shape; after the fifth match, five seconds let the
            // closing steps and the reward start run.
            idle(match < 5 ? 3 : 5);
        }
        assertRewardStarted(activity);
    }

    @Test
    public void theRightArrowTurnsToTheNextShapeCardAndShowsTheLeftArrow() {
        ShapeCardActivity activity = Robolectric.buildActivity(ShapeCardActivity.class).setup().get();
        idle(1);
        // On the first card the left arrow is hidden.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.imageLeft).getVisibility());
        assertTrue(activity.findViewById(R.id.imageRight).performClick());
        idle(1);
        androidx.viewpager2.widget.ViewPager2 pager = activity.findViewById(R.id.viewPagerCard);
        // One tap on the right arrow moves the pager from page 0 to page 1.
        assertEquals(1, pager.getCurrentItem());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.imageLeft).getVisibility());
    }

    @Test
    public void eightPiecesDroppedOnTheRocketLaunchItAndOpenAReward() {
        ShapeRocketActivity activity = Robolectric.buildActivity(ShapeRocketActivity.class).setup().get();
        idle(1);
        // Eight drops in a row with no idle between them; each adds one child to layoutPieces.
        for (int piece = 0; piece < 8; piece++) {
            drop(activity.findViewById(R.id.imageDragShape), activity.findViewById(R.id.layoutDropRocket));
        }
        assertEquals(8, ((android.view.ViewGroup) activity.findViewById(R.id.layoutPieces)).getChildCount());
        // Six seconds let the launch run, after which the flash is visible and a reward has
        // started.
        idle(6);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.imageFlash).getVisibility());
        assertRewardStarted(activity);
    }

    @Test
    public void nineShapesDroppedOnTheCrocodileOpenAReward() {
        ShapeCrocodileActivity activity = Robolectric.buildActivity(ShapeCrocodileActivity.class).setup().get();
        idle(1);
        // Unlike the rocket loop, a second of looper time follows each of the nine drops.
        for (int piece = 0; piece < 9; piece++) {
            drop(activity.findViewById(R.id.imageDragShape), activity.findViewById(R.id.layoutDropCrocodile));
            idle(1);
        }
        assertEquals(9, ((android.view.ViewGroup) activity.findViewById(R.id.layoutPieces)).getChildCount());
        idle(5);
        // After the ninth piece the drag area is hidden.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.layoutDragShape).getVisibility());
        assertRewardStarted(activity);
    }

    @Test
    public void fiveBuiltShipsOpenAReward() {
        ShapeMelnoViaActivity activity = Robolectric.buildActivity(ShapeMelnoViaActivity.class).setup().get();
        // Three slots and three trays; each tray's piece is dropped on the slot whose tag equals
        // the tray's tag.
        int[] slots = {R.id.layoutSlot1, R.id.layoutSlot2, R.id.layoutSlot3};
        int[] pieces = {R.id.layoutPiece1, R.id.layoutPiece2, R.id.layoutPiece3};
        for (int ship = 1; ship <= 5; ship++) {
            // Three seconds at the start of each ship let the drag area show, which the next line
            // checks.
            idle(3);
            assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutDragContainer).getVisibility());
            for (int piece : pieces) {
                android.view.ViewGroup tray = activity.findViewById(piece);
                for (int slot : slots) {
                    if (tray.getTag().equals(activity.findViewById(slot).getTag())) {
                        drop(tray.getChildAt(0), activity.findViewById(slot));
                    }
                }
            }
            // Filling all three slots earns one star per ship.
            assertEquals(ship, activity.starCount);
            // The fifth ship needs four seconds before the reward starts; earlier ships get three.
            idle(ship < 5 ? 3 : 4);
        }
        assertRewardStarted(activity);
    }
}
