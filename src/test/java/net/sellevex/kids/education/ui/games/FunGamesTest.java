/*
 * Robolectric tests that drive the fun-game picker and three arcade games by letting simulated
 * time pass frame by frame. setUp pauses the choreographer and gives every media player a
 * one-minute track, so time moves only inside play(). play() advances the main looper in 50 ms
 * steps and draws the decor view after each step. Each test builds an activity, plays it for a set
 * time, clicks its views, and then checks the score, the next started activity or the result
 * dialog. text() and isReward() read back what the screen shows and where it went.
 */
package net.sellevex.kids.education.ui.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import androidx.recyclerview.widget.RecyclerView;

import dialogs.ResultDialog;
import net.sellevex.kids.education.ui.ant_smasher.AntSmasherActivity;
import net.sellevex.kids.education.ui.monstershoot.MonsterShootActivity;
import net.sellevex.kids.education.ui.reward.DiamondRewardActivity;
import net.sellevex.kids.education.ui.reward.StickerRewardActivity;
import net.sellevex.kids.education.ui.wakamole.WakaMoleActivity;
import net.sellevex.kids.vietnames.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class FunGamesTest {

    @Before
    public void setUp() {
        // The games' spawn loops never end: frames run only as the test lets time pass.
        ShadowChoreographer.setPaused(true);
        // The screens' music loops; a looping player restarts at its end and, under a paused looper,
        // posts its next loop twice, so a long track keeps the loops few.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> {
            // The first argument is the track length in milliseconds and the second is the
            // preparation delay, so prepare completes at once.
            ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(60000, 0);
            info.scheduleEventAtOffset(60000, (player, shadow) -> { });
            return info;
        });
    }

    // Lets time pass, drawing the screen each frame so that view animations run and end.
    static void play(Activity activity, long millis) {
        View root = activity.getWindow().getDecorView();
        // The canvas only gives draw() a target, so a 1×1 bitmap is enough.
        Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        // Time moves in whole 50 ms steps, so a request that is not a multiple of 50 rounds up:
        // 1100 ms is 22 steps, and 1110 ms is 23 steps, or 1150 ms.
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            root.draw(canvas);
        }
    }

    /**
     * The intent must name an explicit component; getComponent() is dereferenced directly.
     */
    static boolean isReward(Intent intent) {
        String name = intent.getComponent().getClassName();
        return name.equals(StickerRewardActivity.class.getName()) || name.equals(DiamondRewardActivity.class.getName());
    }

    /**
     * The id must resolve to a TextView on the current layout, or the cast fails.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void funGameTilesOpenTheirGames() {
        // The order must match the picker's adapter positions 0, 1 and 2.
        Class<?>[] games = {AntSmasherActivity.class, MonsterShootActivity.class, WakaMoleActivity.class};
        FunGameActivity activity = Robolectric.buildActivity(FunGameActivity.class).setup().get();
        play(activity, 500);
        RecyclerView recycler = activity.findViewById(R.id.recyclerFunGames);
        for (int i = 0; i < games.length; i++) {
            // The list is measured and laid out again before every lookup, so the tile at position
            // i is bound and its view holder is not null. The 8000 px width leaves room for all
            // three tiles.
            recycler.measure(View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
            recycler.layout(0, 0, 8000, 600);
            recycler.findViewHolderForAdapterPosition(i).itemView.performClick();
            // The second of play lets a delayed start run before the started intent is read.
            play(activity, 1000);
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // start its own click caused.
            assertEquals(games[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void antSmasherCountsASmashedAnt() {
        AntSmasherActivity activity = Robolectric.buildActivity(AntSmasherActivity.class).setup().get();
        // After 1.1 s exactly one ant is expected on the board.
        play(activity, 1100);
        ViewGroup ants = activity.findViewById(R.id.layoutAnts);
        assertEquals(1, ants.getChildCount());
        ants.getChildAt(0).performClick();
        assertEquals(0, ants.getChildCount());
        assertEquals("1", text(activity, R.id.textScore));
        // After seven more seconds fewer than seven ants may remain, which limits how fast ants
        // pile up.
        play(activity, 7000);
        assertTrue(ants.getChildCount() < 7);
    }

    @Test
    public void monsterShootCountsAHitAndEndsWithAReward() {
        ActivityController<MonsterShootActivity> controller = Robolectric.buildActivity(MonsterShootActivity.class).setup();
        MonsterShootActivity activity = controller.get();
        // The gun is expected to be enabled once 4.5 s have passed.
        play(activity, 4500);
        assertTrue(activity.findViewById(R.id.imageGun).isEnabled());
        activity.findViewById(R.id.imageGun).performClick();
        ViewGroup left = activity.findViewById(R.id.layoutMonsterLeft);
        // The last child is the most recently added monster item.
        ViewGroup item = (ViewGroup) left.getChildAt(left.getChildCount() - 1);
        item.findViewById(R.id.imageMonster).performClick();
        assertEquals("1", text(activity, R.id.textScore));
        // the last second of the round: a pause and resume start the timer again from the time left
        activity.setTimeLeftInMillis(1000);
        controller.pause().resume();
        // 1.5 s is more than the second left, so the round ends inside this call.
        play(activity, 1500);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertTrue(isReward(next));
        // After the round ends the gun is disabled.
        assertTrue(!activity.findViewById(R.id.imageGun).isEnabled());
    }

    @Test
    public void wakaMoleScoresAHitMoleAndShowsTheResultAtTheEnd() {
        ActivityController<WakaMoleActivity> controller = Robolectric.buildActivity(WakaMoleActivity.class).setup();
        WakaMoleActivity activity = controller.get();
        play(activity, 4000);
        // a mole (not a bomb) that is up in its hole
        View mole = null;
        // This polls in 100 ms steps for at most 5 s. If no mole comes up in that time, mole stays
        // null and the click below throws.
        for (int i = 0; i < 50 && mole == null; i++) {
            play(activity, 100);
            for (View ham : activity.listHamViews) {
                // String.valueOf turns a null tag into "null", so an untagged view is skipped
                // instead of throwing.
                if (ham.isEnabled() && ham.getVisibility() == View.VISIBLE && String.valueOf(ham.getTag()).startsWith("MOLE")) {
                    mole = ham;
                }
            }
        }
        mole.performClick();
        assertEquals("1", text(activity, R.id.textScore));
        // A hit on a mole costs no life; lives stays at its start value of 3.
        assertEquals(3, activity.lives);
        activity.timeLeft = 1000;
        controller.pause().resume();
        play(activity, 1500);
        ResultDialog dialog = (ResultDialog) activity.getSupportFragmentManager().findFragmentByTag("ResultDialog");
        assertNotNull(dialog);
        // The result button starts a new round, and that resets the score to 0.
        dialog.getView().findViewById(R.id.buttonResult).performClick();
        assertEquals("0", text(activity, R.id.textScore));
    }

    @Test
    public void wakaMoleSpawnsAtItsPaceAfterAPauseAndNoMoreBehindTheResult() {
        ActivityController<WakaMoleActivity> controller = Robolectric.buildActivity(WakaMoleActivity.class).setup();
        WakaMoleActivity activity = controller.get();
        // until the start countdown has run out and moles come up
        while (activity.startCount >= 0) {
            play(activity, 100);
        }
        controller.pause().resume();
        int hole = activity.indexHam;
        // one spawn every 700 ms: three in 2.4 s
        play(activity, 2400);
        // Adding 8 before the modulo handles wrap-around over the 8 holes. For example, from hole
        // 6 to hole 1 gives (1 - 6 + 8) % 8 = 3.
        assertEquals("holes moved on", 3, (activity.indexHam - hole + 8) % 8);

        activity.timeLeft = 1000;
        controller.pause().resume();
        play(activity, 1500);
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("ResultDialog"));
        // With the result dialog open, a pause and resume must not restart spawning. 2.1 s would
        // be three spawns at the 700 ms pace.
        hole = activity.indexHam;
        controller.pause().resume();
        play(activity, 2100);
        assertEquals("no mole comes up behind the result", hole, activity.indexHam);
    }
}
