/*
 * Tests the memory menu and the matching game under Robolectric. The menu test picks the animal
 * set and the easy level in the difficulty dialog and checks the extras sent to the matching game.
 * The game test plays three boards with `clearBoard`, which knows every tile's picture through the
 * board's config. It first flips a wrong pair and waits for it to turn back, then flips each tile
 * with its match, using `play` so the flip animations finish. It checks the board sizes, the
 * smiley count and the reward screen.
 */
package net.sellevex.kids.education.ui.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.memory.board.BoardConfig;
import app.prefs.AppPreferences;
import app.reward.ui.DifficultyDialog;

import net.sellevex.kids.education.ui.reward.DiamondRewardActivity;
import net.sellevex.kids.education.ui.reward.StickerRewardActivity;
import net.sellevex.kids.vietnames.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MemoryTest {
    @Before
    public void setUp() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(300, 0));
    }

    // Runs the looper in 50 ms steps, drawing each step so view animations (the card flips) run.
    static void play(Activity activity, long millis) {
        View root = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            root.draw(canvas);
        }
    }

    @Test
    public void animalSetOnEasyOpensTheMatchingGame() {
        MemoryActivity activity = Robolectric.setupActivity(MemoryActivity.class);
        activity.findViewById(R.id.imageCardAnimal).performClick();
        // Idling lets the dialog fragment's transaction commit, so it can be found among the
        // fragments.
        shadowOf(Looper.getMainLooper()).idle();
        DifficultyDialog dialog = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DifficultyDialog) {
                dialog = (DifficultyDialog) fragment;
            }
        }
        dialog.getView().findViewById(R.id.imageEasy).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MemoryMatchingActivity.class.getName(), next.getComponent().getClassName());
        // The animal set is sent as game type 3, and easy as is_easy 1.
        assertEquals(3, next.getIntExtra("key_game_type", 0));
        assertEquals(1, next.getIntExtra("is_easy", 0));
    }

    /** Flips every pair of the board: a wrong pair first, which turns back, then the matching ones. */
    private static void clearBoard(MemoryMatchingActivity activity) {
        BoardGameView board = activity.findViewById(R.id.viewBoardGame);
        BoardConfig config = BoardGameView.getBoardConfig(board);
        List<Integer> left = new ArrayList<>();
        for (int i = 0; i < config.listTile.size(); i++) {
            left.add(i);
        }
        // wrong starts at 1 and moves past every tile with the same picture as tile 0. It stops at
        // the first tile that cannot match tile 0.
        int wrong = 1;
        while (config.listTile.get(wrong).resImage == config.listTile.get(0).resImage) {
            wrong++;
        }
        board.tileViews.get(0).performClick();
        play(activity, 800);
        board.tileViews.get(wrong).performClick();
        play(activity, 2600);
        // The 2600 ms let the mismatched cards turn back, after which no card counts as flipped.
        assertEquals(0, board.flipCount);
        while (!left.isEmpty()) {
            int first = left.remove(0);
            int second = -1;
            // The last remaining tile with the same picture is chosen. When each picture appears
            // twice there is exactly one.
            for (int i : left) {
                if (config.listTile.get(i).resImage == config.listTile.get(first).resImage) {
                    second = i;
                }
            }
            // remove(Integer) removes the value, not the element at that index, which remove(int)
            // would do.
            left.remove(Integer.valueOf(second));
            board.tileViews.get(first).performClick();
            play(activity, 800);
            board.tileViews.get(second).performClick();
            play(activity, 2000);
        }
        // The extra 2000 ms let the finished board give way to the next one, or to the reward.
        play(activity, 2000);
    }

    @Test
    public void threeBoardsWonGiveThreeSmileysAndAReward() {
        // the looping background music is left off here (Robolectric's looping player floods the looper)
        AppPreferences.sharedPreferences.edit().putBoolean("MUSIC", false).commit();
        // Same extras as the menu sends for animals on easy.
        Intent intent = new Intent().putExtra("key_game_type", 3).putExtra("is_easy", 1);
        MemoryMatchingActivity activity = Robolectric.buildActivity(MemoryMatchingActivity.class, intent).setup().get();
        // Idling lets the setup's posted work run before the speech toggle is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        // with speech off a found pair shows no picture pop-up
        activity.findViewById(R.id.imageSpeech).performClick();
        // On easy the first board has six tiles and the second has eight.
        assertEquals(6, BoardGameView.getBoardConfig(activity.findViewById(R.id.viewBoardGame)).listTile.size());
        clearBoard(activity);
        assertEquals(1, activity.smileyStep);
        assertEquals(8, BoardGameView.getBoardConfig(activity.findViewById(R.id.viewBoardGame)).listTile.size());
        clearBoard(activity);
        clearBoard(activity);
        // The third cleared board brings the third smiley, and the reward screen starts.
        assertEquals(3, activity.smileyStep);
        Intent reward = shadowOf(activity).getNextStartedActivity();
        String name = reward.getComponent().getClassName();
        assertTrue(name.equals(DiamondRewardActivity.class.getName()) || name.equals(StickerRewardActivity.class.getName()));
    }
}
