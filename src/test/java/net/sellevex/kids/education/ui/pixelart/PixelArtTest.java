/*
 * Exercises the pixel-art menu and drawing screens. The menu tests lay the RecyclerView out at a
 * fixed size so its view holders exist. They check that tapping a hard design starts the drawing
 * screen with its position and difficulty, and that locking the game shows a lock from position 12
 * on. The drawing test paints every picture cell through simulated touches on the grid and expects
 * the finished dialog only for the matching palette colour. It then checks that the dialog's
 * replay-or-next button moves to the next picture with an empty grid.
 */
package net.sellevex.kids.education.ui.pixelart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.pixelart.view.DiffGameDialog;
import app.pixelart.view.IntTriple;
import app.pixelart.view.PixelGridView;
import app.prefs.AppPreferences;

import net.sellevex.kids.vietnames.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class PixelArtTest {
    @Before
    public void setUp() {
        // Shadowed players report a 300 ms duration, so the screens' sounds can play.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(300, 0));
    }

    /**
     * Builds one MotionEvent at the given point in the view's own coordinates, dispatches it, and
     * returns it to the pool with recycle.
     */
    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Picks the palette colour, then taps each cell of the design with it. */
    private static void paint(PixelArtDrawingActivity activity, int colour) {
        ((ViewGroup) activity.findViewById(R.id.layoutPalette)).getChildAt(colour).performClick();
        // Cell size is the grid size divided by its column or row count; for example, 400 px
        // across 8 columns gives 50 px per cell.
        PixelGridView grid = activity.pixelDrawing;
        float cellWidth = grid.getWidth() / (float) grid.getNumColumns();
        float cellHeight = grid.getHeight() / (float) grid.getNumRows();
        // The loop runs over a copy, so any change the activity makes to pictureCells during the
        // taps cannot disturb it.
        for (IntTriple cell : new ArrayList<>(activity.pictureCells)) {
            // Taps the cell centre: field second is the column and field first is the row. Column
            // 2 with 50 px cells gives x = (2 + 0.5) * 50 = 125.
            float x = (cell.second + 0.5f) * cellWidth;
            float y = (cell.first + 0.5f) * cellHeight;
            // A down followed by an up at the same point makes one tap.
            touch(grid, MotionEvent.ACTION_DOWN, x, y);
            touch(grid, MotionEvent.ACTION_UP, x, y);
        }
        // Runs the work the taps posted, such as showing the dialog, before the caller looks for
        // it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the first DiffGameDialog among the activity's fragments, or null when none is added.
     */
    private static DiffGameDialog dialog(PixelArtDrawingActivity activity) {
        return (DiffGameDialog) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DiffGameDialog).findFirst().orElse(null);
    }

    /**
     * Measures and lays out the list at exactly 1400 by 400 px so the adapter binds holders and
     * findViewHolderForAdapterPosition can return them for the visible positions.
     */
    private static RecyclerView layOut(PixelArtActivity activity) {
        RecyclerView recycler = activity.findViewById(R.id.recyclerPixelArt);
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1400, 400);
        return recycler;
    }

    @Test
    public void hardDesignTapOpensTheDrawingOnIt() {
        PixelArtActivity activity = Robolectric.setupActivity(PixelArtActivity.class);
        // Switches the list to hard designs before the layout binds its rows.
        activity.findViewById(R.id.textHard).performClick();
        RecyclerView recycler = layOut(activity);
        recycler.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.layoutClicker).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PixelArtDrawingActivity.class.getName(), next.getComponent().getClassName());
        // The intent carries the tapped adapter position and is_easy 2 for the hard list.
        assertEquals(1, next.getIntExtra("position", -1));
        assertEquals(2, next.getIntExtra("is_easy", 0));
    }

    @Test
    public void designTwelveOfALockedGameShowsTheLock() {
        // Stores the lock settings as JSON before the activity is created, so the list is built
        // with GAME_PIXEL_ART locked.
        AppPreferences.sharedPreferences.edit()
                .putString("APP_LOCK_GAMES", "{\"isLockGame\":true,\"games\":[\"GAME_PIXEL_ART\"]}").commit();
        RecyclerView recycler = layOut(Robolectric.setupActivity(PixelArtActivity.class));
        // Position 11 stays open while position 12 shows the lock, so the boundary falls between
        // them.
        assertEquals(View.GONE, recycler.findViewHolderForAdapterPosition(11).itemView.findViewById(R.id.imageLock).getVisibility());
        assertEquals(View.VISIBLE, recycler.findViewHolderForAdapterPosition(12).itemView.findViewById(R.id.imageLock).getVisibility());
    }

    @Test
    public void copyingTheHintInItsColoursShowsTheDialogAndReplayMovesOn() {
        // Position 0 with is_easy 1 opens a picture with four cells to paint.
        Intent intent = new Intent().putExtra("position", 0).putExtra("is_easy", 1);
        PixelArtDrawingActivity activity = Robolectric.buildActivity(PixelArtDrawingActivity.class, intent).setup().get();
        assertEquals(4, activity.pictureCells.size());
        // Palette colour 0 fills every cell but shows no dialog, while colour 7 does, so only the
        // matching colour finishes the picture.
        paint(activity, 0);
        assertEquals(null, dialog(activity));
        paint(activity, 7);
        DiffGameDialog shown = dialog(activity);
        assertTrue(shown != null);
        shown.getView().findViewById(R.id.buttonReplayOrNext).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The picture index has advanced from 0 to 1 and the grid's painted pixels are cleared.
        assertEquals(1, activity.picturePosition);
        assertEquals(0, activity.pixelDrawing.getListPixelGrid().size());
    }
}
