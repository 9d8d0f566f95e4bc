/*
 * Drives the alphabet game screens under Robolectric. Each test starts a screen and runs the
 * paused main looper forward with idle so that posted rounds, animations and launches happen. It
 * then taps or drops views and checks star counts, sounds and the next started screen. setUp logs
 * every media data source into played, and played(raw) searches that log by resource URI. Drops
 * are built by reflection and handed straight to the target container's listener, so no drag-start
 * or drag-end event reaches any view.
 */
package net.sellevex.kids.education.ui.alphabets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.DragEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.dragdrop.DragDropListener;
import app.learn.model.GameType;
import app.prefs.AppPreferences;

import net.sellevex.kids.education.ui.coloring.ColoringGameActivity;
import net.sellevex.kids.education.ui.reward.DiamondRewardActivity;
import net.sellevex.kids.education.ui.reward.StickerRewardActivity;
import net.sellevex.kids.education.widget.dragableviews.AGDragContainer;
import net.sellevex.kids.vietnames.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AlphabetGamesPart2Test {
    // The data source of every player the screens create, in order.
    private final List<DataSource> played = new ArrayList<>();

    @Before
    public void setUp() {
        // The provider is asked for media info when a player gets its data source, so this logs
        // sounds in request order. MediaInfo(300, 0) gives each sound a 300 ms length and no
        // preparation delay, so it ends within a short idle.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> {
            played.add(ds);
            return new ShadowMediaPlayer.MediaInfo(300, 0);
        });
    }

    private static void idle(long millis) {
        // idleFor runs each main-looper task that falls due within the span and moves the clock
        // forward by it. Without this, posted round setups and delayed launches would never run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private boolean played(int raw) {
        return played.contains(DataSource.toDataSource("android.resource://"
                + RuntimeEnvironment.getApplication().getPackageName() + "/" + raw));
    }

    private static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    private static void assertRewardOpened(Activity activity) {
        // getNextStartedActivity removes the intent it returns from the shadow's queue, so each
        // call sees the next launch. If nothing was started it returns null, and reading its
        // component then fails.
        Intent next = shadowOf(activity).getNextStartedActivity();
        String screen = next.getComponent().getClassName();
        assertTrue(screen, screen.equals(DiamondRewardActivity.class.getName()) || screen.equals(StickerRewardActivity.class.getName()));
    }

    // A drop of the dragged view on the target, as the system hands it to the target's drag listener.
    private static void drop(View dragged, View target) throws Exception {
        // DragEvent has no public constructor, so one is made through its private constructor.
        // Only the action and the local state are filled in; coordinates and clip data keep their
        // zero or null defaults.
        Constructor<DragEvent> constructor = DragEvent.class.getDeclaredConstructor();
        constructor.setAccessible(true);
        DragEvent event = constructor.newInstance();
        Field action = DragEvent.class.getDeclaredField("mAction");
        action.setAccessible(true);
        action.set(event, DragEvent.ACTION_DROP);
        Field state = DragEvent.class.getDeclaredField("mLocalState");
        state.setAccessible(true);
        state.set(event, dragged);
        // The listener is taken from the container's dragAndDropListener holder and called
        // directly, bypassing dispatchDragEvent. The target must therefore be an AGDragContainer,
        // or the cast fails.
        AGDragContainer container = (AGDragContainer) target;
        ((DragDropListener) container.dragAndDropListener.getValue()).onDrag(container, event);
    }

    private static View tile(RecyclerView tiles, int position) {
        // Scrolling and then idling lets the recycler bind and lay out the holder.
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, and
        // itemView would then fail.
        tiles.scrollToPosition(position);
        idle(100);
        return tiles.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void menuTilesOpenTheirScreensWithTheirExtrasShowLocksAndTheMenuSoundPlays() {
        // The lock setting is committed synchronously before the menu is created and marks AL_SAME
        // as locked; the icon check at the end relies on it.
        AppPreferences.sharedPreferences.edit()
                .putString("APP_LOCK_GAMES", "{\"isLockGame\":true,\"games\":[\"AL_SAME\"]}").commit();
        AlphabetGameActivity activity = start(AlphabetGameActivity.class);
        assertTrue("the menu sound", played(R.raw.alphabet_main));
        RecyclerView tiles = activity.findViewById(R.id.recyclerAlphabets);
        idle(100);
        assertEquals(15, tiles.getAdapter().getItemCount());
        Class<?>[] screens = {AlphaLearnActivity.class, AlphaLearnActivity.class, AlphaCardActivity.class,
            AlphaPhonicActivity.class, AlphaPracticeActivity.class, ColoringGameActivity.class,
            AlphaSpellingActivity.class, AlphaSequenceActivity.class, AlphaMatchingActivity.class,
            AlphaSameActivity.class, AlphaMonkeyActivity.class, AlphaFlyHighActivity.class,
            AlphaSmallLetterActivity.class, AlphaFirstLetterActivity.class, AlphaCollectionActivity.class};
        for (int i = 0; i < screens.length; i++) {
            tile(tiles, i).performClick();
            idle(600);
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            // Tiles 0 and 1 both open AlphaLearnActivity, and the second one is told apart only by
            // its AL_LOWERCASE extra. Tile 5 opens the coloring screen with AL_WRITING.
            if (i == 1) {
                assertEquals(GameType.AL_LOWERCASE, next.getSerializableExtra("key_game_type"));
            }
            if (i == 5) {
                assertEquals(GameType.AL_WRITING, next.getSerializableExtra("key_game_type"));
            }
        }
        // Tile 9 is the locked AL_SAME game. The loop above shows it still launched
        // AlphaSameActivity; here only its icon differs, because it is created from the lock
        // drawable.
        android.graphics.drawable.Drawable same = ((android.widget.ImageView) tile(tiles, 9).findViewById(R.id.imageGameType)).getDrawable();
        assertEquals(R.drawable.alph_same_lock, shadowOf(same).getCreatedFromResId());
    }

    // The view inside root (searched among ids) whose tag equals tag.
    private static View tagged(Activity activity, int[] ids, int inner, Object tag) {
        // Each id names an outer view, and inner is looked up inside it, so copies of one layout
        // can be told apart by their tags. tag must be non-null, and the first match wins.
        for (int id : ids) {
            View view = activity.findViewById(id).findViewById(inner);
            if (tag.equals(view.getTag())) {
                return view;
            }
        }
        throw new AssertionError("nothing tagged " + tag);
    }

    @Test
    public void sameLettersDroppedOnTheirBoxesGiveABalloonAndAStarAndFiveOpenAReward() throws Exception {
        AlphaSameActivity activity = start(AlphaSameActivity.class);
        int[] pieces = {R.id.imageDrag1, R.id.imageDrag2, R.id.imageDrag3};
        int[] boxes = {R.id.layoutContainer1, R.id.layoutContainer2, R.id.layoutContainer3};
        for (int star = 1; star <= 5; star++) {
            // Two seconds let the round lay out its letter pieces and their tags before they are
            // read.
            idle(2000);
            // A copy is taken because the list below is walked while drops change listAlphabets.
            List<String> letters = new ArrayList<>(activity.listAlphabets);
            View first = tagged(activity, pieces, R.id.dragContainer, letters.get(0));
            // The first piece is dropped on the box of the second letter, which is a wrong match.
            // This needs at least two letters, and afterwards the list must still hold three.
            drop(((android.view.ViewGroup) first).getChildAt(0), tagged(activity, boxes, R.id.dragSameContainer, letters.get(1)));
            assertEquals("a wrong box keeps the letter", 3, activity.listAlphabets.size());
            for (String letter : letters) {
                View piece = tagged(activity, pieces, R.id.dragContainer, letter);
                // Each letter goes to the box tagged with the same letter; after all of them the
                // count must equal star.
                drop(((android.view.ViewGroup) piece).getChildAt(0), tagged(activity, boxes, R.id.dragSameContainer, letter));
            }
            assertEquals(star, activity.starCount);
            assertEquals(View.VISIBLE, activity.findViewById(R.id.lottieBalloon).getVisibility());
            assertTrue("the clap", played(R.raw.clap));
            // 2.6 s covers the balloon and the clap before the next round. After the fifth star, a
            // reward screen must have been launched.
            idle(2600);
        }
        assertRewardOpened(activity);
    }

    @Test
    public void monkeyTheMatchingLetterAddsABridgePieceAndAStarAndFiveFeedTheMonkeyAndOpenAReward() {
        // Replaces the setUp provider for this test only. Each player now reports 60 seconds, so
        // no sound completes during any of this test's idles.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> {
            played.add(ds);
            return new ShadowMediaPlayer.MediaInfo(60000, 0);
        });
        AlphaMonkeyActivity activity = start(AlphaMonkeyActivity.class);
        int[] letters = {R.id.imageAlpha1, R.id.imageAlpha2, R.id.imageAlpha3, R.id.imageAlpha4};
        for (int star = 1; star <= 5; star++) {
            idle(2500);
            // Each round first clicks the first wrong letter, which must leave starCount at star -
            // 1. It then clicks the first right letter, which must raise the count to star. break
            // stops each pass after one click.
            for (boolean right : new boolean[] {false, true}) {
                for (int id : letters) {
                    View letter = activity.findViewById(id);
                    if (activity.correctLetter.equals(letter.getTag()) == right) {
                        letter.performClick();
                        break;
                    }
                }
                assertEquals(right ? star : star - 1, activity.starCount);
            }
            // The bridge image runs backwards as stars rise: star 1 shows bridge_05 and star 5
            // shows bridge_01.
            int[] bridge = {R.drawable.bridge_05, R.drawable.bridge_04, R.drawable.bridge_03, R.drawable.bridge_02, R.drawable.bridge_01};
            android.widget.ImageView imageBridge = activity.findViewById(R.id.imageBridge);
            assertEquals(bridge[star - 1], shadowOf(imageBridge.getDrawable()).getCreatedFromResId());
            // After the last star only 500 ms pass before the eating monkey is checked, then 3
            // more seconds before the reward launch is read.
            idle(star < 5 ? 2100 : 500);
        }
        assertEquals(View.VISIBLE, activity.findViewById(R.id.imageMonkeyEat).getVisibility());
        idle(3000);
        assertRewardOpened(activity);
    }

    // Lays the grid out so each letter has its row, and returns the row of the first letter
    // equal (or, with right false, unequal) to letter that is still shown.
    private static View letterRow(RecyclerView grid, String letter, boolean right) {
        // Exact 800 by 2000 specs and layout give the grid room to create holders for its rows;
        // findViewHolderForAdapterPosition returns null for any row left out.
        grid.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 800, 2000);
        List<?> items = ((app.learn.adapter.AlphabetAdapter) grid.getAdapter()).items;
        for (int i = 0; i < items.size(); i++) {
            View row = grid.findViewHolderForAdapterPosition(i).itemView;
            // With right false this returns, for example, the first enabled, visible row whose
            // letter differs from letter. Disabled or hidden rows are skipped.
            if (letter.equals(items.get(i)) == right && row.isEnabled() && row.getVisibility() == View.VISIBLE) {
                return row;
            }
        }
        throw new AssertionError("no such letter");
    }

    @Test
    public void flyHighACloudOpensTheGridRightLettersLiftTheBalloonWrongOnesShakeAndFiveStarsOpenAReward() {
        AlphaFlyHighActivity activity = start(AlphaFlyHighActivity.class);
        RecyclerView grid = activity.findViewById(R.id.recyclerAlphabets);
        for (int star = 1; star <= 5; star++) {
            idle(1500);
            // A cloud tap opens the letter grid, which must be visible 1.5 s later.
            activity.findViewById(R.id.imageCloud1).performClick();
            idle(1500);
            assertEquals(View.VISIBLE, grid.getVisibility());
            // Clearing the log means the wrong-sound check sees only sounds from this round.
            played.clear();
            letterRow(grid, activity.correctAlphabet, false).performClick();
            assertEquals(0, activity.position);
            assertTrue("the wrong sound", played(R.raw.wrong));
            // Four right letters raise position to 1, 2, 3 and 4 in turn, with 1.1 s of idle after
            // each. After the fourth, starCount must equal star.
            for (int step = 1; step <= 4; step++) {
                letterRow(grid, activity.correctAlphabet, true).performClick();
                assertEquals(step, activity.position);
                idle(1100);
            }
            assertEquals(star, activity.starCount);
            idle(2100);
        }
        assertRewardOpened(activity);
    }

    // The text of the first option container tagged (or, with right false, not tagged) tag whose
    // letter is still shown.
    private static View option(Activity activity, int[] ids, Object tag, boolean right) {
        // Untagged containers are skipped. The returned view is the container's first child, the
        // text that gets dragged, and it must still be visible.
        for (int id : ids) {
            android.view.ViewGroup container = activity.findViewById(id);
            View text = container.getChildAt(0);
            if (container.getTag() != null && tag.equals(container.getTag()) == right && text.getVisibility() == View.VISIBLE) {
                return text;
            }
        }
        throw new AssertionError("no option for " + tag);
    }

    @Test
    public void smallLettersDraggedIntoTheSlotsSpellTheNameForAStarAndFiveOpenAReward() throws Exception {
        AlphaSmallLetterActivity activity = start(AlphaSmallLetterActivity.class);
        int[] slots = {R.id.dragLetter1, R.id.dragLetter2, R.id.dragLetter3, R.id.dragLetter4};
        int[] options = {R.id.dragOpt1, R.id.dragOpt2, R.id.dragOpt3, R.id.dragOpt4, R.id.dragOpt5, R.id.dragOpt6};
        for (int star = 1; star <= 5; star++) {
            idle(3500);
            played.clear();
            // The first slot's tag is the letter it wants. An option with a different tag dropped
            // on that slot must play the wrong sound.
            View first = activity.findViewById(slots[0]);
            drop(option(activity, options, first.getTag(), false), first);
            assertTrue("the wrong sound", played(R.raw.wrong));
            // The condition is re-checked on each pass, and the bound shrinks as letters leave the
            // list. i % 4 wraps around the four slots, and hidden or untagged slots are passed
            // over.
            for (int i = 0; i < activity.getLetterList().size() + 4 && !activity.getLetterList().isEmpty(); i++) {
                View slot = activity.findViewById(slots[i % 4]);
                if (slot.getVisibility() == View.VISIBLE && slot.getTag() != null) {
                    drop(option(activity, options, slot.getTag(), true), slot);
                }
            }
            assertTrue(activity.getLetterList().isEmpty());
            assertEquals(star, activity.starCount);
            idle(2100);
        }
        assertRewardOpened(activity);
    }

    @Test
    public void firstLettersDroppedOnTheirPicturesGiveAStarAndOpenTheAlphabetRewardWhoseCloseStartsANewRound() throws Exception {
        AlphaFirstLetterActivity activity = start(AlphaFirstLetterActivity.class);
        int[] pictures = {R.id.dragLetter1, R.id.dragLetter2, R.id.dragLetter3, R.id.dragLetter4, R.id.dragLetter5};
        int[] options = {R.id.dragOpt1, R.id.dragOpt2, R.id.dragOpt3, R.id.dragOpt4, R.id.dragOpt5};
        idle(4500);
        View first = activity.findViewById(pictures[0]);
        drop(option(activity, options, first.getTag(), false), first);
        assertTrue("the wrong sound", played(R.raw.wrong));
        for (int id : pictures) {
            View picture = activity.findViewById(id);
            drop(option(activity, options, picture.getTag(), true), picture);
        }
        // The star count is read from its text view. After 2.1 s this game launches
        // AlphaRewardActivity, not the diamond or sticker screens.
        assertEquals("1", ((android.widget.TextView) activity.findViewById(R.id.textStarCount)).getText().toString());
        idle(2100);
        Intent reward = shadowOf(activity).getNextStartedActivity();
        assertEquals(AlphaRewardActivity.class.getName(), reward.getComponent().getClassName());

        // The diamond total is read before the reward screen starts, so the check below measures
        // only its two taps, which together must add five.
        int diamonds = AppPreferences.instance.getDiamond();
        AlphaRewardActivity rewardScreen = Robolectric.buildActivity(AlphaRewardActivity.class, reward).setup().get();
        rewardScreen.findViewById(R.id.imageReward).performClick();
        rewardScreen.findViewById(R.id.imageReward).performClick();
        assertEquals(diamonds + 5, AppPreferences.instance.getDiamond());
        rewardScreen.findViewById(R.id.imageClose).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(rewardScreen).getResultCode());
        assertTrue(rewardScreen.isFinishing());

        // receiveResult hands the reward screen's RESULT_OK back to the game. The game must then
        // reset the shown stars to 0 and lay out a new round.
        shadowOf(activity).receiveResult(reward, Activity.RESULT_OK, null);
        assertEquals("0", ((android.widget.TextView) activity.findViewById(R.id.textStarCount)).getText().toString());
        idle(4500);
        View next = activity.findViewById(pictures[0]);
        assertTrue("a new round is laid out", next.getTag() != null);
    }

    // Runs the clock in 50 ms steps, drawing the window each step so view animations advance.
    private static void play(Activity activity, long millis) {
        View root = activity.getWindow().getDecorView();
        android.graphics.Canvas canvas = new android.graphics.Canvas(
                android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888));
        for (long t = 0; t < millis; t += 50) {
            idle(50);
            root.draw(canvas);
        }
    }

    @Test
    public void collectionTappingTheTargetLettersBubblesCollectsThemAndAllCollectedOpensAReward() throws Exception {
        AlphaCollectionActivity activity = start(AlphaCollectionActivity.class);
        android.view.ViewGroup bubbles = activity.findViewById(R.id.layoutObj);
        // The screen's timer adds the first bubbles after two seconds.
        for (int wait = 0; wait < 60 && bubbles.getChildCount() == 0; wait++) {
            // Real time passes here for up to 6 seconds (60 tries of 100 ms). Each short idle runs
            // whatever has been posted to the main looper.
            Thread.sleep(100);
            idle(10);
        }
        assertTrue("bubbles swim in", bubbles.getChildCount() > 0);
        // tapped holds the bubbles already clicked; add returns false for them, so they are
        // skipped in later rounds.
        java.util.Set<View> tapped = new java.util.HashSet<>();
        List<String> targets = new ArrayList<>();
        // The five target pictures carry the letters to collect as their tags. The first count's
        // tag is an Integer that is read before and after.
        for (int id : new int[] {R.id.imageObj1, R.id.imageObj2, R.id.imageObj3, R.id.imageObj4, R.id.imageObj5}) {
            targets.add((String) activity.findViewById(id).getTag());
        }
        android.widget.TextView firstCount = activity.findViewById(R.id.textObject1);
        int before = (Integer) firstCount.getTag();
        // Up to 400 rounds run while any target letter is still in alphabets. Each round taps
        // every new target bubble, with 350 ms to react, then runs the cleanup task by hand to
        // bring the next wave without waiting for the timer.
        for (int round = 0; round < 400 && containsAny(activity.alphabets, targets); round++) {
            for (int i = 0; i < bubbles.getChildCount(); i++) {
                View bubble = bubbles.getChildAt(i);
                if (bubble.getTag() != null && targets.contains(bubble.getTag()) && tapped.add(bubble)) {
                    bubble.performClick();
                    idle(350);
                }
            }
            new app.alphabet.ObjectCleanupTask(activity).run();
        }
        assertTrue("the first target was counted down", (Integer) firstCount.getTag() < before);
        // 2.2 s of drawn frames let view animations finish before the launch is checked.
        play(activity, 2200);
        assertRewardOpened(activity);
    }

    private static boolean containsAny(List<String> letters, List<String> targets) {
        for (String target : targets) {
            if (letters.contains(target)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void collectionClearsTheSixOldestBubblesOnceMoreThanFiftySwim() {
        org.robolectric.android.controller.ActivityController<AlphaCollectionActivity> screen =
                Robolectric.buildActivity(AlphaCollectionActivity.class).setup();
        AlphaCollectionActivity activity = screen.get();
        android.view.ViewGroup bubbles = activity.findViewById(R.id.layoutObj);
        // Each wave adds two or three bubbles; 49 or 50 means the next wave passes fifty.
        while (bubbles.getChildCount() < 49) {
            new app.alphabet.ObjectCleanupTask(activity).run();
        }
        List<View> before = new ArrayList<>();
        for (int i = 0; i < bubbles.getChildCount(); i++) {
            before.add(bubbles.getChildAt(i));
        }
        new app.alphabet.ObjectCleanupTask(activity).run();
        // The six oldest are removed, so the child at index 6 of the snapshot moves to index 0.
        assertEquals("the seventh oldest bubble comes first", before.get(6), bubbles.getChildAt(0));
        for (View old : before.subList(0, 6)) {
            assertEquals(-1, bubbles.indexOfChild(old));
        }
        // Closing the screen stops its bubble timer, which would go on into later tests.
        screen.pause().stop().destroy();
    }
}
