/*
 * Robolectric tests of the food mini-games: the menu, the vegetable cards, practice, the food
 * truck, shopping, the munching monster and sorting. A game move is made by sending synthetic drag
 * events straight to the target container's drag listener; the DragEvents are built through
 * reflection. Time passes through play, which runs the main looper in 50 ms steps and draws the
 * window each step, so view animations move forward and their end listeners fire. Some tests set
 * an activity's star counters directly to shorten a round, then check that the next started
 * activity is a diamond or sticker reward screen.
 */
package net.sellevex.kids.education.ui.foods;

import static org.junit.Assert.assertEquals;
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
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.time.Duration;

import app.learn.model.GameType;
import app.reward.ui.ComingSoonDialog;
import net.sellevex.kids.education.ui.reward.DiamondRewardActivity;
import net.sellevex.kids.education.ui.reward.StickerRewardActivity;
import net.sellevex.kids.education.widget.dragableviews.AGDragContainer;
import net.sellevex.kids.vietnames.R;
import winner.WinnerFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class FoodGamesTest {

    @Before
    public void setUp() {
        // A 300 ms media info for every sound, so any sound effect loads.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(300, 0));
    }

    // Lets time pass, drawing the screen each frame so that view animations run and end.
    static void play(Activity activity, long millis) {
        View root = activity.getWindow().getDecorView();
        // A 1 x 1 bitmap is enough because only the draw pass matters, not its pixels.
        // play(activity, 3000), for example, runs 60 steps of 50 ms.
        Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            root.draw(canvas);
        }
    }

    // Drops the content of the container `from` on the container `to`, through its drag listener.
    static void drag(Activity activity, AGDragContainer from, AGDragContainer to) throws Exception {
        // The container's first child is the dragged view. It is passed as the event's local
        // state, where the drop listener can read it.
        View dragged = from.getChildAt(0);
        // Only STARTED, ENTERED and DROP are sent, in that order, and only to the target. The
        // source container gets no events. After the drop, three seconds pass for the reaction
        // animations.
        for (int action : new int[]{DragEvent.ACTION_DRAG_STARTED, DragEvent.ACTION_DRAG_ENTERED, DragEvent.ACTION_DROP}) {
            to.dispatchDragEvent(dragEvent(action, dragged));
        }
        play(activity, 3000);
    }

    // DragEvent has no public constructor; its hidden obtain(action, x, y, ..., localState, ..., result) makes one.
    static DragEvent dragEvent(int action, Object localState) throws Exception {
        for (Method m : DragEvent.class.getDeclaredMethods()) {
            // Uses the first static obtain that has more than four parameters. The first int
            // parameter receives the action and every later int gets 0. Each float gets 0, each
            // boolean gets true and each Object gets the local state. Parameters of any other type
            // stay null.
            if (m.getName().equals("obtain") && Modifier.isStatic(m.getModifiers()) && m.getParameterCount() > 4) {
                Class<?>[] types = m.getParameterTypes();
                Object[] args = new Object[types.length];
                boolean actionSet = false;
                for (int i = 0; i < types.length; i++) {
                    if (types[i] == int.class) {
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
                // setAccessible lets reflection call the method whatever its access modifier.
                m.setAccessible(true);
                return (DragEvent) m.invoke(null, args);
            }
        }
        // Reached when the runtime's DragEvent has no matching obtain.
        throw new AssertionError("no DragEvent.obtain");
    }

    static AGDragContainer containerTagged(Activity activity, Object tag, int... ids) {
        for (int id : ids) {
            AGDragContainer container = activity.findViewById(id);
            // The tag must not be null. Returns the first container in the given id order whose
            // tag equals it.
            if (tag.equals(container.getTag())) {
                return container;
            }
        }
        throw new AssertionError("no container tagged " + tag);
    }

    // Lays the menu's row out wide enough to hold every tile and taps one.
    static void tapTile(Activity activity, RecyclerView recycler, int position) {
        // An 8000 px width keeps every tile, including an appended seventh, inside the laid-out
        // area, so each position has a view holder.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 8000, 600);
        recycler.findViewHolderForAdapterPosition(position).itemView.performClick();
        play(activity, 1000);
    }

    static boolean isReward(Intent intent) {
        String name = intent.getComponent().getClassName();
        // True for either reward screen, since a game can open one or the other.
        return name.equals(DiamondRewardActivity.class.getName()) || name.equals(StickerRewardActivity.class.getName());
    }

    @Test
    public void menuTilesOpenTheirScreensWithTheirExtras() {
        FoodGameActivity menu = Robolectric.buildActivity(FoodGameActivity.class).setup().get();
        RecyclerView recycler = menu.findViewById(R.id.recyclerFood);
        // Six tiles. Position 1 opens the vegetable cards with FOOD_VEGETABLES_CARD, and position
        // 4 opens shopping.
        assertEquals(6, recycler.getAdapter().getItemCount());

        tapTile(menu, recycler, 1);
        Intent cards = shadowOf(menu).getNextStartedActivity();
        assertEquals(FoodCardActivity.class.getName(), cards.getComponent().getClassName());
        assertEquals(GameType.FOOD_VEGETABLES_CARD, cards.getSerializableExtra("key_game_type"));

        tapTile(menu, recycler, 4);
        assertEquals(FoodShoppingActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aTypeWithoutAScreenShowsComingSoon() {
        FoodGameActivity menu = Robolectric.buildActivity(FoodGameActivity.class).setup().get();
        // Adds FOOD_SORTING as a seventh tile and rebuilds the list with initData, so the new tile
        // sits at position 6.
        menu.gameTypes.add(GameType.FOOD_SORTING);
        menu.initData();
        tapTile(menu, menu.findViewById(R.id.recyclerFood), 6);
        // No activity starts; instead the first fragment must be the coming-soon dialog.
        assertNull(shadowOf(menu).getNextStartedActivity());
        assertTrue(menu.getSupportFragmentManager().getFragments().get(0) instanceof ComingSoonDialog);
    }

    @Test
    public void vegetableCardsPageWithTheArrows() {
        Intent intent = new Intent().putExtra("key_game_type", GameType.FOOD_VEGETABLES_CARD);
        FoodCardActivity activity = Robolectric.buildActivity(FoodCardActivity.class, intent).setup().get();
        // The first card is carrot. The right arrow moves the pager to page 1 and shows the left
        // arrow.
        assertEquals("carrot", activity.cardNames[0]);
        ViewPager2 pager = activity.findViewById(R.id.viewPagerCard);
        activity.findViewById(R.id.imageRight).performClick();
        play(activity, 500);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.imageLeft).getVisibility());
    }

    @Test
    public void practiceFourRightFoodsGiveAStarAndFiveStarsOpenAReward() throws Exception {
        FoodPracticeActivity activity = Robolectric.buildActivity(FoodPracticeActivity.class).setup().get();
        // Three seconds let the opening sequence finish before any food is dragged.
        play(activity, 3000);
        AGDragContainer train = activity.findViewById(R.id.layoutTrainContainer);
        int[] foods = {R.id.dragFood1, R.id.dragFood2, R.id.dragFood3, R.id.dragFood4};
        for (int round = 0; round < 2; round++) {
            for (int i = 0; i < 4; i++) {
                // The train's tag is read again before each drag, and the food with the same tag
                // is dropped on it.
                drag(activity, containerTagged(activity, train.getTag(), foods), train);
            }
            if (round == 0) {
                // The first four right foods give one star and do not open a reward yet. Setting
                // starCount to 4 makes the next round's star the fifth.
                assertEquals(1, activity.starCount);
                assertNull(shadowOf(activity).getNextStartedActivity());
                activity.starCount = 4;
            }
        }
        assertTrue(isReward(shadowOf(activity).getNextStartedActivity()));
    }

    @Test
    public void practiceWrongFoodGivesNoStar() throws Exception {
        FoodPracticeActivity activity = Robolectric.buildActivity(FoodPracticeActivity.class).setup().get();
        play(activity, 3000);
        AGDragContainer train = activity.findViewById(R.id.layoutTrainContainer);
        AGDragContainer wrong = activity.findViewById(R.id.dragFood1);
        // Uses dragFood1 unless its tag matches the train, and otherwise dragFood2. The test
        // expects these two never to share the train's tag.
        if (wrong.getTag().equals(train.getTag())) {
            wrong = activity.findViewById(R.id.dragFood2);
        }
        drag(activity, wrong, train);
        assertEquals(0, activity.correctCount);
    }

    @Test
    public void truckAllNineMatchedClosesTheShutterAndOpensAReward() throws Exception {
        FoodTruckActivity activity = Robolectric.buildActivity(FoodTruckActivity.class).setup().get();
        // Seven seconds let the truck's opening sequence finish, after which the asked food is
        // visible.
        play(activity, 7000);
        AGDragContainer asked = activity.findViewById(R.id.dragImageFood);
        assertEquals(View.VISIBLE, asked.getVisibility());
        int[] containers = {R.id.containerFood1, R.id.containerFood2, R.id.containerFood3, R.id.containerFood4,
                R.id.containerFood5, R.id.containerFood6, R.id.containerFood7, R.id.containerFood8, R.id.containerFood9};
        for (int n = 9; n > 0; n--) {
            AGDragContainer match = null;
            for (int id : containers) {
                // Each slot contains a dragContainerFood. The slot kept is the last one whose tag
                // matches the asked food.
                AGDragContainer c = activity.findViewById(id).findViewById(R.id.dragContainerFood);
                if (asked.getTag().equals(c.getTag())) {
                    match = c;
                }
            }
            drag(activity, asked, match);
            // Each match removes one name from foodNames, so the count goes from 9 down to 0.
            assertEquals(n - 1, activity.foodNames.size());
            play(activity, 3000);
        }
        // Eight more seconds for the shutter to close and the reward to start.
        play(activity, 8000);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.imageVanShutter).getVisibility());
        assertTrue(isReward(shadowOf(activity).getNextStartedActivity()));
    }

    @Test
    public void truckDogSunAndHayTaps() {
        FoodTruckActivity activity = Robolectric.buildActivity(FoodTruckActivity.class).setup().get();
        play(activity, 7000);
        activity.findViewById(R.id.imageHayStack).performClick();
        play(activity, 1000);
        // Tapping the hay stack hides the hint hand.
        assertEquals(View.GONE, activity.findViewById(R.id.imageHand).getVisibility());
        ImageView dog = activity.findViewById(R.id.imageDog);
        dog.performClick();
        // getCreatedFromResId gives the resource the shadow drawable was made from, which shows
        // the dog's picture has been swapped.
        assertEquals(R.drawable.dog_woof, shadowOf(dog.getDrawable()).getCreatedFromResId());
        ImageView sun = activity.findViewById(R.id.imageSun);
        sun.performClick();
        play(activity, 1000);
        // The layout shows `sun`; the shake's listener swaps in sun_2 and back to sun_1.
        assertEquals(R.drawable.sun_1, shadowOf(sun.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void shoppingRightFoodInTheCartIsAStarAndFiveOpenAReward() throws Exception {
        FoodShoppingActivity activity = Robolectric.buildActivity(FoodShoppingActivity.class).setup().get();
        play(activity, 2000);
        AGDragContainer cart = activity.findViewById(R.id.dragCart);
        int[] options = {R.id.dragOpt1, R.id.dragOpt2, R.id.dragOpt3};
        // currentFood is the tag of the right option. The first right drop gives one star.
        drag(activity, containerTagged(activity, activity.currentFood, options), cart);
        assertEquals(1, activity.starCount);
        play(activity, 4000);
        // Setting starCount to 4 makes the next right drop the fifth star, which opens a reward
        // after another second.
        activity.starCount = 4;
        drag(activity, containerTagged(activity, activity.currentFood, options), cart);
        play(activity, 1000);
        assertTrue(isReward(shadowOf(activity).getNextStartedActivity()));
    }

    @Test
    public void munchingMonsterEatsTheThoughtFoodAndLeavesAfterFive() throws Exception {
        FoodMunchingMonsterActivity activity = Robolectric.buildActivity(FoodMunchingMonsterActivity.class).setup().get();
        play(activity, 2000);
        AGDragContainer monster = activity.findViewById(R.id.dragMonster);
        int[] options = {R.id.dragOpt1, R.id.dragOpt2, R.id.dragOpt3};
        for (int star = 1; star <= 5; star++) {
            // Each round starts with a tap on the door, then two seconds for a food to be offered.
            activity.findViewById(R.id.imageDoor).performClick();
            play(activity, 2000);
            drag(activity, containerTagged(activity, monster.getTag(), options), monster);
            play(activity, 4000);
            // Each right food adds one star, so after round n the count is n.
            assertEquals(star, activity.starCount);
        }
        // Ten seconds for the monster to leave and the reward to start.
        play(activity, 10000);
        assertTrue(isReward(shadowOf(activity).getNextStartedActivity()));
    }

    @Test
    public void sortingFeedsEachFoodToItsMonsterAndFiveStarsShowTheWinner() throws Exception {
        FoodSortingActivity activity = Robolectric.buildActivity(FoodSortingActivity.class).setup().get();
        play(activity, 4000);
        AGDragContainer food = activity.findViewById(R.id.dragFood);
        AGDragContainer fruit = activity.findViewById(R.id.dragFruit);
        AGDragContainer vegetables = activity.findViewById(R.id.dragVegetables);
        // A deliberately wrong drop: a food tagged "F" goes to vegetables and any other food goes
        // to fruit. It must give no star.
        drag(activity, food, "F".equals(food.getTag()) ? vegetables : fruit);
        assertEquals(0, activity.starsFruit + activity.starsVegetables);
        // Right drops continue until one monster has five stars.
        while (activity.starsFruit < 5 && activity.starsVegetables < 5) {
            drag(activity, food, "F".equals(food.getTag()) ? fruit : vegetables);
        }
        // smileyCount must equal the total stars of both monsters.
        assertEquals(activity.smileyCount, activity.starsFruit + activity.starsVegetables);
        // The first fragment is taken to be the winner screen. Replay must reset both star counts
        // and smileyCount to 0.
        WinnerFragment winner = (WinnerFragment) activity.getSupportFragmentManager().getFragments().get(0);
        winner.requireView().findViewById(R.id.imageReplay).performClick();
        play(activity, 500);
        assertEquals(0, activity.starsFruit + activity.starsVegetables + activity.smileyCount);
    }
}
