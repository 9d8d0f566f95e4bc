/*
 * Drives the math games menu and five of its games under Robolectric the way a child would, by
 * tapping tiles, popping bubbles and dropping tiles on slots, then checks stars, sounds and the
 * reward screen. The static helpers share one flow: `play` advances the main looper while drawing
 * the window, `dragEvent` builds drag events by reflection, `drag` feeds them to a target, and
 * `tagged` finds the tile whose tag matches the slot's. In several tests one right round is
 * played, then an activity field is set so the next right answer is the one that opens a reward,
 * which saves playing every round.
 */
package net.sellevex.kids.education.ui.math;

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
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.color.PuzzleNumbers;
import binding.MathFootballBinding;
import app.prefs.AppPreferences;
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
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MathGamesTest {
    // The sounds started.
    private final List<DataSource> sounds = new ArrayList<>();

    @Before
    public void setUp() {
        // ShadowMediaPlayer must be given media info for a data source before it can play it. Here
        // every source gets a 300 ms duration and no preparation delay, so sounds finish soon
        // after time moves on. Each source is also logged in `sounds`, which is why this is set
        // before every test.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> {
            sounds.add(ds);
            return new ShadowMediaPlayer.MediaInfo(300, 0);
        });
    }

    // Lets time pass, drawing the screen each frame so that view animations run and end.
    static void play(Activity activity, long millis) {
        View root = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        // Time moves in 50 ms steps, so a length that is not a multiple rounds up: 120 ms gives
        // three steps, or 150 ms. View animations move forward only when their view is drawn, so
        // without the draw they would never end and their end callbacks would never run. The 1×1
        // bitmap is only something to draw into.
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            root.draw(canvas);
        }
    }

    // Drops the content of the container `from` on the container `to`, through its drag listener.
    static void drag(Activity activity, AGDragContainer from, AGDragContainer to) throws Exception {
        // The first child of `from` goes out as the event's local state, which is how the target's
        // listener can tell what was dropped. `from` must have at least one child.
        View dragged = from.getChildAt(0);
        // These are the events in the order a real drag delivers them to a target. No
        // ACTION_DRAG_ENDED is sent.
        for (int action : new int[]{DragEvent.ACTION_DRAG_STARTED, DragEvent.ACTION_DRAG_ENTERED, DragEvent.ACTION_DROP}) {
            to.dispatchDragEvent(dragEvent(action, dragged));
        }
        // The 500 ms let the drop's animations and sounds run before the caller checks anything.
        play(activity, 500);
    }

    // DragEvent has no public constructor; its hidden obtain(action, x, y, ..., localState, ..., result) makes one.
    static DragEvent dragEvent(int action, Object localState) throws Exception {
        for (Method m : DragEvent.class.getDeclaredMethods()) {
            // Picks the first static obtain overload with more than four parameters, in whatever
            // order getDeclaredMethods returns them.
            if (m.getName().equals("obtain") && Modifier.isStatic(m.getModifiers()) && m.getParameterCount() > 4) {
                Class<?>[] types = m.getParameterTypes();
                Object[] args = new Object[types.length];
                boolean actionSet = false;
                for (int i = 0; i < types.length; i++) {
                    if (types[i] == int.class) {
                        // Only the first int parameter gets the action and every later int gets 0.
                        // Floats get 0, booleans get true, and every Object parameter gets
                        // localState. Parameters of any other type stay null.
                        args[i] = actionSet ? 0 : action;
                        actionSet = true;
                    } else if (types[i] == float.class) {
                        args[i] = 0f;
                    } else if (types[i] == boolean.class) {
                        args[i] = true;
                    } else if (types[i] == Object.class) {
                        args[i] = localState;
                    }
                }
                // The overload found may not be public, so access is opened before it is invoked.
                m.setAccessible(true);
                return (DragEvent) m.invoke(null, args);
            }
        }
        // Reached only if no matching obtain exists on the SDK level the test runs on.
        throw new AssertionError("no DragEvent.obtain");
    }

    // The container among `containers` (found in `parent` under `inner`, or itself) tagged `tag` whose content still shows.
    static AGDragContainer tagged(Activity activity, Object tag, int inner, int... containers) {
        for (int id : containers) {
            View view = activity.findViewById(id);
            // When `inner` is 0 the listed ids are the containers themselves. Otherwise each id is
            // a wrapper and `inner` names the container inside it, as with the lab's dragNumber3
            // to dragNumber5.
            AGDragContainer container = inner == 0 ? (AGDragContainer) view : view.findViewById(inner);
            // Tags are compared with equals, so a tag of another type, such as a String against an
            // Integer, never matches. A container whose first child is not VISIBLE is skipped, so
            // the ocean test cannot pick the same tile twice once a used tile has been hidden.
            if (tag.equals(container.getTag()) && container.getChildAt(0).getVisibility() == View.VISIBLE) {
                return container;
            }
        }
        throw new AssertionError("no container tagged " + tag);
    }

    // Lays the menu's row out wide enough to hold every tile and taps one.
    static void tapTile(Activity activity, RecyclerView recycler, int position) {
        // findViewHolderForAdapterPosition returns null for items that are not laid out. An 8000
        // px width makes room for every tile, so positions such as 5 are bound and can be clicked.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 8000, 600);
        recycler.findViewHolderForAdapterPosition(position).itemView.performClick();
        play(activity, 600);
    }

    /**
     * Reads the next activity the given one started and passes if it is either reward screen. If
     * nothing was started, getNextStartedActivity returns null and the test fails.
     */
    static void assertReward(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        String name = intent.getComponent().getClassName();
        assertTrue(name, name.equals(DiamondRewardActivity.class.getName()) || name.equals(StickerRewardActivity.class.getName()));
    }

    @Test
    public void menuTilesOpenTheGamesAndTheLevelIsStored() {
        MathGameActivity menu = Robolectric.buildActivity(MathGameActivity.class).setup().get();
        RecyclerView recycler = menu.findViewById(R.id.recyclerMathGame);
        tapTile(menu, recycler, 0);
        // Tile 0 opens the piggy bank.
        assertEquals(MathPiggyBankActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        tapTile(menu, recycler, 5);
        Intent subtract = shadowOf(menu).getNextStartedActivity();
        assertEquals(MathSetQuestionActivity.class.getName(), subtract.getComponent().getClassName());
        // Tile 5 opens the set-question game with math_type 2, and the setQuestion test below
        // shows that math_type 1 is addition.
        assertEquals(2, subtract.getIntExtra("math_type", 0));

        // Tapping the easy layout stores difficulty 1 and shows the easy check mark only.
        menu.findViewById(R.id.layoutEasy).performClick();
        assertEquals(1, AppPreferences.instance.getMathDifficult());
        assertEquals(View.VISIBLE, menu.findViewById(R.id.imageCheckedEasy).getVisibility());
        assertEquals(View.GONE, menu.findViewById(R.id.imageCheckedHard).getVisibility());
    }

    @Test
    public void hardLetsNumbersPastTenAndEasyDoesNot() {
        // The difficulty is stored before any numbers are drawn, so the generator reads the level
        // set for each loop.
        AppPreferences.instance.setMathDifficult(1);
        int easyMax = 0;
        // A single random draw might not reach its highest value, so each loop keeps the largest
        // of 200 draws. Easy checks element 2 of the addition numbers, and hard checks element 0
        // of the decomposition.
        for (int i = 0; i < 200; i++) {
            easyMax = Math.max(easyMax, PuzzleNumbers.Companion.getAdditionNumbers().get(2));
        }
        AppPreferences.instance.setMathDifficult(2);
        int hardMax = 0;
        for (int i = 0; i < 200; i++) {
            hardMax = Math.max(hardMax, PuzzleNumbers.Companion.randomDecompositionAlt().get(0));
        }
        assertTrue(easyMax <= 10);
        // Hard must reach past ten but stay within twenty.
        assertTrue(hardMax > 10 && hardMax <= 20);
    }

    @Test
    public void piggyBankRightTileGivesAStarAndFiveOpenAReward() {
        MathPiggyBankActivity activity = Robolectric.buildActivity(MathPiggyBankActivity.class).setup().get();
        for (int round = 0; round < 2; round++) {
            // The 3000 ms let the question be set up before `answer` is read.
            play(activity, 3000);
            View right = null;
            for (int id : new int[]{R.id.layoutNumber3, R.id.layoutNumber4, R.id.layoutNumber5}) {
                // The right tile is found by matching its tag against the answer written as a
                // String, so an Integer tag would never match.
                if (String.valueOf(activity.answer).equals(activity.findViewById(id).getTag())) {
                    right = activity.findViewById(id);
                }
            }
            right.performClick();
            if (round == 0) {
                assertEquals(1, activity.starCount);
                // After 8000 ms no screen has opened, so one right answer does not end the game.
                // correctCount is then set to 4 so that the second round's right tile opens the
                // reward.
                play(activity, 8000);
                assertNull(shadowOf(activity).getNextStartedActivity());
                activity.correctCount = 4;
            }
        }
        play(activity, 8000);
        assertReward(activity);
    }

    @Test
    public void labRightFlaskGivesAStarAndFiveOpenAReward() throws Exception {
        MathLabActivity activity = Robolectric.buildActivity(MathLabActivity.class).setup().get();
        for (int round = 0; round < 2; round++) {
            play(activity, 2500);
            AGDragContainer slot = activity.findViewById(R.id.dragNumberAns).findViewById(R.id.dragNumber);
            // The slot inside dragNumberAns says which number it wants through its tag, and the
            // flask tile with the same tag is dropped on it.
            drag(activity, tagged(activity, slot.getTag(), R.id.dragNumber, R.id.dragNumber3, R.id.dragNumber4, R.id.dragNumber5), slot);
            if (round == 0) {
                assertEquals(1, activity.starCount);
                // No reward opens after the first right flask. Setting lastValue to 4 leaves the
                // game one right flask short of the reward, which the second round's drop then
                // opens.
                play(activity, 6500);
                assertNull(shadowOf(activity).getNextStartedActivity());
                activity.lastValue = 4;
            }
        }
        play(activity, 6500);
        assertReward(activity);
    }

    @Test
    public void submarineBubblesPopTheAnswerIsReadAndFiveOpenAReward() throws Exception {
        MathSubmarineActivity activity = Robolectric.buildActivity(MathSubmarineActivity.class).setup().get();
        int[] bubbles = {R.id.dragNumber3, R.id.dragNumber4, R.id.dragNumber5};
        for (int round = 0; round < 2; round++) {
            play(activity, 2000);
            // Every bubble is popped, with 600 ms for each pop, so that the numbers can be
            // dragged.
            for (int id : bubbles) {
                activity.findViewById(id).findViewById(R.id.imageMsBubble).performClick();
                play(activity, 600);
            }
            AGDragContainer box = activity.findViewById(R.id.dragNumberAns);
            // The list is cleared just before the drop, so the check after it only sees sounds
            // started by that drop.
            sounds.clear();
            // The sum's sound is looked up by name as "n_" plus the box's tag among the raw
            // resources. For a tag of 7 that is n_7.
            int sum = activity.getResources().getIdentifier("n_" + box.getTag(), "raw", activity.getPackageName());
            drag(activity, tagged(activity, box.getTag(), R.id.dragBubbleNumber, bubbles), box);
            if (round == 0) {
                assertEquals(1, activity.starCount);
                play(activity, 5000);
                // The expected source is the android.resource URI of the package and that raw id,
                // the form in which the sum's sound is expected to be played.
                assertTrue(sounds.contains(DataSource.toDataSource("android.resource://" + activity.getPackageName() + "/" + sum)));
                play(activity, 6500);
                assertNull(shadowOf(activity).getNextStartedActivity());
                // With starCount set to 4, the second right answer is the fifth. The final 11500
                // ms cover the reading and the reward's delay.
                activity.starCount = 4;
            }
        }
        play(activity, 11500);
        assertReward(activity);
    }

    @Test
    public void oceanFourAnswersGiveAStarAndTheFifthShowsTheTreasure() throws Exception {
        MathOceanActivity activity = Robolectric.buildActivity(MathOceanActivity.class).setup().get();
        int[] answers = {R.id.dragNumberAnswer1, R.id.dragNumberAnswer2, R.id.dragNumberAnswer3, R.id.dragNumberAnswer4};
        for (int round = 0; round < 2; round++) {
            play(activity, 3500);
            for (int answer : answers) {
                AGDragContainer bubble = activity.findViewById(answer);
                // Each of the four answer bubbles is filled by the number tile whose tag matches
                // it. These containers sit directly under their ids, hence `inner` 0.
                drag(activity, tagged(activity, bubble.getTag(), 0, R.id.dragNumber1, R.id.dragNumber2, R.id.dragNumber3, R.id.dragNumber4), bubble);
            }
            if (round == 0) {
                assertEquals(1, activity.starCount);
                // Setting starCount to 4 makes the second round's four answers the fifth star.
                activity.starCount = 4;
            }
        }
        play(activity, 4500);
        // After the fifth star the treasure shows but no screen opens yet. The reward waits for
        // the treasure to be tapped.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lottieTreasure).getVisibility());
        assertNull(shadowOf(activity).getNextStartedActivity());
        activity.findViewById(R.id.lottieTreasure).performClick();
        // The open box shows other art than the closed one it replaces.
        assertNotEquals(ReflectionHelpers.getField(activity.findViewById(R.id.lottieTreasure), "animationName"),
                ReflectionHelpers.getField(activity.findViewById(R.id.lottieTreasureOpen), "animationName"));
        // The 2500 ms after the tap let the opening play before the reward screen starts.
        play(activity, 2500);
        assertReward(activity);
    }

    @Test
    public void setQuestionAddRowsGiveAStarAndThreeOpenAReward() throws Exception {
        // math_type 1 must show "+" in the first row, which is checked each round.
        Intent intent = new Intent().putExtra("math_type", 1);
        MathSetQuestionActivity activity = Robolectric.buildActivity(MathSetQuestionActivity.class, intent).setup().get();
        int[] rows = {R.id.layoutQuest1, R.id.layoutQuest2, R.id.layoutQuest3, R.id.layoutQuest4, R.id.layoutQuest5, R.id.layoutQuest6};
        int[] tiles = {R.id.dragNumber1, R.id.dragNumber2, R.id.dragNumber3, R.id.dragNumber4, R.id.dragNumber5, R.id.dragNumber6};
        for (int round = 0; round < 3; round++) {
            play(activity, 1500);
            assertEquals("+", ((android.widget.TextView) activity.findViewById(R.id.layoutQuest1).findViewById(R.id.textCalculator)).getText().toString());
            for (int row : rows) {
                AGDragContainer slot = activity.findViewById(row).findViewById(R.id.dragNumberAns);
                // Each of the six rows' answer slots gets the tile whose tag matches it. The six
                // drops together earn one star.
                drag(activity, tagged(activity, slot.getTag(), 0, tiles), slot);
            }
            assertEquals(round + 1, activity.starCount);
            play(activity, 2500);
            // Rounds 1 and 2 open nothing. After the third round's 2500 ms the reward screen must
            // have started.
            if (round < 2) {
                assertNull(shadowOf(activity).getNextStartedActivity());
            }
        }
        assertReward(activity);
    }

    @Test
    public void footballLayoutHoldsEveryViewItsBindingLooksUp() {
        MathGameActivity activity = Robolectric.buildActivity(MathGameActivity.class).setup().get();
        // The menu activity serves only as a source of a LayoutInflater. Inflating the binding
        // fails if the layout lacks a view that the binding looks up.
        MathFootballBinding binding = MathFootballBinding.inflate(activity.getLayoutInflater());
        assertEquals("0", binding.layoutStarCount.textStarCount.getText().toString());
        // The option's text view must be the first child of its layout.
        assertEquals(binding.textOpt3, binding.layoutOpt3.getChildAt(0));
    }
}
