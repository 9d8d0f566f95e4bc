/*
 * Plays a fishing round. The boat asks for a number, and the test drags the fish with that number
 * to the boat eight times, then expects eight stars and a diamond reward screen. play() advances
 * time in 50 ms slices and draws the window once per slice, so animation driven by drawing keeps
 * pace with the idle time. fish() finds a container by the Integer tag holding its number. One
 * wrong drop comes first and must leave the star count at 0.
 */
package net.sellevex.kids.education.ui.number;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import net.sellevex.kids.education.ui.reward.DiamondRewardActivity;
import net.sellevex.kids.education.widget.dragableviews.AGDragContainer;
import net.sellevex.kids.vietnames.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NumberFishingActivityTest {
    /**
     * The eight fish containers that fish() scans for a given number tag.
     */
    static final int[] FISH = {R.id.layoutDragFish1, R.id.layoutDragFish2, R.id.layoutDragFish3, R.id.layoutDragFish4,
            R.id.layoutDragFish5, R.id.layoutDragFish6, R.id.layoutDragFish7, R.id.layoutDragFish8};

    @Before
    public void setUp() {
        Sounds.record();
    }

    static void play(NumberFishingActivity activity, long millis) {
        View root = activity.getWindow().getDecorView();
        // A 1x1 bitmap is enough as a drawing target; its pixels are never read.
        Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        // Each pass idles then draws, e.g. 8000 ms gives 160 slices.
        for (long t = 0; t < millis; t += 50) {
            Sounds.idle(50);
            root.draw(canvas);
        }
    }

    static AGDragContainer fish(NumberFishingActivity activity, int number) {
        for (int id : FISH) {
            AGDragContainer container = activity.findViewById(id);
            // Integer.valueOf(number).equals compares by value, so a tag that is not an Integer
            // never matches.
            if (Integer.valueOf(number).equals(container.getTag())) {
                return container;
            }
        }
        throw new AssertionError("no fish " + number);
    }

    @Test
    public void dragTheAskedNumbersFishToTheBoat() {
        NumberFishingActivity activity = Robolectric.buildActivity(NumberFishingActivity.class).setup().get();
        play(activity, 8000);
        TextView asked = activity.findViewById(R.id.textDialogueNumber);
        View boat = activity.findViewById(R.id.dragContainer);
        int first = Integer.parseInt(asked.getText().toString());

        // (first + 1) % 8 picks a different number, e.g. asked 3 gives 4 and asked 7 gives 0;
        // fish() throws if no fish carries that number.
        AGDragContainer wrong = fish(activity, (first + 1) % 8);
        Drops.drop(wrong.getChildAt(0), boat);
        assertEquals("0", ((TextView) activity.findViewById(R.id.textStarCount)).getText().toString());

        for (int i = 0; i < 8; i++) {
            // The asked number is read again on every pass because each correct drop brings a new
            // question.
            int number = Integer.parseInt(asked.getText().toString());
            View dragged = fish(activity, number).getChildAt(0);
            long now = SystemClock.uptimeMillis();
            dragged.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0f, 0f, 0));
            assertTrue(Sounds.played().contains(Sounds.number(number)));
            Drops.drop(dragged, boat);
            play(activity, 500);
            // A caught fish's container is hidden.
            assertEquals(View.INVISIBLE, fish(activity, number).getVisibility());
        }
        assertEquals("8", ((TextView) activity.findViewById(R.id.textStarCount)).getText().toString());
        // After all eight catches the started activity must be the diamond reward.
        Intent reward = shadowOf(activity).getNextStartedActivity();
        assertEquals(DiamondRewardActivity.class.getName(), reward.getComponent().getClassName());
    }
}
