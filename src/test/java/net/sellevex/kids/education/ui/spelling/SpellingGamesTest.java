/*
 * Plays each spelling screen under Robolectric the way a child would and checks the stars, the
 * reward launches and the visual feedback. The helpers advance the main looper in 50 ms steps
 * while drawing the window, so posted callbacks and view animations both move on. They also fake
 * drags, taps, drawn lines and grid swipes by sending made-up events straight to the views. Most
 * game tests play one right answer and expect one star and no started activity. They then set the
 * activity's counter to 4, so the next right answer is the fifth and must start a reward screen.
 */
package net.sellevex.kids.education.ui.spelling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.time.Duration;

import app.linematch.MatchPoint;
import app.model.SpellingLetter;
import app.ui.BaseListAdapter;
import net.sellevex.kids.education.entity.WordSearch;

import net.sellevex.kids.education.ui.reward.DiamondRewardActivity;
import net.sellevex.kids.education.ui.reward.StickerRewardActivity;
import net.sellevex.kids.education.widget.dragableviews.AGDragContainer;
import net.sellevex.kids.vietnames.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SpellingGamesTest {

    @Before
    public void setUp() {
        // Gives every sound a 300 ms duration and no preparation delay, so completion callbacks
        // arrive well inside the waits the tests use; the test that needs a silent player replaces
        // this provider.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(300, 0));
    }

    // Lets time pass, drawing the screen each frame so that view animations run and end.
    static void play(Activity activity, long millis) {
        // Drawing the decor view is what advances view animations, while idling the looper alone
        // only runs due messages and timers.
        View root = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        // Runs ceil(millis / 50) steps, so play(activity, 3000) does 60 steps and play(activity,
        // 100) does 2.
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            root.draw(canvas);
        }
    }

    // Drops the content of the container `from` on the container `to`, through its drag listener.
    static void drag(Activity activity, AGDragContainer from, AGDragContainer to) throws Exception {
        // The first child of the source container is the dragged view, sent as the event's local
        // state so the target's listener can see what was dropped.
        View dragged = from.getChildAt(0);
        // The three actions go to the target in the order a real drag sends them, so a listener
        // that waits for the drag to start and enter still accepts the drop.
        for (int action : new int[]{DragEvent.ACTION_DRAG_STARTED, DragEvent.ACTION_DRAG_ENTERED, DragEvent.ACTION_DROP}) {
            to.dispatchDragEvent(dragEvent(action, dragged));
        }
        // Waits for the drop animation and any follow-up, such as the star or the next word,
        // before the caller checks results.
        play(activity, 3000);
    }

    // DragEvent has no public constructor; its hidden obtain(action, x, y, ..., localState, ..., result) makes one.
    static DragEvent dragEvent(int action, Object localState) throws Exception {
        // Scans the declared methods rather than naming one signature, so the helper works with
        // whichever long obtain overload this platform level has; the parameter-count test skips
        // short overloads.
        for (Method m : DragEvent.class.getDeclaredMethods()) {
            if (m.getName().equals("obtain") && Modifier.isStatic(m.getModifiers()) && m.getParameterCount() > 4) {
                Class<?>[] types = m.getParameterTypes();
                Object[] args = new Object[types.length];
                boolean actionSet = false;
                for (int i = 0; i < types.length; i++) {
                    // Only the first int parameter is treated as the action, and any later int,
                    // such as flags, gets 0.
                    if (types[i] == int.class) {
                        args[i] = actionSet ? 0 : action;
                        actionSet = true;
                    } else if (types[i] == float.class) {
                        args[i] = 0f;
                    } else if (types[i] == boolean.class) {
                        args[i] = true;
                    } else if (types[i] == Object.class) {
                        // Any parameter typed Object gets the dragged view, while typed ones such
                        // as clip data or permissions stay null.
                        args[i] = localState;
                    }
                }
                m.setAccessible(true);
                return (DragEvent) m.invoke(null, args);
            }
        }
        // Reached only when no static obtain with more than four parameters exists.
        throw new AssertionError("no DragEvent.obtain");
    }

    /**
     * Returns the first container among the given ids whose tag equals the wanted tag, and fails
     * the test if none does; the tag must be non-null because equals is called on it.
     */
    static AGDragContainer containerTagged(Activity activity, Object tag, int... ids) {
        for (int id : ids) {
            AGDragContainer container = activity.findViewById(id);
            if (tag.equals(container.getTag())) {
                return container;
            }
        }
        throw new AssertionError("no container tagged " + tag);
    }

    /**
     * Needs an explicit component, so a null intent or an implicit intent fails with an exception,
     * not a false.
     */
    static boolean isReward(Intent intent) {
        String name = intent.getComponent().getClassName();
        return name.equals(DiamondRewardActivity.class.getName()) || name.equals(StickerRewardActivity.class.getName());
    }

    /**
     * The ids of the four letter choices on the missing-letter screen, which containerTagged
     * searches for the one whose tag matches the word.
     */
    static final int[] LETTERS = {R.id.dragLetter1, R.id.dragLetter2, R.id.dragLetter3, R.id.dragLetter4};

    @Test
    public void missingLetterDraggedIntoTheWordIsAStarAndFiveOpenAReward() throws Exception {
        SpellingMissingActivity activity = Robolectric.buildActivity(SpellingMissingActivity.class).setup().get();
        // Six seconds lets the opening animations and the first word's setup finish before any
        // drag.
        play(activity, 6000);
        AGDragContainer word = activity.findViewById(R.id.dragObject);
        TextView text = activity.findViewById(R.id.textObject);
        // The shown word holds a "..." gap where the missing letter belongs.
        assertTrue(text.getText().toString().contains("..."));
        drag(activity, containerTagged(activity, word.getTag(), LETTERS), word);
        assertEquals(1, activity.starCount);
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Setting the count to 4 makes the next right drop the fifth star, so a reward screen must
        // start.
        activity.starCount = 4;
        drag(activity, containerTagged(activity, word.getTag(), LETTERS), word);
        assertTrue(isReward(shadowOf(activity).getNextStartedActivity()));
    }
    // Opens the shell and taps the letter that names its picture.
    static void chooseRightLetter(SpellingChooseActivity activity) {
        // Waits for the screen's intro, taps the shell, then waits for it to open and show the
        // letters.
        play(activity, 4000);
        activity.findViewById(R.id.imageShell).performClick();
        play(activity, 2500);
        int[] letters = {R.id.textLetter1, R.id.textLetter2, R.id.textLetter3, R.id.textLetter4};
        for (int id : letters) {
            // The right choice is the letter view whose tag equals the name of the activity's
            // correctLetter.
            if (activity.correctLetter.name.equals(activity.findViewById(id).getTag())) {
                activity.findViewById(id).performClick();
            }
        }
        // Eight seconds covers the star, the sound and the setup of the next round.
        play(activity, 8000);
    }

    @Test
    public void chooseRightLetterIsAStarAndFiveOpenTheTreasureThenAReward() {
        SpellingChooseActivity activity = Robolectric.buildActivity(SpellingChooseActivity.class).setup().get();
        chooseRightLetter(activity);
        assertEquals(1, activity.starCount);
        activity.starCount = 4;
        chooseRightLetter(activity);
        // After the fifth star a treasure box appears, and nothing is started until the child taps
        // it.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lottieTreasure).getVisibility());
        assertNull(shadowOf(activity).getNextStartedActivity());
        activity.findViewById(R.id.lottieTreasure).performClick();
        // The open box shows other art than the closed one it replaces.
        assertNotEquals(ReflectionHelpers.getField(activity.findViewById(R.id.lottieTreasure), "animationName"),
                ReflectionHelpers.getField(activity.findViewById(R.id.lottieTreasureOpen), "animationName"));
        // Lets the opening animation play before the reward screen is expected.
        play(activity, 2500);
        assertTrue(isReward(shadowOf(activity).getNextStartedActivity()));
    }
    // Draws a line on the board from each picture to its letter.
    static void matchAll(SpellingMatchActivity activity) {
        play(activity, 2000);
        // Loops over a copy, since a finished match may take items out of unusedItems while the
        // loop runs.
        for (MatchPoint point : new java.util.ArrayList<>(activity.unusedItems)) {
            // Each point holds the corners of a picture and its letter plus their size, so half
            // the size reaches the centre; for a width of 120, dx is 60 and the touch lands 60 px
            // right of startX.
            float dx = point.width / 2f, dy = point.height / 2f;
            // A down at the picture's centre, a move to the letter's centre and an up there draw
            // one full line on the board.
            activity.matchBoard.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, point.startX + dx, point.startY + dy, 0));
            activity.matchBoard.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, point.stopX + dx, point.stopY + dy, 0));
            activity.matchBoard.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, point.stopX + dx, point.stopY + dy, 0));
            play(activity, 500);
        }
        // Leaves time for the star and the next set of pairs after the last line.
        play(activity, 2500);
    }

    @Test
    public void matchThreeLinesIsAStarAndFiveOpenAReward() {
        SpellingMatchActivity activity = Robolectric.buildActivity(SpellingMatchActivity.class).setup().get();
        matchAll(activity);
        assertEquals(1, activity.starCount);
        assertNull(shadowOf(activity).getNextStartedActivity());
        activity.starCount = 4;
        matchAll(activity);
        assertTrue(isReward(shadowOf(activity).getNextStartedActivity()));
    }
    // Drops, for each open slot of the word, a shown tile with its letter.
    static void spellWord(SpellingArrangeActivity activity) throws Exception {
        play(activity, 3000);
        for (int slotId : new int[]{R.id.dragLetter1, R.id.dragLetter2, R.id.dragLetter3, R.id.dragLetter4}) {
            // Each slot and tile is an included layout, and the drop target is the inner container
            // with id dragContainer.
            AGDragContainer slot = activity.findViewById(slotId).findViewById(R.id.dragContainer);
            for (int optId : new int[]{R.id.dragOpt1, R.id.dragOpt2, R.id.dragOpt3, R.id.dragOpt4}) {
                AGDragContainer tile = activity.findViewById(optId).findViewById(R.id.dragContainer);
                // Drops only tiles that still show their letter onto slots whose tag matches;
                // slots with a null tag are skipped.
                if (slot.getTag() != null && slot.getTag().equals(tile.getTag()) && tile.getChildAt(0).getVisibility() == View.VISIBLE) {
                    drag(activity, tile, slot);
                }
            }
        }
    }

    @Test
    public void arrangeLettersInTheSlotsSpellsTheWordAndFiveWordsOpenAReward() throws Exception {
        SpellingArrangeActivity activity = Robolectric.buildActivity(SpellingArrangeActivity.class).setup().get();
        spellWord(activity);
        // One spelled word counts once and is shown as "1" in the star counter.
        assertEquals(1, activity.correctCount);
        assertEquals("1", ((TextView) activity.findViewById(R.id.textStarCount)).getText().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
        activity.correctCount = 4;
        spellWord(activity);
        // Spelling the fifth word needs an extra second before its reward screen is started.
        play(activity, 1000);
        assertTrue(isReward(shadowOf(activity).getNextStartedActivity()));
    }
    // Swipes along the grid row that holds the shown word, one touch on each of its letters.
    static void findWord(SpellingWordSearchActivity activity) throws Exception {
        // The shown word sits in the private field currentItem, so it is read by reflection.
        java.lang.reflect.Field current = SpellingWordSearchActivity.class.getDeclaredField("currentItem");
        current.setAccessible(true);
        String word = ((SpellingLetter) current.get(activity)).name;
        RecyclerView grid = activity.findViewById(R.id.recyclerWord);
        // Measuring and laying out the grid at 1000 by 1000 creates the cell views and gives them
        // real positions to touch.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1000, 1000);
        java.util.List<?> cells = ((BaseListAdapter<?>) grid.getAdapter()).items;
        // Slides a window the length of the word over the adapter's cells and joins their letters
        // to compare with the word.
        for (int start = 0; start + word.length() <= cells.size(); start++) {
            StringBuilder text = new StringBuilder();
            for (int k = start; k < start + word.length(); k++) {
                text.append(((WordSearch) cells.get(k)).getAlphabet());
            }
            // A five-column grid is assumed, and the test keeps a match only if it stays in one
            // row; with start 3 and a three-letter word, 3 + 3 = 6 is over 5, so that window would
            // run into the next row.
            if (start % 5 + word.length() <= 5 && text.toString().equals(word)) {
                for (int k = start; k < start + word.length(); k++) {
                    View cell = grid.findViewHolderForAdapterPosition(k).itemView;
                    // Sends a move at the centre of each letter cell, so the swipe passes over
                    // exactly the cells of the word.
                    grid.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE,
                            (cell.getLeft() + cell.getRight()) / 2f, (cell.getTop() + cell.getBottom()) / 2f, 0));
                }
                // The up ends the swipe and submits the letters passed over.
                grid.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
                play(activity, 3500);
                return;
            }
        }
        throw new AssertionError("no row holds " + word);
    }

    @Test
    public void wordSearchAllFiveWordsFoundOpensTheReward() throws Exception {
        SpellingWordSearchActivity activity = Robolectric.buildActivity(SpellingWordSearchActivity.class).setup().get();
        play(activity, 2000);
        // The reward must not start before the fifth word is found, so each pass first checks that
        // nothing was launched.
        for (int found = 0; found < 5; found++) {
            assertNull(shadowOf(activity).getNextStartedActivity());
            findWord(activity);
        }
        assertTrue(isReward(shadowOf(activity).getNextStartedActivity()));
    }
    @Test
    public void wordSearchKeepsTheSmileysOfFinishedGridsAfterTheReward() throws Exception {
        SpellingWordSearchActivity activity = Robolectric.buildActivity(SpellingWordSearchActivity.class).setup().get();
        play(activity, 2000);
        for (int grid = 1; grid <= 2; grid++) {
            if (grid > 1) {
                // Hands the reward screen's result back to the activity, which goes on to the
                // second grid.
                shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, null);
                play(activity, 2000);
            }
            for (int found = 0; found < 5; found++) {
                findWord(activity);
            }
        }
        ImageView smiley2 = activity.findViewById(R.id.imageSmiley2);
        // After the second grid and its reward, the second smiley keeps the image set for a
        // finished grid.
        assertEquals(R.drawable.smiley_1, shadowOf(smiley2.getDrawable()).getCreatedFromResId());
    }
    @Test
    public void aRightAnswerStillGivesTheStarWhenItsSoundCannotPlay() {
        // A null media info leaves no sound to play, so a right answer must not depend on a sound
        // finishing.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> null);
        SpellingChooseActivity choose = Robolectric.buildActivity(SpellingChooseActivity.class).setup().get();
        chooseRightLetter(choose);
        assertEquals(1, choose.starCount);
        SpellingMatchActivity match = Robolectric.buildActivity(SpellingMatchActivity.class).setup().get();
        matchAll(match);
        assertEquals(1, match.starCount);
    }
    @Test
    public void menuTilesOpenTheirSpellingScreens() {
        SpellingGameActivity menu = Robolectric.buildActivity(SpellingGameActivity.class).setup().get();
        RecyclerView recycler = menu.findViewById(R.id.recyclerSpelling);
        // Wide enough that every tile stays laid out while its tap waits for the hint animation.
        recycler.getLayoutParams().width = 8000;
        recycler.requestLayout();
        // Lets the wider layout take effect before the tiles are tapped.
        play(menu, 100);
        Class<?>[] screens = {SpellingMissingActivity.class, SpellingChooseActivity.class, SpellingMatchActivity.class,
                SpellingArrangeActivity.class, SpellingWordSearchActivity.class};
        // The menu offers exactly the five screens listed, in that order.
        assertEquals(screens.length, recycler.getAdapter().getItemCount());
        for (int i = 0; i < screens.length; i++) {
            // Taps tile i, then waits for its tap animation before checking which screen was
            // started.
            recycler.findViewHolderForAdapterPosition(i).itemView.performClick();
            play(menu, 1000);
            assertEquals(screens[i].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
    }
    @Test
    public void rainbowLettersTappedInOrderTurnGreenAndAWrongTapShocksTheMonkey() {
        SpellingRainbowActivity activity = Robolectric.buildActivity(SpellingRainbowActivity.class).setup().get();
        play(activity, 5000);
        TextView[] tiles = {activity.getBinding().textOpt1, activity.getBinding().textOpt2,
                activity.getBinding().textOpt3, activity.getBinding().textOpt4};
        String word = "";
        TextView right = null, wrong = null;
        // Deals words until one tile holds a letter that is not in the word.
        while (wrong == null) {
            // Deals fresh options and a fresh word, as a new round would.
            activity.setupOptions();
            activity.showWord();
            // Upper-cased with the root locale so the comparison does not change with the device
            // language.
            word = activity.currentWord.word.toUpperCase(java.util.Locale.ROOT);
            for (int i = 0; i < 4; i++) {
                // A tile matching the word's first letter is the right next tap, and a tile whose
                // letter is nowhere in the word is a sure wrong tap.
                if (activity.options.get(i).equals(word.substring(0, 1))) {
                    right = tiles[i];
                } else if (!word.contains(activity.options.get(i))) {
                    wrong = tiles[i];
                }
            }
        }
        assertTrue(right.isClickable());
        right.performClick();
        assertEquals(1, activity.spelledCount);
        // A right tap counts one letter, hides its tile and colours the first letter of the
        // spelled word with a foreground span.
        assertEquals(View.INVISIBLE, right.getVisibility());
        Spanned spelling = (Spanned) activity.getBinding().textSpelling.getText();
        assertEquals(1, spelling.getSpans(0, 1, ForegroundColorSpan.class).length);
        // Waits out the right-tap animation before the wrong tap.
        play(activity, 600);
        wrong.performClick();
        // A wrong tap adds nothing, shows the shocked monkey and the thunder, and after 1.5 s
        // leaves the tile clickable for another try.
        assertEquals(1, activity.spelledCount);
        assertEquals(View.VISIBLE, activity.getBinding().lottieMonkeyShock.getVisibility());
        assertEquals(View.VISIBLE, activity.getBinding().imageThunder.getVisibility());
        play(activity, 1500);
        assertTrue(wrong.isClickable());
    }
}
