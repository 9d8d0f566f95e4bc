/*
 * Tests the maze picker and one maze game by sending touches to the centres of MazeView cells. The
 * game test first steps into a wall next to the start and expects one mistake. It then finds a
 * route from the top-left cell to the bottom-right one with a breadth-first search that asks the
 * maze which cells are open. It traces that route touch by touch and expects a win and a reward
 * screen. Finally it returns RESULT_OK from the reward and expects the game to move on to the next
 * position and level.
 */
package net.sellevex.kids.education.ui.maze;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayDeque;

import maze.MazeView;
import net.sellevex.kids.education.ui.reward.DiamondRewardActivity;
import net.sellevex.kids.education.ui.reward.StickerRewardActivity;
import net.sellevex.kids.vietnames.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MazeGamesTest {

    @Before
    public void setUp() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(300, 0));
    }

    static void touch(MazeView maze, int row, int col) {
        // Cell size uses integer division. If mazeSize were 900 and CELLS 10, cells would be 90 px
        // wide and (row 2, col 3) would be touched at x = left + 315, y = 225. y carries no top
        // offset, so the maze is taken to start at the view's top.
        int cell = maze.mazeSize / MazeView.CELLS;
        long now = SystemClock.uptimeMillis();
        // Only a move event is sent, with no ACTION_DOWN before it, and each touch counts as one
        // step from the current cell.
        MotionEvent event = MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE,
                maze.left + col * cell + cell / 2f, row * cell + cell / 2f, 0);
        maze.dispatchTouchEvent(event);
    }

    @Test
    public void aPickedMazeOpensAtItsPosition() {
        MazePictureActivity activity = Robolectric.buildActivity(MazePictureActivity.class).setup().get();
        RecyclerView recycler = activity.findViewById(R.id.recyclerPicture);
        recycler.measure(View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 8000, 600);
        recycler.findViewHolderForAdapterPosition(3).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MazeGameActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("position", -1));
    }

    @Test
    public void tracingThePathToTheEndWinsAndAWallCountsAMistake() {
        Intent intent = new Intent().putExtra("position", 3);
        MazeGameActivity activity = Robolectric.buildActivity(MazeGameActivity.class, intent).setup().get();
        MazeView maze = activity.mazeView;
        assertTrue(maze.mazeSize > 0);
        // a wall next to the start: a step through it is a mistake
        if (!maze.isOpen(0, 1)) {
            // Whichever of the two neighbours of the start is closed is touched. The test expects
            // at least one of them to be a wall.
            touch(maze, 0, 1);
        } else {
            touch(maze, 1, 0);
        }
        assertEquals(1, activity.mistakeCount);
        // the path, found by a walk of the open cells, traced step by step
        int n = MazeView.CELLS;
        int[][] from = new int[n * n][];
        ArrayDeque<int[]> queue = new ArrayDeque<>();
        queue.add(new int[]{0, 0});
        // Marking the start in `from` keeps the search from queuing it again. It is also where the
        // path rebuild stops.
        from[0] = new int[]{0, 0};
        while (!queue.isEmpty()) {
            int[] cell = queue.poll();
            // row and col are set to the cell being expanded before isOpen is called, so each
            // neighbour is judged from that cell.
            maze.row = cell[0];
            maze.col = cell[1];
            for (int[] d : new int[][]{{0, 1}, {1, 0}, {0, -1}, {-1, 0}}) {
                int r = cell[0] + d[0], c = cell[1] + d[1];
                if (r >= 0 && r < n && c >= 0 && c < n && from[r * n + c] == null && maze.isOpen(r, c)) {
                    from[r * n + c] = cell;
                    queue.add(new int[]{r, c});
                }
            }
        }
        // The position goes back to the start so the traced touches begin where the player stands.
        maze.row = 0;
        maze.col = 0;
        ArrayDeque<int[]> path = new ArrayDeque<>();
        // The walk follows `from` back from the bottom-right cell and stops at (0,0), whose row
        // plus column is 0, so the start is not touched. push puts the cells in start-to-end
        // order. If the end had not been reached, `from` would give null there.
        for (int[] cell = {n - 1, n - 1}; cell[0] + cell[1] > 0; cell = from[cell[0] * n + cell[1]]) {
            path.push(cell);
        }
        for (int[] cell : path) {
            touch(maze, cell[0], cell[1]);
        }
        assertTrue(activity.isSolved);
        Intent next = shadowOf(activity).getNextStartedActivity();
        String name = next.getComponent().getClassName();
        assertTrue(name.equals(StickerRewardActivity.class.getName()) || name.equals(DiamondRewardActivity.class.getName()));
        // Handing RESULT_OK back from the reward screen, then idling for a second, moves the game
        // from position 3 to 4, and the level becomes the position plus one.
        shadowOf(activity).receiveResult(next, android.app.Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(4, activity.position);
        assertEquals(4 + 1, maze.level);
    }
}
