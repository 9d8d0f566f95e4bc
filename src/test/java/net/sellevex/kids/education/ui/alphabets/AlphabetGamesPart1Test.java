/*
 * Drives the alphabet game screens under Robolectric with taps, hand-built drop events and a
 * main-looper clock moved forward by hand. Each test asserts on the screen's own fields, its views
 * and the number of sounds played. A media info provider records the data source of every player
 * in played and makes each clip 300 ms long, so a growing count shows that a tap was heard. The
 * idle helper moves the clock; play also draws the window at each 50 ms step. Most game tests end
 * by checking that the next started screen is one of the two reward activities.
 */
package net.sellevex.kids.education.ui.alphabets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.DragEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.dragdrop.DragDropListener;
import app.learn.model.GameType;

import net.sellevex.kids.education.ui.reward.DiamondRewardActivity;
import net.sellevex.kids.education.widget.dragableviews.AGDragContainer;
import net.sellevex.kids.education.ui.reward.StickerRewardActivity;

import net.sellevex.kids.vietnames.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AlphabetGamesPart1Test {
    // The data source of every player the screens create, in order.
    private final List<String> played = new ArrayList<>();

    @Before
    public void setUp() {
        // MediaInfo takes a duration and a preparation delay, so each clip is ready at once and
        // finishes 300 ms after it starts.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> {
            played.add(ds.toString());
            return new ShadowMediaPlayer.MediaInfo(300, 0);
        });
    }

    private static void idle(long millis) {
        // idleFor advances the paused main looper's clock and runs every posted task that becomes
        // due within that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    // Runs the screen for the given time in 50 ms steps, drawing it as a frame would.
    private static void play(android.app.Activity activity, long millis) {
        View root = activity.getWindow().getDecorView();
        // A 1×1 bitmap is enough because only the draw pass is needed, not its pixels.
        Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        // Steps are whole 50 ms units, so 1200 ms gives 24 steps and a value such as 1230 rounds
        // up to 25 steps (1250 ms).
        for (long t = 0; t < millis; t += 50) {
            idle(50);
            root.draw(canvas);
        }
    }

    private static Intent menuIntent(Class<?> screen) {
        // The intent carries no extras; the learn test adds its game type itself.
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    @Test
    public void learnTapSpeaksTheLetterAndPlayAndSongExcludeEachOther() {
        AlphaLearnActivity activity = Robolectric.buildActivity(AlphaLearnActivity.class,
                menuIntent(AlphaLearnActivity.class).putExtra("key_game_type", GameType.AL_UPPERCASE)).setup().get();
        assertEquals(GameType.AL_UPPERCASE, activity.adapter.gameType);
        RecyclerView grid = activity.findViewById(R.id.recyclerLearn);
        // Tapping grid cell 1 must create exactly one player, because nothing else has sounded
        // yet.
        grid.getChildAt(1).performClick();
        assertEquals(1, played.size());

        activity.findViewById(R.id.imagePlaySong).performClick();
        assertTrue(activity.isSongPlaying);
        activity.findViewById(R.id.imagePlayAlphabets).performClick();
        assertTrue(activity.isAlphabetsPlaying);
        assertFalse("the song stops when the letters play", activity.isSongPlaying);
        // With 300 ms clips, 1500 ms leaves time for several letters to start one after another;
        // the count of four also includes the earlier tap.
        idle(1500);
        assertTrue("the letters play one after another", played.size() >= 4);
    }

    @Test
    public void cardStripTapJumpsThePagerWhichSpeaksAndArrowsStep() {
        AlphaCardActivity activity = Robolectric.buildActivity(AlphaCardActivity.class,
                menuIntent(AlphaCardActivity.class)).setup().get();
        // The first 100 ms lets posted setup work run before the strip is tapped.
        idle(100);
        ViewPager2 pager = activity.findViewById(R.id.viewPagerCard);
        RecyclerView strip = activity.findViewById(R.id.recyclerAlphabets);
        int before = played.size();
        // Strip cell 3 moves the pager to item 3; the right arrow then gives 4 and the left arrow
        // gives 3 again.
        strip.getChildAt(3).performClick();
        idle(100);
        assertEquals(3, pager.getCurrentItem());
        assertTrue("the page speaks its letter", played.size() > before);
        activity.findViewById(R.id.imageRight).performClick();
        idle(100);
        assertEquals(4, pager.getCurrentItem());
        activity.findViewById(R.id.imageLeft).performClick();
        idle(100);
        assertEquals(3, pager.getCurrentItem());
    }

    private static String scene(AlphaPhonicActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.layoutFragment).getClass().getSimpleName();
    }

    // Taps the scene's objects in turn as a child would: its word shows, then the next letter's
    // scene comes by itself.
    private static void playScene(AlphaPhonicActivity activity, int... taps) {
        // Holding the scene instance lets assertNotSame prove that a new fragment replaced it,
        // even when the next scene has the same class.
        Object scene = activity.getSupportFragmentManager().findFragmentById(R.id.layoutFragment);
        for (int id : taps) {
            activity.findViewById(id).performClick();
            play(activity, 1200);
        }
        assertEquals("the word shows", View.VISIBLE, activity.findViewById(R.id.textBody).getVisibility());
        // No tap is made during these 3000 ms: the screen moves to the next letter's scene on its
        // own.
        play(activity, 3000);
        assertNotSame(scene, activity.getSupportFragmentManager().findFragmentById(R.id.layoutFragment));
    }

    @Test
    public void phonicScenesPlayedThroughTheirTapsGoToTheNextLetterAndArrowsStep() {
        AlphaPhonicActivity activity = Robolectric.buildActivity(AlphaPhonicActivity.class,
                menuIntent(AlphaPhonicActivity.class)).setup().get();
        idle(100);
        assertEquals("PhonicLeafFragment", scene(activity));
        int before = played.size();
        // The leaf and balloon scenes are played through the four choice layouts, while the egg
        // and cookie scenes take four taps on their single object.
        playScene(activity, CHOICES);
        assertTrue("the taps sound", played.size() > before);
        assertEquals(1, activity.currentIndex);
        assertEquals("PhonicBalloonFragment", scene(activity));
        playScene(activity, CHOICES);
        assertEquals("PhonicEggFragment", scene(activity));
        playScene(activity, R.id.imageEgg, R.id.imageEgg, R.id.imageEgg, R.id.imageEgg);
        assertEquals("PhonicCookieFragment", scene(activity));
        playScene(activity, R.id.imageCookie, R.id.imageCookie, R.id.imageCookie, R.id.imageCookie);
        // After four scenes the index is 4 and the leaf scene shows again, as it did at index 0;
        // right then left twice goes 4 → 5 → 4 → 3, which shows the cookie scene.
        assertEquals(4, activity.currentIndex);
        assertEquals("PhonicLeafFragment", scene(activity));
        activity.findViewById(R.id.imageRight).performClick();
        idle(100);
        assertEquals("PhonicBalloonFragment", scene(activity));
        activity.findViewById(R.id.imageLeft).performClick();
        activity.findViewById(R.id.imageLeft).performClick();
        idle(100);
        assertEquals(3, activity.currentIndex);
        assertEquals("PhonicCookieFragment", scene(activity));
    }

    private static final int[] CHOICES = {R.id.layoutAlpha1, R.id.layoutAlpha2, R.id.layoutAlpha3, R.id.layoutAlpha4};

    // The choice whose letter equals (or, with right false, differs from) the given one.
    private static View choice(android.app.Activity activity, String letter, boolean right) {
        for (int id : CHOICES) {
            View view = activity.findViewById(id);
            // Comparing the equals result with right lets one loop find either kind of choice; a
            // view with no tag never equals the letter, so it counts as a wrong choice.
            if (letter.equals(view.getTag()) == right) {
                return view;
            }
        }
        throw new AssertionError("no such choice");
    }

    private static void assertRewardOpened(android.app.Activity activity) {
        // The next started intent is taken off Robolectric's queue, and its target class names the
        // screen.
        Intent next = shadowOf(activity).getNextStartedActivity();
        String screen = next.getComponent().getClassName();
        // The screen name is the failure message, so a wrong destination shows which screen
        // opened.
        assertTrue(screen, screen.equals(DiamondRewardActivity.class.getName()) || screen.equals(StickerRewardActivity.class.getName()));
    }

    @Test
    public void practiceRightLetterAdvancesWrongRepeatsAndTheLastEggOpensAReward() {
        AlphaPracticeActivity activity = Robolectric.buildActivity(AlphaPracticeActivity.class,
                menuIntent(AlphaPracticeActivity.class)).setup().get();
        // Practice starts at egg 1, as the check after the wrong tap confirms.
        idle(1500);
        int before = played.size();
        // A wrong letter must leave the index at 1 and still play a sound.
        choice(activity, activity.eggs.get(1).getAlphabet(), false).performClick();
        assertEquals("a wrong letter asks the same egg again", 1, activity.currentIndex);
        assertTrue("the wrong sound", played.size() > before);
        // Each right answer marks its egg correct, and 1500 ms lets the screen move to the next
        // egg; after the last egg the index stays at the end.
        for (int egg = 1; egg < activity.eggs.size(); egg++) {
            assertEquals(egg, activity.currentIndex);
            choice(activity, activity.eggs.get(egg).getAlphabet(), true).performClick();
            assertTrue(activity.eggs.get(egg).isCorrect());
            idle(1500);
        }
        assertEquals(activity.eggs.size() - 1, activity.currentIndex);
        idle(2000);
        assertRewardOpened(activity);
    }

    // A drop of the dragged view on the target, as the system hands it to the target's drag listener.
    private static void drop(View dragged, View target) throws Exception {
        // DragEvent has no public constructor, so the test builds one by reflection and fills in
        // its private fields.
        Constructor<DragEvent> constructor = DragEvent.class.getDeclaredConstructor();
        constructor.setAccessible(true);
        DragEvent event = constructor.newInstance();
        // The second entry of each pair is never read; mAction gets ACTION_DROP and mLocalState
        // gets the dragged view.
        for (String[] field : new String[][] {{"mAction", null}, {"mLocalState", null}}) {
            Field f = DragEvent.class.getDeclaredField(field[0]);
            f.setAccessible(true);
            f.set(event, field[0].equals("mAction") ? (Object) DragEvent.ACTION_DROP : dragged);
        }
        // The target's listener is read from its dragAndDropListener holder and called directly,
        // with the container as the drag view.
        AGDragContainer container = (AGDragContainer) target;
        ((DragDropListener) container.dragAndDropListener.getValue()).onDrag(container, event);
    }

    // Drags each tile onto the slot of its letter.
    private static void spellTheWord(AlphaSpellingActivity activity) throws Exception {
        ViewGroup slots = activity.findViewById(R.id.layoutAlphabet);
        ViewGroup tiles = (ViewGroup) activity.findViewById(R.id.layoutDragContainer);
        // Marking used tiles keeps one tile from being dropped twice when a word repeats a letter.
        Set<View> used = new HashSet<>();
        for (int i = 0; i < slots.getChildCount(); i++) {
            // Each slot's letter is the tag on its inner drag container, and a tile matches when
            // its own tag is equal.
            View slot = slots.getChildAt(i).findViewById(R.id.layoutDragContainer);
            for (int j = 0; j < tiles.getChildCount(); j++) {
                ViewGroup tile = (ViewGroup) tiles.getChildAt(j);
                if (!used.contains(tile) && tile.getTag().equals(slot.getTag())) {
                    used.add(tile);
                    // The tile's first child is what gets dragged, matching the drop helper's
                    // local state.
                    drop(tile.getChildAt(0), slot);
                    break;
                }
            }
        }
    }

    @Test
    public void spellingTheBoxOpensTilesFillTheSlotsAWordGivesAStarAndFiveOpenAReward() throws Exception {
        AlphaSpellingActivity activity = Robolectric.buildActivity(AlphaSpellingActivity.class,
                menuIntent(AlphaSpellingActivity.class)).setup().get();
        int before = played.size();
        activity.findViewById(R.id.imageBoxFront).performClick();
        assertTrue("the box pops", played.size() > before);
        // 6000 ms after the box is tapped, the letter slots must be visible.
        idle(6000);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutAlphabet).getVisibility());

        ViewGroup tiles = (ViewGroup) activity.findViewById(R.id.layoutDragContainer);
        View slot = ((ViewGroup) activity.findViewById(R.id.layoutAlphabet)).getChildAt(0).findViewById(R.id.layoutDragContainer);
        // Only the first tile whose letter differs from slot 0 is dropped there, and the index
        // must stay at 0.
        for (int j = 0; j < tiles.getChildCount(); j++) {
            if (!tiles.getChildAt(j).getTag().equals(slot.getTag())) {
                drop(((ViewGroup) tiles.getChildAt(j)).getChildAt(0), slot);
                assertEquals("a wrong letter is refused", 0, activity.getIndex());
                break;
            }
        }
        // Each spelled word adds one star; 2500 ms between words lets the next word appear, and
        // the fifth star leads to the reward.
        for (int star = 1; star <= 5; star++) {
            spellTheWord(activity);
            assertEquals(star, activity.starCount);
            idle(2500);
        }
        assertRewardOpened(activity);
    }

    @Test
    public void sequenceTheRightOptionGivesAStarAndFiveStarsOpenAReward() {
        AlphaSequenceActivity activity = Robolectric.buildActivity(AlphaSequenceActivity.class,
                menuIntent(AlphaSequenceActivity.class)).setup().get();
        int[] options = {R.id.imageOpt1, R.id.imageOpt2, R.id.imageOpt3, R.id.imageOpt4};
        for (int star = 1; star <= 5; star++) {
            idle(2500);
            // Each round taps a wrong option, then the right one, so in round 3 the stars read 2
            // after the wrong tap and 3 after the right one.
            for (boolean right : new boolean[] {false, true}) {
                for (int id : options) {
                    View option = activity.findViewById(id);
                    if (activity.targetLetter.equals(option.getTag()) == right) {
                        option.performClick();
                        break;
                    }
                }
                assertEquals(right ? star : star - 1, activity.correctStars);
            }
            // 4000 ms after each right answer lets the next target appear before the following
            // round.
            idle(4000);
        }
        assertRewardOpened(activity);
    }

    private static void tapCell(AlphaMatchingActivity activity, int position) {
        RecyclerView grid = activity.findViewById(R.id.recyclerAlphabets);
        grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.imageAlpha).performClick();
        idle(100);
    }

    @Test
    public void matchingTwoEqualLettersClearAndAllClearedOpensAReward() {
        AlphaMatchingActivity activity = Robolectric.buildActivity(AlphaMatchingActivity.class,
                menuIntent(AlphaMatchingActivity.class)).setup().get();
        idle(100);
        // Copying gridAlphabets keeps the first layout fixed for the index lookups below.
        List<String> grid = new ArrayList<>(activity.gridAlphabets);
        assertEquals(20, grid.size());
        // If cell 1 holds the same letter as cell 0, cell 2 is used as the different letter.
        int other = grid.indexOf(grid.get(0)) == 0 && !grid.get(1).equals(grid.get(0)) ? 1 : 2;
        tapCell(activity, 0);
        tapCell(activity, other);
        assertEquals("a different letter clears nothing", 10, activity.remainingAlphabets.size());
        // lastIndexOf finds the partner of cell 0, and clearing that pair takes the remaining
        // letters from 10 to 9.
        tapCell(activity, grid.lastIndexOf(grid.get(0)));
        assertEquals(9, activity.remainingAlphabets.size());
        // The celebration loops the chewing sound; a long clip keeps the shadow player from
        // looping without end while the clock runs.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        for (int i = 1; i < grid.size(); i++) {
            // A letter is tapped only at its first index and only while it remains, so each pair
            // is tapped once and the cleared first pair is skipped.
            if (activity.remainingAlphabets.contains(grid.get(i)) && grid.indexOf(grid.get(i)) == i) {
                tapCell(activity, i);
                tapCell(activity, grid.lastIndexOf(grid.get(i)));
            }
        }
        assertTrue(activity.remainingAlphabets.isEmpty());
        // 8500 ms gives the celebration time to finish before the reward screen is checked.
        idle(8500);
        assertRewardOpened(activity);
    }
}
