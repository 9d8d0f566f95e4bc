/*
 * Robolectric tests of the spot-the-difference game: the picture list with its lock icons, play
 * rounds that end in a win or in a lost game, and the unlock prompt. Taps are given as points in a
 * 1920 x 1080 frame, the frame the difference points use, and are scaled to the play activity's
 * screenWidth and screenHeight. The list's RecyclerView is measured and laid out by hand, because
 * a view holder only exists for a position that has been laid out. The open helper clicks an item,
 * captures the intent the list started and builds the play screen from that intent.
 */
package net.sellevex.kids.education.ui.difference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.difference.DifferenceResultDialog;
import app.prefs.AppPreferences;
import app.reward.ui.UnlockGameDialog;

import net.sellevex.kids.education.entity.DifferencePicture;
import net.sellevex.kids.education.entity.DifferencePoint;
import net.sellevex.kids.vietnames.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DifferenceTest {
    @Before
    public void setUp() {
        // Every sound gets a 300 ms media info, so the game's sound effects load without error.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(300, 0));
    }

    /** Taps the left picture at a point of the 1920 x 1080 frame the difference points use. */
    private static void tap(DifferencePlayActivity activity, int x, int y) {
        View layout = activity.findViewById(R.id.layoutOne);
        long now = SystemClock.uptimeMillis();
        // The point is scaled to the activity's screen size. For example, with a screenWidth of
        // 960, x = 900 becomes 900 / 1920 * 960 = 450.
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN,
                x / 1920f * activity.screenWidth, y / 1080f * activity.screenHeight, 0);
        // Only a DOWN event is sent, so the layout's touch handling must react to DOWN alone.
        layout.dispatchTouchEvent(down);
        down.recycle();
        // idle() runs only the tasks due now; it does not move the clock, so delayed work is not
        // run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RecyclerView pictureList() {
        DifferencePictureActivity list = Robolectric.setupActivity(DifferencePictureActivity.class);
        RecyclerView recycler = list.findViewById(R.id.recyclerPicture);
        // A fixed size of 1000 x 400 gives the list room to bind its items.
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, and
        // the helpers below would then throw.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1000, 400);
        return recycler;
    }

    private static DifferencePlayActivity open(RecyclerView recycler, int position) {
        recycler.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Moves the clock 600 ms so that delayed work from the click runs before the started
        // intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // The RecyclerView's context is the list activity, which is what records the started
        // intent.
        Intent next = shadowOf((Activity) recycler.getContext()).getNextStartedActivity();
        assertEquals(DifferencePlayActivity.class.getName(), next.getComponent().getClassName());
        DifferencePlayActivity activity = Robolectric.buildActivity(DifferencePlayActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private DifferencePlayActivity startFirstPicture() {
        return open(pictureList(), 0);
    }

    private static int lockOf(RecyclerView recycler, int position) {
        // Gives the visibility constant (VISIBLE, INVISIBLE or GONE) of the lock icon on the item
        // at that position.
        return recycler.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.imageLock).getVisibility();
    }

    private static DifferenceResultDialog dialog(DifferencePlayActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DifferenceResultDialog) {
                return (DifferenceResultDialog) fragment;
            }
        }
        // null means no result dialog is showing yet.
        return null;
    }

    @Test
    public void fiveDifferencesFoundShowTheWinAndNextLoadsTheNextPicture() {
        DifferencePlayActivity activity = startFirstPicture();
        assertEquals(1, activity.picture.getId());
        // Taps each difference point of picture 1 in turn. These are points in the 1920 x 1080
        // frame.
        for (DifferencePoint point : activity.picture.getPoints()) {
            tap(activity, point.getX(), point.getY());
        }
        assertEquals(5, activity.foundCount);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.imageCorrectDiff5).getVisibility());
        DifferenceResultDialog result = dialog(activity);
        // After all five are found, the dialog shows a win, not a game over. Its button loads
        // picture 2 and resets foodCount to 0.
        assertFalse(result.isGameOver);
        result.getView().findViewById(R.id.buttonReplayOrNext).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, activity.picture.getId());
        assertEquals(0, activity.foundCount);
    }

    @Test
    public void threeMissesEndTheGame() {
        DifferencePlayActivity activity = startFirstPicture();
        // These three points are expected to miss every difference of picture 1. The first miss
        // hides one life and shows no dialog; the third miss opens the dialog in its game-over
        // state.
        tap(activity, 900, 50);
        assertEquals(1, activity.wrongCount);
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.imageLife1).getVisibility());
        assertEquals(null, dialog(activity));
        tap(activity, 50, 950);
        tap(activity, 450, 50);
        assertEquals(0, activity.foundCount);
        assertTrue(dialog(activity).isGameOver);
    }

    @Test
    public void pictureElevenOfALockedGameShowsTheLockAndOpeningItAsksToUnlock() {
        AppPreferences.sharedPreferences.edit().putString("APP_LOCK_GAMES",
                "{\"isLockGame\":true,\"frequencyLockGame\":0,\"games\":[\"GAME_DIFFERENCE\"]}").commit();
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setDefaultNetworkActive(false);
        shadowOf(manager).setActiveNetworkInfo(null);
        RecyclerView recycler = pictureList();
        // Position 9, the tenth picture, has no lock, and position 10, the eleventh, shows one.
        // Opening position 10 loads the picture with id 11 and prompts to unlock.
        assertEquals(View.GONE, lockOf(recycler, 9));
        assertEquals(View.VISIBLE, lockOf(recycler, 10));
        DifferencePlayActivity activity = open(recycler, 10);
        assertEquals(11, activity.picture.getId());
        assertTrue(activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof UnlockGameDialog));
    }
}
