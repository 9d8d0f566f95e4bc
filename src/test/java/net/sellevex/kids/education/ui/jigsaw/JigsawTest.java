/*
 * Robolectric tests for the jigsaw picture list and the drag-to-place puzzle. touch() builds a
 * single-pointer MotionEvent stamped with the current uptime and dispatches it to a piece. drag()
 * sends a down event at the piece's current margins, then a move and an up at the target.
 * startGame opens the game on picture position 3 and drains the main looper, so the pieces exist
 * before the tests read activity.pieces.
 */
package net.sellevex.kids.education.ui.jigsaw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.jigsaw.JigsawNextFragment;
import app.jigsaw.JigsawPieceView;

import net.sellevex.kids.vietnames.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class JigsawTest {
    @Before
    public void setUp() {
        // Every sound gets a 300 ms track, so playback ends quickly in looper time.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(300, 0));
    }

    private static void touch(View piece, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are the same instant, and the meta state is 0.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        piece.dispatchTouchEvent(event);
        // The event goes back to the pool after it is dispatched and is not used again.
        event.recycle();
    }

    /** Drags the piece by its top-left corner to the given margins. */
    private static void drag(JigsawPieceView piece, int left, int top) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) piece.getLayoutParams();
        touch(piece, MotionEvent.ACTION_DOWN, params.leftMargin, params.topMargin);
        touch(piece, MotionEvent.ACTION_MOVE, left, top);
        touch(piece, MotionEvent.ACTION_UP, left, top);
    }

    private JigsawGameActivity startGame() {
        // The picture is chosen through the "position" extra, the same key the picture list puts
        // on its intent.
        Intent intent = new Intent().putExtra("position", 3);
        JigsawGameActivity activity = Robolectric.buildActivity(JigsawGameActivity.class, intent).setup().get();
        // Idling runs the posted work, so the pieces are built before the activity is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void pictureTapOpensTheGameOnThatPicture() {
        JigsawPictureActivity activity = Robolectric.setupActivity(JigsawPictureActivity.class);
        RecyclerView recycler = activity.findViewById(R.id.recyclerJigsaw);
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1000, 400);
        // A tap on adapter position 2 is expected to start the game with position 3.
        recycler.findViewHolderForAdapterPosition(2).itemView.performClick();
        // The start happens after a delay, so 600 ms of looper time pass before the intent is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(JigsawGameActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("position", 0));
    }

    @Test
    public void placingEveryPieceOpensTheNextPicture() {
        JigsawGameActivity activity = startGame();
        assertEquals(4, activity.pieces.size());
        // The loop runs over an array copy, so it does not depend on the list staying unchanged
        // while pieces are placed.
        for (JigsawPieceView piece : activity.pieces.toArray(new JigsawPieceView[0])) {
            // Two pixels from the home spot is close enough to snap, and after that the piece can
            // no longer move.
            drag(piece, piece.xCoord + 2, piece.yCoord + 2);
            assertFalse(piece.canMove);
        }
        // The next-picture fragment appears only after 1.6 s of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        Fragment shown = activity.getSupportFragmentManager().getFragments().get(0);
        assertTrue(shown instanceof JigsawNextFragment);
        // pieceIndex equals the piece count of 4.
        assertEquals(4, ((JigsawNextFragment) shown).pieceIndex);
    }

    @Test
    public void pieceSnapsOnlyNearItsPlace() {
        JigsawGameActivity activity = startGame();
        JigsawPieceView piece = activity.pieces.get(3);
        // Half a piece away from home is too far to snap, so the piece stays movable.
        drag(piece, piece.xCoord + piece.pieceWidth / 2, piece.yCoord + piece.pieceHeight / 2);
        assertTrue(piece.canMove);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) piece.getLayoutParams();
        // Three pixels off snaps the piece, and its left margin is set exactly to xCoord.
        drag(piece, piece.xCoord - 3, piece.yCoord + 3);
        assertFalse(piece.canMove);
        assertEquals(piece.xCoord, params.leftMargin);
        // Only the second drag placed a piece, so the count is 1.
        assertEquals(1, activity.placedCount);
    }
}
