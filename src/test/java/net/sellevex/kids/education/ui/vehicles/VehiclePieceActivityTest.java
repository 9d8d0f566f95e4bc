/*
 * Plays the vehicle jigsaw screen: four pieces are dropped on four places under Robolectric. A
 * piece dropped on another piece's place is not counted. Each right drop hides the piece and shows
 * it in its place, and the fourth gives a star. After a short wait the count goes back to zero for
 * the next puzzle.
 */
package net.sellevex.kids.education.ui.vehicles;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.DragEvent;
import android.view.View;

import java.time.Duration;

import databinding.DragPieceBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class VehiclePieceActivityTest {

    @Before
    public void setUp() {
        // Every sound lasts 300 ms with no preparation delay, so completion callbacks arrive
        // within the waits.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(300, 0));
    }

    /**
     * Steps the main looper in 50 ms slices and draws the window each time, so both posted
     * callbacks and view animations move on.
     */
    static void play(VehiclePieceActivity activity, long millis) {
        View root = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            root.draw(canvas);
        }
    }

    // Straight to the target's drag listener: a ViewGroup would hand a drop on to its child.
    static void drop(View dragged, View target) {
        // The listener set with setOnDragListener is kept in the view's mListenerInfo, read here
        // by reflection; a target with no listener makes this throw.
        Object listenerInfo = ReflectionHelpers.getField(target, "mListenerInfo");
        View.OnDragListener listener = ReflectionHelpers.getField(listenerInfo, "mOnDragListener");
        // Only a drop is sent, with the dragged piece as local state and a successful result.
        listener.onDrag(target, DragEvent.obtain(DragEvent.ACTION_DROP, 0f, 0f, 0f, 0f, 0, dragged,
                null, null, null, null, true));
    }

    @Test
    public void dragTheFourPiecesOntoTheirPlaces() {
        VehiclePieceActivity activity = Robolectric.buildActivity(VehiclePieceActivity.class).setup().get();
        play(activity, 2500);
        assertEquals(View.VISIBLE, activity.pieceLayouts.get(0).root.getVisibility());
        DragPieceBinding[] places = {activity.getBinding().dragVeh1, activity.getBinding().dragVeh2,
                activity.getBinding().dragVeh3, activity.getBinding().dragVeh4};

        // Piece 1 dropped on place 0 is a wrong match and must leave the count at zero.
        drop(activity.pieceLayouts.get(1).imagePiece, places[0].dragContainer);
        assertEquals(0, activity.correctCount);

        // Piece i belongs on place i, and each right drop hides the piece and shows its picture in
        // the place.
        for (int quarter = 0; quarter < 4; quarter++) {
            View piece = activity.pieceLayouts.get(quarter).imagePiece;
            drop(piece, places[quarter].dragContainer);
            assertEquals(View.INVISIBLE, piece.getVisibility());
            assertEquals(View.VISIBLE, places[quarter].imagePiece.getVisibility());
        }
        assertEquals(4, activity.correctCount);
        assertEquals("1", activity.getBinding().layoutStarCount.textStarCount.getText().toString());
        // After the finished puzzle settles, the count is reset to zero for the next one.
        play(activity, 2500);
        assertEquals(0, activity.correctCount);
    }
}
